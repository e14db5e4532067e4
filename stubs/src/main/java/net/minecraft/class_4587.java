// Stand-in for Minecraft's MatrixStack: a stack of scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> scales = new ArrayDeque<>();
    private float[] scale = {1, 1, 1};

    public void method_22903() {
        scales.push(scale.clone());
    }

    /**
     * Keeps only scales; Minecraft also tracks translation and rotation.
     */
    public void method_22905(float x, float y, float z) {
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    public void method_22909() {
        scale = scales.pop();
    }
}
