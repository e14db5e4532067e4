// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1799 mainHand;
    private final class_1799 offHand;
    private int shieldRaisedTicks = -1;

    public class_1309(class_1799 mainHand, class_1799 offHand) {
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void method_5711(byte status) {
    }

    public void raiseShield() {
        shieldRaisedTicks = 0;
    }

    /**
     * Never ticks, unlike Minecraft's use timer, so only a lowered 5 gives true.
     */
    public boolean method_6039() {
        return shieldRaisedTicks >= 5;
    }
}
