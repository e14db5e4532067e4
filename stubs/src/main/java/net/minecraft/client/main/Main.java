// Stand-in for Minecraft's client, driven by lines from standard input.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.*;

public class Main {
    private static final List<String> modes = List.of("none", "thirdperson_lefthand", "thirdperson_righthand", "firstperson_lefthand", "firstperson_righthand", "head", "gui", "ground", "fixed");

    /**
     * Ignores its arguments and reads commands from standard input until it ends, where
     * Minecraft's entry point starts the game.
     */
    public static void main(String[] args) throws Exception {
        class_2487 pattern = new class_2487();
        pattern.put("Pattern", "cr");
        pattern.put("Color", 14);
        class_2487 shieldNbt = new class_2487();
        shieldNbt.put("Base", 11);
        shieldNbt.put("Patterns", List.of(pattern));

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(new class_1799(null, null), new class_1799(class_1802.field_8255, null));
        client.field_1687 = new class_638();
        client.field_1687.entities.add(client.field_1724);
        client.field_1687.entities.add(new class_1309(new class_1799(class_1802.field_8255, shieldNbt), new class_1799(null, null)));
        CommandDispatcher<class_2168> dispatcher = new class_2170().dispatcher;
        class_756 renderer = new class_756();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), new class_2168());
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
                continue;
            }
            class_1309 entity = (class_1309) client.field_1687.entities.get(Integer.parseInt(words[1]));
            switch (words[0]) {
                case "status" -> entity.method_5711(Byte.parseByte(words[2]));
                case "render" -> {
                    class_1799 shield = entity.method_6047().method_31574(class_1802.field_8255) ? entity.method_6047() : entity.method_6079();
                    renderer.method_3166(shield, class_811.values()[modes.indexOf(words[2])], new class_4587(), new class_4597(), 15728880, 0);
                }
                case "raise" -> {
                    entity.raiseShield();
                    System.out.println("blocking: " + entity.method_6039());
                }
            }
        }
    }
}
