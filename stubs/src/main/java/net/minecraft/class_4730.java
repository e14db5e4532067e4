// Stand-in for Minecraft's SpriteIdentifier: a texture missing from the class path is the game's missingno.
package net.minecraft;

public record class_4730(class_2960 method_24144, class_2960 texture) {
    public class_1058 method_24148() {
        boolean found = texture.namespace().equals("minecraft")
                || class_4730.class.getResource("/assets/" + texture.namespace() + "/textures/" + texture.path() + ".png") != null;
        return new class_1058(found ? texture : new class_2960("minecraft", "missingno"));
    }
}
