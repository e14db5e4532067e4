package org.telvilia.shieldstatus.mixins;

import net.minecraft.class_1309;

import org.telvilia.shieldstatus.ShieldData;
import org.telvilia.shieldstatus.ShieldStatus;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    /**
     * Runs before every handleStatus call; only the byte 30 records a break.
     * Runs at HEAD, so it fires for every status byte before the original handler acts on it.
     */
    @Inject(method = "handleStatus", at = @At("HEAD"))
    public void onHandleStatus(byte status, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object)this;
        // entity status 30 means the shield was disabled
        if (status == 30) {
            System.out.println("Shield breaken!");
            ShieldData data = ShieldStatus.map.get(entity);
            // Creates the entry on the first break.
            if (data == null) {
                ShieldStatus.map.put(entity, new ShieldData());
                data = ShieldStatus.map.get(entity);
            }
            data.brokenShield = true;
            // Restarts the timer, so a repeated break shows red again from zero.
            // nanoTime is only useful for measuring elapsed time against another nanoTime reading.
            data.lastBroken = System.nanoTime();
            ShieldStatus.map.put(entity, data);
        }
    }

    /**
     * Every int literal 5 inside isBlocking is replaced with 0, not only the first one.
     */
    @ModifyConstant(method = "isBlocking" , constant = @Constant(intValue = 5))
    private int setShieldUseDelay(int constant) {
        return 0;
    }
}
