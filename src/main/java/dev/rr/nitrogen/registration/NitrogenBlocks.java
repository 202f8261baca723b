/*
 * Registers the mod's plushie block, its block item and a block entity type bound to that block,
 * all with the id nitron_plushie in the mod's namespace; the static fields run in declaration
 * order the first time the class is initialized.
 */
package dev.rr.nitrogen.registration;

import dev.rr.nitrogen.Nitrogen;
import dev.rr.nitrogen.block.SquishyBlock;
import dev.rr.nitrogen.block_entity.SquishyBlockEntity;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class NitrogenBlocks {
    /**
     * The body is empty; calling this static method only forces class initialization, which runs
     * the static registrations below.
     */
    public static void init() {
    }

    /**
     * Must stay above NITRON_PLUSHIE_BE, because static fields initialize in order and Set.of
     * throws on a block that is still null.
     */
    public static final class_2248 NITRON_PLUSHIE = register("nitron_plushie", SquishyBlock::new, class_4970.class_2251.method_9637());

    /**
     * Reuses the id nitron_plushie, but in the block entity type registry, so it sits beside the
     * block's entry without replacing it.
     */
    public static final class_2591<SquishyBlockEntity> NITRON_PLUSHIE_BE = class_2378.method_39197(class_7923.field_41181,
            class_5321.method_29179(class_7924.field_41255, class_2960.method_60655(Nitrogen.MOD_ID, "nitron_plushie")),
            new class_2591<>(SquishyBlockEntity::new, Set.of(NITRON_PLUSHIE)));

    /**
     * Registers the block in every environment, together with its block item under the same id.
     */
    public static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Nitrogen.MOD_ID, name));

        // The key must be set on the settings before the factory builds the block.
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

        // The item key takes the block's id, the mod namespace with the given name, under the item
        // registry key instead of the block one.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, blockKey.method_29177());
        // The item settings carry the item key, just as the block settings carried the block key
        // before the factory ran.
        class_2378.method_39197(class_7923.field_41178, itemKey, new class_1747(block, new class_1792.class_1793().method_63686(itemKey)));

        // The item is registered before its block here, and the block that is returned is the one
        // stored in the caller's field.
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }
}
