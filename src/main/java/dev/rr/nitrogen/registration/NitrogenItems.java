/*
 * Declares the mod's items and registers each one through register. That method builds a registry
 * key from the mod id and the name, applies it to the settings, creates the item with the factory
 * and adds it to the item registry. Registration happens only in a development environment.
 */
package dev.rr.nitrogen.registration;

import dev.rr.nitrogen.Nitrogen;
import dev.rr.nitrogen.item.TestTooltipItem;

import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class NitrogenItems {
    /**
     * Empty on purpose: calling it loads the class, which runs the static initializer that
     * registers TEST_TOOLTIP.
     */
    public static void init() {
    }

    /**
     * Set during class initialization, and null outside a development environment.
     */
    public static final class_1792 TEST_TOOLTIP = register("test_tooltip", TestTooltipItem::new, new class_1792.class_1793());

    public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Nitrogen.MOD_ID, name));

            // The key must exist before this line, because the factory receives the settings
            // returned by method_63686 for that key.
            class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

            return class_2378.method_39197(class_7923.field_41178, itemKey, item);

        } else {
            // Callers get null here, so every field set through register is null outside
            // development.
            return null;
        }
    }
}
