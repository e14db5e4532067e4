// Stand-in for Minecraft's BannerBlockEntityRenderer: each pattern layer prints its colour.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class class_823 {
    public static void method_23802(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_630 canvas, class_4730 baseSprite, boolean isBanner, List<Pair<class_6880<class_2582>, class_1767>> patterns, boolean glint) {
        canvas.method_22699(matrices, baseSprite.method_24148().method_24108(class_918.method_29711(vertexConsumers, baseSprite.method_24144(), true, glint)), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Prints each layer's colour, where Minecraft draws each layer tinted on the canvas.
        for (Pair<class_6880<class_2582>, class_1767> pattern : patterns) {
            System.out.println("pattern " + pattern.getSecond());
        }
    }
}
