// Stand-in for Minecraft's BlockRenderManager: gives models and records the last block it drew, with its matrix.
package net.minecraft;

import java.util.List;

import org.joml.Matrix4f;

public class class_776 {
    public class_2680 drawnState;
    public Matrix4f drawnMatrix;

    public class_1087 method_3349(class_2680 state) {
        return new class_1087(state);
    }

    public void method_3355(class_2680 state, class_2338 pos, class_1937 world, class_4587 matrices, class_1921 consumer, boolean cull, List<class_1087> parts) {
        drawnState = state;
        drawnMatrix = new Matrix4f(matrices.stack.peek());
    }
}
