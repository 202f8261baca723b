/*
 * Tests the client side through screens, ticks and slot clicks: particles from the cursor and from
 * slots, emitter refusals, book offsets, tooltip textures, effect backgrounds and the click
 * events. Every test starts from Main.load, a new player and no open screen, and clears the active
 * particle list of the shared NitrogenClient.manager. open() gives a screen a fixed 427 by 240
 * size, which the slot position arithmetic depends on, and makes it current. Draw calls land in
 * class_332.drawn as strings, whose order and prefixes the tests compare.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.client.NitrogenClient;
import dev.rr.nitrogen.client.screen.particle.ScreenParticle;
import dev.rr.nitrogen.client.screen.particle.interfaces.ParticleEmitter;
import dev.rr.nitrogen.client.screen.particles.SimpleScreenParticle;
import dev.rr.nitrogen.events.InventoryEvents;
import dev.rr.nitrogen.registration.NitrogenBlocks;
import dev.rr.nitrogen.registration.NitrogenItems;
import dev.rr.nitrogen.util.StatusEffectsUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_492;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.client.main.Main;

import org.joml.Vector2i;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreenTest {
    final class_310 client = class_310.method_1551();
    /**
     * An alias of the shared manager's list, so clearing it in reset() empties the manager's own
     * list.
     */
    final List<ScreenParticle<?>> active = NitrogenClient.manager.ACTIVE_SCREEN_PARTICLES;

    @BeforeEach
    void reset() {
        Main.load();
        // A new player per test, so cursor items, slots and effects from one test do not reach the
        // next.
        client.field_1724 = new class_1657();
        client.field_1755 = null;
        active.clear();
    }

    <S extends class_437> S open(S screen) {
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        client.field_1755 = screen;
        return screen;
    }

    static void assertWithin(int low, int high, int value) {
        assertTrue(value >= low && value <= high, value + " not in " + low + ".." + high);
    }

    @Test
    void cursorParticlesSpawnAtTheMouseAreDrawnFirstAndLiveTheirLifetime() {
        class_490 screen = open(new class_490());
        // Drawing with the mouse at 100, 50 records the position that the next cursor spawn uses.
        screen.method_71083(new class_332(), 100, 50);
        // The cursor holds a field_8695 item, which the development load binds to glitter, for
        // exactly one client tick.
        client.field_1724.field_7512.method_34254(new class_1799(class_1802.field_8695));
        Main.clientTick();
        // Clearing the cursor at once stops further spawns, so the later ticks only age this set
        // and the list can be compared whole.
        client.field_1724.field_7512.method_34254(class_1799.field_8037);
        List<ScreenParticle<?>> spawned = List.copyOf(active);
        assertFalse(spawned.isEmpty());
        for (ScreenParticle<?> particle : spawned) {
            // Positions range from mouse - 3 to mouse + 10 on both axes: 97..110 and 47..60.
            assertWithin(97, 110, particle.x);
            assertWithin(47, 60, particle.y);
        }
        class_332 context = new class_332();
        screen.method_71083(context, 0, 0);
        // Particles are drawn before the screen: index 0 is a glitter particle, and the background
        // line comes right after the last spawned particle.
        assertTrue(context.drawn.get(0).startsWith("nitrogen:screen_particle/glitter at "));
        assertTrue(context.drawn.get(spawned.size()).startsWith("minecraft:container/background "));

        // Twenty more ticks keep the set with alpha 0, and the 21st removes it, as for a 20-tick
        // lifetime in HelpersTest.
        for (int tick = 0; tick < 20; tick++) {
            Main.clientTick();
        }
        assertEquals(spawned, active);
        assertEquals(0f, spawned.get(0).alpha);
        Main.clientTick();
        assertTrue(active.isEmpty());
    }

    @Test
    void anEmitterThatSaysNoSpawnsNothing() {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("test", "veto"));
        // A local item whose canSpawn always refuses; its key, test:veto, is given through the
        // settings passed to the super constructor.
        class VetoItem extends class_1792 implements ParticleEmitter {
            VetoItem() {
                super(new class_1792.class_1793().method_63686(key));
            }

            @Override
            public boolean canSpawn(class_1799 stack, ScreenParticle<?> target) {
                return false;
            }
        }
        VetoItem item = new VetoItem();
        NitrogenClient.manager.bindParticle(item, List.of(new SimpleScreenParticle(HelpersTest.GLITTER, 20)));
        NitrogenClient.manager.addScreenParticleFromItem(new class_1799(item), new class_241(5, 5));
        // A particle is bound, yet the emitter's false answer leaves the list empty, so canSpawn
        // is asked before a spawn.
        assertTrue(active.isEmpty());
    }

    @Test
    void slotParticlesAppearAtTheSlotOnlyWhileAScreenIsOpen() {
        class_1792 plushie = NitrogenBlocks.NITRON_PLUSHIE.method_8389();
        // A static binding spawns from a slot holding the item rather than from the cursor.
        NitrogenClient.manager.bindStaticParticle(plushie, List.of(new SimpleScreenParticle(HelpersTest.GLITTER, 20)));
        class_1735 slot = new class_1735(8, 84);
        slot.method_7673(new class_1799(plushie));
        client.field_1724.field_7512.field_7761.add(slot);
        for (int tick = 0; tick < 200; tick++) {
            Main.clientTick();
        }
        // 200 ticks with no open screen must spawn nothing.
        assertTrue(active.isEmpty());

        open(new class_481());
        // Ticks until the first spawn, at most 500; if none comes, active.get(0) below throws and
        // the test fails.
        for (int tick = 0; tick < 500 && active.isEmpty(); tick++) {
            Main.clientTick();
        }
        // 8 + 427 / 2 - 96 + 8 = 133 and 84 + 240 / 2 - 70 + 8 = 142, moved by size - 4 and by up to 4.
        assertWithin(130, 143, active.get(0).x);
        assertWithin(139, 152, active.get(0).y);
    }

    @Test
    void recipeBookScreensUseTheBookOffsetOnlyWhileItIsOpen() {
        NitrogenClient nitrogenClient = new NitrogenClient();
        class_490 inventory = new class_490();
        // With the book closed the inventory offset is 88, 83; opening it takes 80 off x, giving
        // 8, 83; class_492 gives 140, 83.
        assertEquals(new Vector2i(88, 83), nitrogenClient.getOffset(inventory));
        inventory.field_54474.open = true;
        assertEquals(new Vector2i(8, 83), nitrogenClient.getOffset(inventory));
        assertEquals(new Vector2i(140, 83), nitrogenClient.getOffset(new class_492()));
    }

    @Test
    void onlyATextureTooltipItemSwapsTheTooltipTexture() {
        class_490 screen = open(new class_490());
        List<String> tooltips = new ArrayList<>();
        for (class_1792 item : List.of(NitrogenItems.TEST_TOOLTIP, class_1802.field_8695)) {
            // A new focused slot per item, so the second render does not see the first item.
            screen.field_2787 = new class_1735(8, 84);
            screen.field_2787.method_7673(new class_1799(item));
            class_332 context = new class_332();
            screen.method_71083(context, 3, 4);
            // Index 1 is the tooltip line; index 0 is what the screen drew before it.
            tooltips.add(context.drawn.get(1));
        }
        // Only the test tooltip item names a texture id; the plain item renders with texture null.
        assertEquals(List.of("tooltip [nitrogen:test_tooltip] at 3,4 texture minecraft:", "tooltip [minecraft:field_8695] at 3,4 texture null"), tooltips);
    }

    @Test
    void registeredEffectsGetTheirBackgroundsAndOthersKeepTheirs() {
        class_6880<class_1291> registered = new class_6880<>(new class_1291());
        // Backgrounds are registered for one effect only; the second effect in the list stays
        // unregistered.
        StatusEffectsUtil.register(registered, new StatusEffectsUtil.StatusEffectBackground(
                class_2960.method_60654("large"), class_2960.method_60654("small"), class_2960.method_60654("hud")));
        List<class_1293> effects = List.of(new class_1293(registered), new class_1293(new class_6880<>(new class_1291())));
        client.field_1724.effects.addAll(effects);
        class_332 context = new class_332();
        new class_329().method_1765(context, null);
        // The flag true draws the large backgrounds and false the small ones.
        new class_485().method_18642(context, 0, 0, effects, true);
        new class_485().method_18642(context, 0, 0, effects, false);
        // For the HUD, large and small cases alike, the registered effect's own texture comes
        // first and the unregistered effect keeps the default, in list order.
        assertEquals(List.of("minecraft:hud", "minecraft:hud/effect_background", "minecraft:large", "minecraft:container/inventory/effect_background_large",
                "minecraft:small", "minecraft:container/inventory/effect_background_small"), context.drawn.stream().map(line -> line.split(" ")[0]).toList());
    }

    @Test
    void slotClicksFirePlacedThenTakeAndTheDevelopmentLoggersPrint() {
        class_490 screen = open(new class_490());
        List<String> heard = new ArrayList<>();
        // Each listener records the item id, x, y and whether the screen it got is the open one.
        InventoryEvents.PLACED_ITEM.register((stack, x, y, on) -> heard.add("placed " + stack.method_7909().method_63680() + " " + x + " " + y + " " + (on == screen)));
        InventoryEvents.TAKE_ITEM.register((stack, x, y, on) -> heard.add("took " + stack.method_7909().method_63680() + " " + x + " " + y + " " + (on == screen)));
        class_1703 handler = client.field_1724.field_7512;
        handler.field_7761.add(new class_1735(8, 84));
        handler.method_34254(new class_1799(class_1802.field_8695));
        // System.err is swapped for a buffer to catch the development loggers and restored in
        // finally, so output returns to the console even if a click throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // With the cursor holding field_8695, the first click on slot 0 places it and the
            // second takes it back; the click at -999 hits no slot and fires nothing.
            handler.method_7593(0, 0, class_1713.field_7790, client.field_1724);
            handler.method_7593(0, 0, class_1713.field_7790, client.field_1724);
            handler.method_7593(-999, 0, class_1713.field_7790, client.field_1724);
        } finally {
            System.setErr(err);
        }
        // Placed comes before took, both at the slot's position 8, 84 and on the open screen.
        assertEquals(List.of("placed minecraft:field_8695 8 84 true", "took minecraft:field_8695 8 84 true"), heard);
        assertTrue(log.toString().contains("Placed Item: minecraft:field_8695 at: 8 84"), log.toString());
        assertTrue(log.toString().contains("Took Item: minecraft:field_8695 at: 8 84"), log.toString());
    }
}
