// Stand-in for Minecraft's ItemStack; its block-entity NBT is kept apart.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    public final class_2487 blockEntityNbt;

    public class_1799(class_1792 item, class_2487 blockEntityNbt) {
        this.item = item;
        this.blockEntityNbt = blockEntityNbt;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7958() {
        return false;
    }
}
