/*
 * Test item that implements the tooltip texture hook and returns the same fixed identifier for
 * every stack, whatever the stack holds.
 */
package dev.rr.nitrogen.item;

import dev.rr.nitrogen.interfaces.ITextureTooltip;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class TestTooltipItem extends class_1792 implements ITextureTooltip {
    public TestTooltipItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2960 getTexture(class_1799 itemStack) {
        return class_2960.method_60654("");
    }
}
