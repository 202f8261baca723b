// Stand-in for Minecraft's ScreenHandler: slots and the cursor stack, which a click on a slot swaps.
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex >= 0) {
            class_1735 slot = field_7761.get(slotIndex);
            class_1799 taken = slot.method_7677();
            slot.method_7673(cursorStack);
            cursorStack = taken;
        }
    }
}
