/*
 * Generates block loot tables through Fabric's data generator provider, passing the output and the
 * registry lookup future to the parent. Its generation method adds one entry, for
 * NitrogenBlocks.NITRON_PLUSHIE.
 */
package dev.rr.nitrogen.datagen;

import dev.rr.nitrogen.registration.NitrogenBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

public class NitrogenBlockLootTableGen extends FabricBlockLootTableProvider {
    public NitrogenBlockLootTableGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // The entry for the plushie block comes from the provider helper method_46025, which takes
        // only the block.
        this.method_46025(NitrogenBlocks.NITRON_PLUSHIE);
    }
}
