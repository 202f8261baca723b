/*
 * Mixin into the screen handler class that fires InventoryEvents after each slot click finishes.
 * It reads the clicked slot from the shadowed field_7761 list and the cursor stack from
 * method_34255. Every listener receives the slot's field_7873 and field_7872 values and the
 * field_1755 screen read from class_310.method_1551().
 */
package dev.rr.nitrogen.mixin.client;

import dev.rr.nitrogen.events.InventoryEvents;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {
    @Shadow
    @Final
    public class_2371<class_1735> field_7761;

    @Shadow
    public abstract class_1799 method_34255();

    @Inject(method = "method_7593(IILnet/minecraft/class_1713;Lnet/minecraft/class_1657;)V", at = @At("TAIL"))
    private void nitrogen$onSlotClick(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        // Negative indexes return early because field_7761.get would throw for them.
        if (slotIndex < 0) return;

        // Non-negative indexes must be below the size of field_7761; since this runs at TAIL, the
        // slot shows its state after the click.
        class_1735 slot = field_7761.get(slotIndex);

        class_1799 stack = slot.method_7677();
        // An empty slot after the click counts as a take, of the stack now on the cursor.
        // Anything left in it counts as a placement.
        if (stack.method_7960()) {
            // The listener gets the cursor stack, not the empty slot stack, and the lambda reads
            // it only when invoke calls each listener.
            InventoryEvents.TAKE_ITEM.invoke((listener) -> listener.onItemTook(method_34255(), slot.field_7873, slot.field_7872, class_310.method_1551().field_1755));
        } else {
            // The check looks only at what is left in the slot, so a click that takes 5 of 10
            // items leaves 5 and is reported as a placement of those 5.
            InventoryEvents.PLACED_ITEM.invoke((listener) -> listener.onItemPlaced(stack, slot.field_7873, slot.field_7872, class_310.method_1551().field_1755));
        }
    }
}
