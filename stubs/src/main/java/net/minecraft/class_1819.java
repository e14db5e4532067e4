// Stand-in for Minecraft's ShieldItem.
package net.minecraft;

public class class_1819 extends class_1792 {
    public static class_1767 method_8013(class_1799 stack) {
        // Throws without block-entity NBT, where Minecraft returns white.
        return class_1767.values()[(int) class_1747.method_38072(stack).get("Base")];
    }
}
