// Stand-in for Minecraft's BuiltinModelItemRenderer, drawing only shields.
package net.minecraft;

public class class_756 {
    private class_600 field_3980 = new class_600();
    private final class_5599 field_27739 = new class_5599();

    public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_4730 sprite = new class_4730(class_1059.field_5275, new class_2960("minecraft", class_1747.method_38072(stack) != null ? "entity/shield_base" : "entity/shield_base_nopattern"));
        class_4588 vertexConsumer = sprite.method_24148().method_24108(class_918.method_29711(vertexConsumers, field_3980.method_23500(sprite.method_24144()), true, stack.method_7958()));
        field_3980.method_23775().method_22699(matrices, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // The plate is drawn plainly even with patterns, where Minecraft renders the banner
        // canvas.
        field_3980.method_23774().method_22699(matrices, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
