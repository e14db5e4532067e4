// Stand-in for Minecraft's ShieldEntityModel.
package net.minecraft;

public class class_600 {
    private final class_630 plate = new class_630("plate");
    private final class_630 handle = new class_630("handle");

    /**
     * Returns the texture itself, where Minecraft returns a render layer.
     */
    public class_2960 method_23500(class_2960 texture) {
        return texture;
    }

    public class_630 method_23774() {
        return plate;
    }

    public class_630 method_23775() {
        return handle;
    }
}
