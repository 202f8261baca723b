// Stand-in for Fabric API's block loot table provider: each block added drops itself, written as a JSON table.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider {
    private final FabricDataOutput output;
    private final List<class_2248> selfDrops = new ArrayList<>();

    /**
     * The registry lookup is dropped here, while Fabric API's provider keeps it for building
     * tables.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
    }

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        selfDrops.add(block);
    }

    public void run() throws IOException {
        method_10379();
        for (class_2248 block : selfDrops) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            Path file = output.outputFolder().resolve("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, """
                    {"type": "minecraft:block", "pools": [{"rolls": 1.0,
                      "entries": [{"type": "minecraft:item", "name": "%s"}],
                      "conditions": [{"condition": "minecraft:survives_explosion"}]}]}
                    """.formatted(class_7923.field_41178.method_10221(block.method_8389())));
        }
    }
}
