// Stand-in for the game's start: loads the mod through the loader stand-in, then does the host's part of each job and prints what the mod did.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
    public static final class_2960 PLUSHIE = class_2960.method_60655("nitrogen", "nitron_plushie");
    private static boolean loaded;

    /** Runs the main entrypoints, then the client ones, once. */
    public static synchronized void load() {
        if (!loaded) {
            loaded = true;
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    public static ItemGroupEvents.Entries groupEntries(class_5321<?> group) {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public static void main(String[] args) throws Exception {
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            Path output = Path.of(System.getProperty("fabric-api.datagen.output-dir"));
            FabricDataGenerator.generate(output);
            System.out.println("Data generated into " + output.toAbsolutePath());
            return;
        }
        load();
        class_2248 plushie = class_7923.field_41175.method_63535(PLUSHIE);
        class_2591<?> plushieType = class_7923.field_41181.method_63535(PLUSHIE);
        System.out.println("Development environment: " + FabricLoader.getInstance().isDevelopmentEnvironment());
        System.out.println("Block " + PLUSHIE + ": " + plushie.getClass().getSimpleName() + ", item " + class_7923.field_41178.method_10221(plushie.method_8389())
                + ", block entity type " + class_7923.field_41181.method_10221(plushieType));
        System.out.println("Item group " + class_7706.field_40197.method_29177() + " holds " + groupEntries(class_7706.field_40197).stacks);
        class_1792 testItem = class_7923.field_41178.method_63535(class_2960.method_60655("nitrogen", "test_tooltip"));
        System.out.println("Test item nitrogen:test_tooltip: " + (testItem == null ? "not registered" : testItem.getClass().getSimpleName()));
        System.out.println("Renderer registered for the plushie: " + BlockEntityRendererRegistry.FACTORIES.containsKey(plushieType)
                + "; client tick listeners: " + ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }
}
