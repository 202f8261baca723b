/*
 * Texture pairs a particle texture id with its size and builds numbered frame ids by appending an
 * index to the path.
 */
package dev.rr.nitrogen.client.screen;

import net.minecraft.class_2960;

public class ScreenParticles {

    public static void init() {

    }


    public record Texture(class_2960 texture, int width, int height) {
        public class_2960 getAnimatedPosition(int id) {
            return class_2960.method_60655(texture.method_12836(), texture.method_12832() + id);
        }
    }
}
