/*
 * Replaces the drawing of class_1802.field_8255 stacks in five class_811 display modes with a
 * colour-coded version showing how long ago the holder's break was recorded. render runs at the
 * head of the original method and finds the first class_1309 in the client world holding an equal
 * stack. It then reads that entity's ShieldData from ShieldStatus.map, which LivingEntityMixin
 * fills on status 30. The elapsed time picks a red, orange, yellow or green sprite, with or
 * without pattern, and the method draws the model itself and cancels the original. On each return
 * before the cancel, the normal rendering runs unchanged.
 */
package org.telvilia.shieldstatus.mixins;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1059;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_2573;
import net.minecraft.class_2582;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_5599;
import net.minecraft.class_600;
import net.minecraft.class_6880;
import net.minecraft.class_756;
import net.minecraft.class_811;
import net.minecraft.class_823;
import net.minecraft.class_918;

import org.telvilia.shieldstatus.ShieldData;
import org.telvilia.shieldstatus.ShieldStatus;
import org.telvilia.shieldstatus.ShieldStatusMode;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_756.class)
public abstract class HeldItemRendererMixin {
    @Shadow
    private class_600 field_3980;
    @Shadow
    @Final
    private class_5599 field_27739;

    /**
     * Eight sprite ids in atlas class_1059.field_5275, one patterned and one plain for each
     * colour; hasPattern picks between each pair.
     */
    private static class_4730 GREEN_NO_PATTERN = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/green_no_pattern"));
    private static class_4730 GREEN = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/green"));

    private static class_4730 ORANGE_NO_PATTERN = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/orange_no_pattern"));
    private static class_4730 ORANGE = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/orange"));

    private static class_4730 YELLOW_NO_PATTERN = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/yellow_no_pattern"));
    private static class_4730 YELLOW = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/yellow"));

    private static class_4730 RED_NO_PATTERN = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/red_no_pattern"));
    private static class_4730 RED = new class_4730(class_1059.field_5275, new class_2960("shieldstatusmod", "models/red"));

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, CallbackInfo ci) {
        // Returning without ci.cancel() lets the original render run, so disabled mode changes
        // nothing.
        if (ShieldStatus.mode == ShieldStatusMode.DISABLED) {
            return;
        }
        if (stack.method_31574(class_1802.field_8255)) {
            // Only these five class_811 values are recoloured; any other mode keeps the original
            // render.
            if (mode == class_811.field_4317 || mode == class_811.field_4321 ||  mode == class_811.field_4322 || mode == class_811.field_4323 || mode == class_811.field_4320) {
                class_1309 holder = null;

                // Find the entity the item belongs to
                for (class_1297 entity : class_310.method_1551().field_1687.method_18112()) {
                    // The first match wins, and a stack equal to either slot counts, so each draw
                    // costs one pass over the world's entities.
                    if (entity instanceof class_1309 livingEntity && (livingEntity.method_6079().equals(stack) || livingEntity.method_6047().equals(stack))) {
                        holder = livingEntity;
                        break;
                    }
                }

                if (holder == null) {
                    return;
                }

                // Compared by reference against class_310.method_1551().field_1724.
                if (ShieldStatus.mode == ShieldStatusMode.ONLY_FOR_SELF && holder != class_310.method_1551().field_1724) {
                    return;
                }

                ShieldData data = ShieldStatus.map.get(holder);
                // An entity not seen before gets a fresh unbroken entry, which is drawn green and
                // stored by the put below.
                if (data == null) {
                    data = new ShieldData();
                }
                // The cancel comes only after every early return, so from here this method alone
                // draws the stack.
                ci.cancel();

                class_4730 spriteId;
                boolean hasPattern = class_1747.method_38072(stack) != null;
                matrices.method_22903();
                // The push comes first so that this scale, which flips Y and Z, is undone by the
                // pop at the end instead of leaking into later draws.
                matrices.method_22905(1.0F, -1.0F, -1.0F);

                if (!data.brokenShield) {
                    spriteId = hasPattern ? GREEN : GREEN_NO_PATTERN;
                } else {
                    // Nanoseconds times 1e-6 gives whole milliseconds: a break 3,500,000,000 ns
                    // ago yields 3500, which falls in the orange band from 2001 to 4000.
                    long timePassed = (long) ((System.nanoTime() - data.lastBroken) * 1e-6);
                    if (timePassed <= 2000) {
                        spriteId = hasPattern ? RED : RED_NO_PATTERN;
                    } else if(timePassed <= 4000) {
                        spriteId =  hasPattern ? ORANGE : ORANGE_NO_PATTERN;
                    } else if (timePassed <= 5750) {
                        spriteId =  hasPattern ? YELLOW : YELLOW_NO_PATTERN;
                    } else {
                        // After 5750 ms the break expires, and clearing the flag here lets later
                        // frames skip the timing branch.
                        data.brokenShield = false;
                        spriteId =  hasPattern ? GREEN : GREEN_NO_PATTERN;
                    }
                }

                // Writing back keeps new entries and the cleared flag for the next frame.
                ShieldStatus.map.put(holder, data);

                // The render layer comes from the sprite's own atlas id, so every colour sprite
                // resolves against the right texture; stack.method_7958() passes through as the
                // last flag.
                class_4588 vertexConsumer = spriteId.method_24148().method_24108(class_918.method_29711(vertexConsumers, this.field_3980.method_23500(spriteId.method_24144()), true, stack.method_7958()));
                // Draws the method_23775 part untinted at full alpha.
                this.field_3980.method_23775().method_22699(matrices, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
                if (hasPattern) {
                    // Pattern layers are built from the stack's method_8013 value and its pattern
                    // data, then drawn over the method_23774 part with the chosen colour sprite.
                    List<Pair<class_6880<class_2582>, class_1767>> list = class_2573.method_24280(class_1819.method_8013(stack), class_2573.method_24281(stack));
                    class_823.method_23802(matrices, vertexConsumers, light, overlay, this.field_3980.method_23774(), spriteId, false, list, stack.method_7958());
                } else {
                    // Without patterns, the method_23774 part reuses the same vertex consumer as
                    // above.
                    this.field_3980.method_23774().method_22699(matrices, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
                }

                // Pairs the push above and must run on every path that passed it.
                matrices.method_22909();

            }
        }
    }
}
