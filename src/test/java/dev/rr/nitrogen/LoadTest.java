/*
 * Integration tests over the loaded mod in development mode: Main.load runs once for the class,
 * then tests read the registries, renderer factories and client state it filled.
 * assertPlushieRegistered holds the checks expected in every environment and is shared with
 * ProductionTest, which adds the checks for what must be absent. Other tests check that named
 * handlers exist on their target classes and that data generation writes the plushie's self-drop
 * loot table.
 */
package dev.rr.nitrogen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.rr.nitrogen.block.SquishyBlock;
import dev.rr.nitrogen.client.NitrogenClient;
import dev.rr.nitrogen.item.TestTooltipItem;
import dev.rr.nitrogen.registration.NitrogenBlocks;
import dev.rr.nitrogen.util.StatusEffectsUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1294;
import net.minecraft.class_1703;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_465;
import net.minecraft.class_485;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadTest {
    @BeforeAll
    static void load() {
        Main.load();
    }

    /** Checks what the main entrypoint registers in every environment; ProductionTest runs it outside development. */
    static class_2248 assertPlushieRegistered() {
        // One id, Main.PLUSHIE, is looked up in the block, block entity type and item registries,
        // matching NitrogenBlocks, which registers all three under nitrogen:nitron_plushie.
        class_2248 plushie = class_7923.field_41175.method_63535(Main.PLUSHIE);
        assertInstanceOf(SquishyBlock.class, plushie);
        assertSame(NitrogenBlocks.NITRON_PLUSHIE_BE, class_7923.field_41181.method_63535(Main.PLUSHIE));
        // The block's item must map back to the same id, so an item registered under another name
        // fails here.
        assertEquals(Main.PLUSHIE, class_7923.field_41178.method_10221(plushie.method_8389()));
        // Only the first entry of group class_7706.field_40197 is checked, so the plushie must be
        // added ahead of any other stack.
        assertEquals(plushie.method_8389(), Main.groupEntries(class_7706.field_40197).stacks.get(0).method_7909());
        assertEquals(List.of("nitrogen"), Nitrogen.NITRON_MODS);
        assertTrue(BlockEntityRendererRegistry.FACTORIES.containsKey(NitrogenBlocks.NITRON_PLUSHIE_BE));
        // Exactly one end-of-tick listener is expected, so any extra listener registered during
        // load fails this check.
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        return plushie;
    }

    @Test
    void inDevelopmentTheTestItemEffectBackgroundAndGlitterAreAdded() {
        assertPlushieRegistered();
        assertInstanceOf(TestTooltipItem.class, class_7923.field_41178.method_63535(class_2960.method_60655("nitrogen", "test_tooltip")));
        assertTrue(StatusEffectsUtil.MAP.containsKey(class_1294.field_5910));
        assertTrue(NitrogenClient.manager.BOUND_PARTICLES.containsKey(class_1802.field_8695));
    }

    @Test
    void everyMixinIsWovenIntoItsTarget() {
        assertWoven(class_465.class, "nitrogen$renderCustomTooltip", "nitrogen$renderScreenParticles", "nitrogen$cacheMousePosition");
        assertWoven(class_329.class, "nitrogen$renderCustomBackground");
        assertWoven(class_485.class, "nitrogen$renderCustomBackground");
        assertWoven(class_1703.class, "nitrogen$onSlotClick");
    }

    @Test
    void dataGenerationWritesTheLootTableInWhichThePlushieDropsItself(@TempDir Path output) throws IOException {
        // Runs each fabric-datagen entrypoint against the temporary folder, after which every
        // added provider writes its files there.
        FabricDataGenerator.generate(output);
        // The path follows from the id: namespace nitrogen and path nitron_plushie give
        // data/nitrogen/loot_table/blocks/nitron_plushie.json.
        JsonObject table = new JsonParser().parse(Files.readString(output.resolve("data/nitrogen/loot_table/blocks/nitron_plushie.json"))).getAsJsonObject();
        JsonArray entries = table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
        assertEquals(1, entries.size());
        // The entry names the block's item id, which equals the block id only because both are
        // registered under the same key.
        assertEquals(Main.PLUSHIE.toString(), entries.get(0).getAsJsonObject().get("name").getAsString());
    }

    static void assertWoven(Class<?> target, String... handlers) {
        // Only declared methods are listed, so a handler present only on a superclass of the
        // target is not found.
        List<String> methods = Arrays.stream(target.getDeclaredMethods()).map(method -> method.getName()).toList();
        for (String handler : handlers) {
            // The match needs a '$' and some prefix ahead of the handler name: a method named
            // exactly nitrogen$onSlotClick does not end with $nitrogen$onSlotClick and fails.
            assertTrue(methods.stream().anyMatch(name -> name.endsWith("$" + handler)), handler + " not in " + methods);
        }
    }
}
