/*
 * Items that implement this choose the tooltip background texture for a stack; HandledScreenMixin
 * passes that texture to the tooltip draw call.
 */
package dev.rr.nitrogen.interfaces;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

public interface ITextureTooltip {
    class_2960 getTexture(class_1799 itemStack);
}
