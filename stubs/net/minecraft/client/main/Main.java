// Stand-in for the game's start: loads the mod through the loader stand-in, then does the host's part of each feature and prints what the mod did.
package net.minecraft.client.main;

import dev.rr.nitrogen.client.screen.ScreenParticles;
import dev.rr.nitrogen.client.screen.particle.ScreenParticle;
import dev.rr.nitrogen.client.screen.particle.ScreenParticleManager;
import dev.rr.nitrogen.client.screen.particles.SimpleScreenParticle;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11954;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3612;
import net.minecraft.class_4587;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7923;
import net.minecraft.class_827;

/**
 * Unlike Minecraft's own Main, which parses launch arguments and starts the client loop, this runs
 * in one pass: ticks, screen draws and block updates happen only when its own methods call them.
 */
public class Main {
    public static final class_2960 PLUSHIE = class_2960.method_60655("nitrogen", "nitron_plushie");
    private static boolean loaded;

    /** Runs the main entrypoints, then the client ones, once. */
    public static synchronized void load() {
        // The flag is set before any entrypoint runs, so a nested call from an entrypoint returns
        // at once and later calls do nothing.
        if (!loaded) {
            loaded = true;
            runMainEntrypoints();
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    private static void runMainEntrypoints() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    /**
     * The real client fires these listeners at the end of every game tick; here they run only when
     * a caller asks.
     */
    public static void clientTick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(class_310.method_1551()));
    }

    public static ItemGroupEvents.Entries groupEntries(class_5321<?> group) {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public static void main(String[] args) throws Exception {
        // In datagen mode only the main entrypoints run, then data is written to the given
        // directory and the program stops, so client entrypoints never load.
        if (Boolean.getBoolean("fabric-api.datagen")) {
            runMainEntrypoints();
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
        System.out.println("Item group " + class_7706.field_40197.method_29177() + " holds "
                + groupEntries(class_7706.field_40197).stacks.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).toList());
        class_1792 testItem = class_7923.field_41178.method_63535(class_2960.method_60655("nitrogen", "test_tooltip"));
        System.out.println("Test item nitrogen:test_tooltip: " + (testItem == null ? "not registered" : testItem.getClass().getSimpleName()));
        System.out.println("Renderer registered for the plushie: " + BlockEntityRendererRegistry.FACTORIES.containsKey(plushieType)
                + "; client tick listeners: " + ClientTickEvents.END_CLIENT_TICK.listeners.size());
        plushie(plushie, plushieType);
        screens(plushie.method_8389(), testItem);
    }

    static void screens(class_1792 slotItem, class_1792 testItem) {
        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724 = new class_1657();
        class_490 screen = new class_490();
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        client.field_1755 = screen;
        screen.method_71083(new class_332(), 100, 50);
        player.field_7512.method_34254(new class_1799(class_1802.field_8695));
        clientTick();
        class_332 context = new class_332();
        screen.method_71083(context, 100, 50);
        System.out.println("Cursor item " + class_1802.field_8695.method_63680() + " at mouse 100 50, the screen drew: " + context.drawn);

        player.field_7512.method_34254(class_1799.field_8037);
        // Nothing advances time on its own, so the ticks the features wait on are driven by hand
        // here.
        for (int tick = 0; tick <= 20; tick++) {
            clientTick();
        }
        ScreenParticleManager.getInstance().bindStaticParticle(slotItem, List.of(new SimpleScreenParticle(new ScreenParticles.Texture(class_2960.method_60655("nitrogen", "screen_particle/glitter"), 7, 7), 20)));
        class_1735 slot = new class_1735(8, 84);
        slot.method_7673(new class_1799(slotItem));
        player.field_7512.field_7761.add(slot);
        List<ScreenParticle<?>> particles = ScreenParticleManager.getInstance().ACTIVE_SCREEN_PARTICLES;
        for (int tick = 0; tick < 500 && particles.isEmpty(); tick++) {
            clientTick();
        }
        System.out.println("Slot 8 84 on a 427 x 240 inventory screen (centre 141 129); particle at " + particles.get(0).x + " " + particles.get(0).y);

        for (class_1792 hovered : new class_1792[]{testItem, slotItem}) {
            if (hovered == null) {
                continue;
            }
            screen.field_2787 = new class_1735(8, 84);
            screen.field_2787.method_7673(new class_1799(hovered));
            context = new class_332();
            screen.method_71083(context, 100, 50);
            System.out.println("Hovering " + hovered.method_63680() + ": " + context.drawn.get(context.drawn.size() - 1));
        }

        player.effects.add(new class_1293(class_1294.field_5910));
        context = new class_332();
        new class_329().method_1765(context, null);
        new class_485().method_18642(context, 0, 0, player.effects, true);
        new class_485().method_18642(context, 0, 0, player.effects, false);
        System.out.println("Effect backgrounds for HUD, large and small: " + context.drawn);

        player.field_7512.field_7761.add(new class_1735(26, 84));
        player.field_7512.method_34254(new class_1799(class_1802.field_8695));
        player.field_7512.method_7593(1, 0, class_1713.field_7790, player);
        player.field_7512.method_7593(1, 0, class_1713.field_7790, player);
        player.field_7512.method_7593(-999, 0, class_1713.field_7790, player);
    }

    @SuppressWarnings("unchecked")
    static void plushie(class_2248 plushie, class_2591<?> plushieType) {
        class_3218 world = new class_3218();
        class_310.method_1551().field_1687 = world;
        class_2338 pos = new class_2338(0, 64, 0);
        world.fluids.put(pos, class_3612.field_15910.method_15729(false));
        class_2680 state = plushie.method_9605(new class_1750(world, pos, class_2350.field_11034));
        world.setBlockState(pos, state);
        System.out.println("Placed into water by a player facing " + class_2350.field_11034 + ": facing " + state.method_11654(class_2383.field_11177)
                + ", waterlogged " + state.method_11654(class_2741.field_12508) + ", fluid is water " + state.getFluidState().method_39360(class_3612.field_15910));

        class_2586 entity = world.method_8321(pos);
        System.out.println("Used: " + state.onUse(world, pos, new class_1657()) + ", saved " + entity.method_38244(null) + ", world saw " + world.events);
        world.events.clear();
        class_2487 squished = entity.method_38244(null);

        StringBuilder settle = new StringBuilder("Settling: squish");
        for (int tick = 0; tick < 5; tick++) {
            world.tick();
            settle.append(' ').append(entity.method_38244(null).get("squish"));
        }
        System.out.println(settle + ", world saw " + world.events);

        class_2586 reloaded = plushieType.factory().apply(pos, state);
        reloaded.read(squished);
        System.out.println("Reloaded " + reloaded.method_38244(null) + "; update packet carries " + ((class_2622) reloaded.method_38235()).nbt());

        class_776 blockRenderManager = new class_776();
        // No client rendering pipeline creates the renderer here; the factory registered by the
        // mod is called directly with a fresh block render manager.
        class_827<class_2586, class_11954> renderer = (class_827<class_2586, class_11954>) BlockEntityRendererRegistry.FACTORIES.get(plushieType)
                .create(new class_5614.class_5615(blockRenderManager));
        for (class_2586 drawn : new class_2586[]{reloaded, entity}) {
            class_11954 renderState = renderer.method_74335();
            renderer.method_74331(drawn, renderState, 1f, null, null);
            class_4587 matrices = new class_4587();
            renderer.method_3569(renderState, matrices, null, null);
            System.out.println("Drawn at squish " + drawn.method_38244(null).get("squish") + ": height scale " + blockRenderManager.drawnMatrix.m11()
                    + ", base at y " + blockRenderManager.drawnMatrix.m31() + ", matrix stack depth after " + matrices.stack.size());
        }
    }
}
