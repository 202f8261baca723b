/*
 * Performs the mod's common setup. Blocks are always registered, while items and a status-effect
 * background are registered only in a development environment. A listener then adds the plushie
 * block to a creative item group when that group's entries are built, and the mod id is recorded
 * in NITRON_MODS.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.registration.NitrogenBlocks;
import dev.rr.nitrogen.registration.NitrogenItems;
import dev.rr.nitrogen.util.StatusEffectsUtil;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_2960;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nitrogen implements ModInitializer {

    public static final String MOD_ID = "nitrogen";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * This is a public, mutable shared list, and each call to onInitialize appends MOD_ID to it
     * once.
     */
    public static List<String> NITRON_MODS = new ArrayList<>();

    @Override
    public void onInitialize() {
        NitrogenBlocks.init();

        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            NitrogenItems.init();

            StatusEffectsUtil.register(class_1294.field_5910, new StatusEffectsUtil.StatusEffectBackground(
                    class_2960.method_60654(""),
                    class_2960.method_60654(""),
                    class_2960.method_60654("")
            ));
        }

        // Nothing is added here directly; the lambda runs whenever that group's entries are
        // collected, so NITRON_PLUSHIE has to be registered by then.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(NitrogenBlocks.NITRON_PLUSHIE);
        });

        NITRON_MODS.add(MOD_ID);
    }
}
