// Stand-in for Minecraft's DrawContext: records what it is asked to draw, a line a call.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_332 {
    /**
     * Only records each call as text; Minecraft's DrawContext renders the sprite or tooltip
     * instead.
     */
    public final List<String> drawn = new ArrayList<>();

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        method_52707(pipeline, sprite, x, y, width, height, -1);
    }

    public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
        drawn.add(sprite + " at " + x + "," + y + " size " + width + "x" + height + " color " + Integer.toHexString(color));
    }

    public void method_51437(class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y, class_2960 texture) {
        drawn.add("tooltip " + text + " at " + x + "," + y + " texture " + texture);
    }
}
