// Stand-in for Minecraft's ModelPart: drawing prints the part and its sprite.
package net.minecraft;

public record class_630(String name) {
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        System.out.println(name + " " + vertices.sprite().id());
    }
}
