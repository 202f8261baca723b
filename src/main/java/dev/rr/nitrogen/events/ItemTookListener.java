/*
 * Listener that InventoryEvents.TAKE_ITEM calls when a slot is empty after a click.
 */
package dev.rr.nitrogen.events;

import net.minecraft.class_1799;
import net.minecraft.class_437;

@FunctionalInterface
public interface ItemTookListener {
    void onItemTook(class_1799 itemStack, int slotX, int slotY, class_437 screen);
}
