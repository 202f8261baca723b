/*
 * Serves as the data-generation entrypoint. It creates a single pack and adds the block loot-table
 * provider to it, so a datagen run writes loot tables for the mod's blocks.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.datagen.NitrogenBlockLootTableGen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NitrogenDG implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(NitrogenBlockLootTableGen::new);
    }
}
