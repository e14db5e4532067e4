// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
    public String literal;
    public Command<S> command;

    public static <S> LiteralArgumentBuilder<S> literal(String literal) {
        LiteralArgumentBuilder<S> builder = new LiteralArgumentBuilder<>();
        builder.literal = literal;
        return builder;
    }

    /**
     * There is no then() here, so nodes have no children, unlike Brigadier.
     */
    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
