/*
 * Fabric client entry point that registers the shieldstatus command and holds the static state
 * shared by the command and both mixins.
 */
package org.telvilia.shieldstatus;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.telvilia.shieldstatus.command.ShieldStatusCommand;

public class ShieldStatus implements ClientModInitializer {

    /**
     * Written by LivingEntityMixin when status 30 arrives, and read, created and reset by the
     * renderer; weak keys let an entry go once its entity is no longer referenced elsewhere.
     */
    public static Map<class_1309, ShieldData> map = new WeakHashMap<>();
    /**
     * Nothing here stores it, so each launch starts at EVERYONE until the command cycles it.
     */
    public static ShieldStatusMode mode = ShieldStatusMode.EVERYONE;

    @Override
    public void onInitializeClient() {
        CommandRegistrationCallback.EVENT.register(new CommandRegistrationCallback() {
            @Override
            public void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
                ShieldStatusCommand.register(dispatcher);
            }
        });
    }
}
