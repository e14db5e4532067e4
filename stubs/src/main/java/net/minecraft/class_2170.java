// Stand-in for Minecraft's CommandManager: building it fires Fabric API's CommandRegistrationCallback.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
            callback.register(dispatcher, new class_7157(), class_5364.INTEGRATED);
        }
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /**
     * Has only INTEGRATED, of Minecraft's ALL, DEDICATED and INTEGRATED.
     */
    public enum class_5364 {
        INTEGRATED
    }
}
