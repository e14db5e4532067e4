// Stand-in for Minecraft's ItemRenderer.
package net.minecraft;

public class class_918 {
    public static class_4588 method_29711(class_4597 vertexConsumers, class_2960 layer, boolean solid, boolean glint) {
        // Ignores its arguments, unlike Minecraft, which fetches a buffer from the provider.
        return new class_4588(null);
    }
}
