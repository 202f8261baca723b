// Stand-in for Minecraft's HandledScreen: draws its background, then the hovered slot's tooltip.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    public class_1735 field_2787;

    public class_465() {
        super(new class_2561("container"));
    }

    public void method_71083(class_332 context, int mouseX, int mouseY) {
        context.method_52706(class_10799.field_56883, class_2960.method_60654("container/background"), 0, 0, field_22789, field_22790);
        method_2380(context, mouseX, mouseY);
    }

    /**
     * Shows only the item name; Minecraft's HandledScreen draws the stack's full tooltip.
     */
    protected void method_2380(class_332 context, int x, int y) {
        if (field_2787 != null && field_2787.method_7681()) {
            context.method_51437(null, List.of(field_2787.method_7677().method_7909().method_63680()), Optional.empty(), x, y, null);
        }
    }
}
