// Stand-in for Minecraft's VertexConsumer: it knows only its sprite.
package net.minecraft;

public record class_4588(class_1058 sprite) {
}
