// Stand-in for Minecraft's StatusEffectsDisplay: draws a large or a small background for each effect.
package net.minecraft;

public class class_485 {
    private static final class_2960 field_45462 = class_2960.method_60654("container/inventory/effect_background_large");
    private static final class_2960 SMALL = class_2960.method_60654("container/inventory/effect_background_small");

    public void method_18642(class_332 context, int x, int y, Iterable<class_1293> effects, boolean wide) {
        for (class_1293 effect : effects) {
            context.method_52706(class_10799.field_56883, wide ? field_45462 : SMALL, x, y, wide ? 120 : 32, 32);
            y += 33;
        }
    }
}
