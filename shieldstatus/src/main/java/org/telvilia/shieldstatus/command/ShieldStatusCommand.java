/*
 * Registers the argument-free shieldstatus command, which moves ShieldStatus.mode one step through
 * a fixed cycle and echoes the new mode to the command source. The renderer reads the mode on
 * every draw, so a change shows on the next frame.
 */
package org.telvilia.shieldstatus.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.telvilia.shieldstatus.ShieldStatus;
import org.telvilia.shieldstatus.ShieldStatusMode;

public class ShieldStatusCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher
                .register(class_2170.method_9247("shieldstatus")
                .executes(new Command<class_2168>() {
                    @Override
                    public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
                        // The cycle is DISABLED, EVERYONE, ONLY_FOR_SELF, then back to DISABLED,
                        // so from the default EVERYONE the first run gives ONLY_FOR_SELF.
                        switch(ShieldStatus.mode) {
                            case DISABLED -> {
                                ShieldStatus.mode = ShieldStatusMode.EVERYONE;
                            }
                            case EVERYONE -> {
                                ShieldStatus.mode = ShieldStatusMode.ONLY_FOR_SELF;
                            }
                            case ONLY_FOR_SELF -> {
                                ShieldStatus.mode = ShieldStatusMode.DISABLED;
                            }
                        }
                        // Prints the enum name, e.g. "New mode: DISABLED"; returning 1 reports one
                        // success.
                        context.getSource().method_45068(class_2561.method_43470("New mode: " + ShieldStatus.mode));
                        return 1;
                    }
                }));
    }
}
