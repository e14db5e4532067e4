// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1309 {
    public class_746(class_1799 mainHand, class_1799 offHand) {
        super(mainHand, offHand);
    }
}
