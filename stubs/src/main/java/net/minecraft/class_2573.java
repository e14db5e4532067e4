// Stand-in for Minecraft's BannerBlockEntity.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class class_2573 {
    public static List<class_2487> method_24281(class_1799 stack) {
        return (List<class_2487>) class_1747.method_38072(stack).get("Patterns");
    }

    public static List<Pair<class_6880<class_2582>, class_1767>> method_24280(class_1767 baseColor, List<class_2487> patterns) {
        List<Pair<class_6880<class_2582>, class_1767>> layers = new ArrayList<>();
        layers.add(new Pair<>(new class_6880<>(new class_2582("base")), baseColor));
        // A null list throws here, where Minecraft's adds only the base layer.
        for (class_2487 pattern : patterns) {
            layers.add(new Pair<>(new class_6880<>(new class_2582((String) pattern.get("Pattern"))), class_1767.values()[(int) pattern.get("Color")]));
        }
        return layers;
    }
}
