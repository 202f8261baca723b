// Stand-in for Fabric API's data generator: runs the fabric-datagen entrypoints, then every provider of each pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<FabricBlockLootTableProvider> providers = new ArrayList<>();

    private FabricDataGenerator(Path outputFolder) {
        this.output = new FabricDataOutput(outputFolder);
    }

    public static void generate(Path outputFolder) throws IOException {
        FabricDataGenerator generator = new FabricDataGenerator(outputFolder);
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        for (FabricBlockLootTableProvider provider : generator.providers) {
            provider.run();
        }
    }

    public Pack createPack() {
        return new Pack();
    }

    public class Pack {
        public <T extends FabricBlockLootTableProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // Providers get an already completed future holding null, where Fabric API supplies a
            // future of the real registry lookup.
            T provider = factory.create(output, CompletableFuture.completedFuture(null));
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
