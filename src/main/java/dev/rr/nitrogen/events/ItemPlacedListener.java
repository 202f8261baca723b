/*
 * Listener that InventoryEvents.PLACED_ITEM calls when a slot click leaves items in the slot.
 */
package dev.rr.nitrogen.events;

import net.minecraft.class_1799;
import net.minecraft.class_437;

@FunctionalInterface
public interface ItemPlacedListener {
    void onItemPlaced(class_1799 itemStack, int slotX, int slotY, class_437 screen);
}
