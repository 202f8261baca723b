// Stand-in for Minecraft's VertexConsumerProvider: the layer is its own consumer here.
package net.minecraft;

public class class_4597 {
    public class_1921 method_73477(class_1921 layer) {
        return layer;
    }
}
