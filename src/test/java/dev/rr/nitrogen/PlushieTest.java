/*
 * Tests the plushie block, its block entity and its renderer. place() puts the placement state
 * into a world at POS, optionally over water, and the worlds record sounds, particles and listener
 * updates as strings in events, which the tests compare. The squish value is followed from use(1)
 * through ticks, saving, loading and syncing, and finally into the matrix the renderer hands to
 * the block render manager.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.block.SquishyBlock;
import dev.rr.nitrogen.block_entity.SquishyBlockEntity;
import dev.rr.nitrogen.client.be_renderer.SquishyBlockEntityRenderState;
import dev.rr.nitrogen.client.be_renderer.SquishyBlockEntityRenderer;
import dev.rr.nitrogen.registration.NitrogenBlocks;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2622;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlushieTest {
    static final class_2338 POS = new class_2338(1, 64, 2);

    @BeforeAll
    static void load() {
        Main.load();
    }

    static class_2680 place(class_1937 world, boolean inWater) {
        if (inWater) {
            // The fluid must be present before the placement state is computed, since WATERLOGGED
            // is derived from the fluid at POS during placement.
            world.fluids.put(POS, class_3612.field_15910.method_15729(false));
        }
        class_2680 state = NitrogenBlocks.NITRON_PLUSHIE.method_9605(new class_1750(world, POS, class_2350.field_11034));
        // Later steps read the block entity at POS from the same world, which needs the state
        // stored here first.
        world.setBlockState(POS, state);
        return state;
    }

    @Test
    void placementFacesThePlayerAndIsWaterloggedOnlyInWater() {
        class_2680 dry = place(new class_1937(), false);
        assertEquals(class_2350.field_11039, dry.method_11654(SquishyBlock.FACING));
        assertFalse(dry.method_11654(SquishyBlock.WATERLOGGED));
        // A dry placement must also report no water fluid, not only WATERLOGGED false.
        assertFalse(dry.getFluidState().method_39360(class_3612.field_15910));
        class_2680 wet = place(new class_1937(), true);
        assertTrue(wet.method_11654(SquishyBlock.WATERLOGGED));
        assertTrue(wet.getFluidState().method_39360(class_3612.field_15910));
    }

    @Test
    void rotateAndMirrorTurnFacingAndTheOutlineIs12By14By12() {
        class_2680 north = NitrogenBlocks.NITRON_PLUSHIE.method_9564();
        assertEquals(class_2350.field_11034, north.method_26186(class_2470.field_11463).method_11654(SquishyBlock.FACING));
        SquishyBlock block = (SquishyBlock) NitrogenBlocks.NITRON_PLUSHIE;
        assertEquals(class_2350.field_11035, block.method_9569(north, class_2415.field_11300).method_11654(SquishyBlock.FACING));
        assertEquals(class_2350.field_11043, block.method_9569(north, class_2415.field_11301).method_11654(SquishyBlock.FACING));
        class_265 box = north.getOutlineShape(null, POS);
        // Each extent is in block units; times 16 gives sixteenths, so the outline must be 12
        // wide, 14 tall and 12 deep, whatever its offset in the block.
        assertEquals(List.of(12.0, 14.0, 12.0), List.of((box.maxX() - box.minX()) * 16, (box.maxY() - box.minY()) * 16, (box.maxZ() - box.minZ()) * 16));
    }

    @Test
    void useSquishesAndSpawnsParticlesOnlyOnTheServer() {
        class_3218 server = new class_3218();
        class_2680 state = place(server, false);
        // On the server world the use succeeds and sets squish to 1.
        assertSame(class_1269.field_5812, state.onUse(server, POS, new class_1657()));
        assertEquals(1f, ((SquishyBlockEntity) server.method_8321(POS)).getSquish());
        // The particles sit at 1.5, 64.0, 2.5: POS x and z plus 0.5, at the block's base y; the
        // sound is at the block position itself.
        assertEquals(List.of("sound minecraft:field_18056 at 1 64 2", "30 particles minecraft:field_46763 at 1.5 64.0 2.5"), server.events);

        class_1937 client = new class_1937();
        // The client world only gets the state; its use returns the same result but records just
        // the sound, with no particles.
        client.states.put(POS, state);
        assertSame(class_1269.field_5812, state.onUse(client, POS, new class_1657()));
        assertEquals(List.of("sound minecraft:field_18056 at 1 64 2"), client.events);
    }

    @Test
    void squishSettlesToZeroWithOneListenerUpdate() {
        class_1937 world = new class_1937();
        class_2680 state = place(world, false);
        SquishyBlockEntity entity = (SquishyBlockEntity) world.method_8321(POS);
        entity.use(1);
        // Each tick multiplies squish by 0.2: 1 → 0.2 → 0.04 → 0.008 → 0.0016, and the next value,
        // 0.00032, is expected to be snapped to exactly 0, which the 1e-6 tolerance would not
        // hide.
        for (float expected : new float[]{0.2f, 0.04f, 0.008f, 0.0016f, 0f}) {
            world.tick();
            assertEquals(expected, entity.getSquish(), 1e-6f);
        }
        world.tick();
        // Over all six ticks the world records a single listener update, at POS.
        assertEquals(List.of("update 1 64 2"), world.events);
        // Asked for a ticker for a block entity type other than the plushie's own, the block
        // returns null, so only its own type is ticked.
        assertNull(((SquishyBlock) NitrogenBlocks.NITRON_PLUSHIE).method_31645(world, state, new class_2591<>(SquishyBlockEntity::new, Set.of())));
    }

    @Test
    void squishSurvivesSaveAndLoadAndIsSynced() {
        SquishyBlockEntity saved = new SquishyBlockEntity(POS, NitrogenBlocks.NITRON_PLUSHIE.method_9564());
        saved.use(1);
        // One tick with null world and state moves squish from 1 to 0.2 and prevSquish to 1, so
        // this path of tick must not use either argument.
        SquishyBlockEntity.tick(null, POS, null, saved);
        class_2487 nbt = saved.method_38244(null);
        SquishyBlockEntity loaded = new SquishyBlockEntity(POS, NitrogenBlocks.NITRON_PLUSHIE.method_9564());
        loaded.read(nbt);
        // Both values come back from the saved data, so the previous squish is stored as well as
        // the current one.
        assertEquals(List.of(1f, 0.2f), List.of(loaded.getPrevSquish(), loaded.getSquish()));
        // The update packet and the initial chunk data carry the same data as a save, so clients
        // receive the stored values.
        assertEquals(nbt, ((class_2622) saved.method_38235()).nbt());
        assertEquals(nbt, saved.method_16887(null));

        loaded.read(new class_2487());
        // Reading data without the keys resets both values to 0 instead of keeping 1 and 0.2.
        assertEquals(List.of(0f, 0f), List.of(loaded.getPrevSquish(), loaded.getSquish()));
    }

    @Test
    void drawnHeightIsScaledOnTheBlockBase() {
        class_776 blockRenderManager = new class_776();
        @SuppressWarnings("unchecked")
        SquishyBlockEntityRenderer renderer = (SquishyBlockEntityRenderer) ((class_5614<SquishyBlockEntity, ?>) BlockEntityRendererRegistry.FACTORIES.get(NitrogenBlocks.NITRON_PLUSHIE_BE))
                .create(new class_5614.class_5615(blockRenderManager));
        SquishyBlockEntity squished = new SquishyBlockEntity(POS, NitrogenBlocks.NITRON_PLUSHIE.method_9564());
        squished.use(1);
        for (SquishyBlockEntity entity : List.of(squished, new SquishyBlockEntity(POS, NitrogenBlocks.NITRON_PLUSHIE.method_9564()))) {
            SquishyBlockEntityRenderState state = renderer.method_74335();
            // Extraction copies the entity's squish into the render state; tick delta is 1 and the
            // last two arguments are null.
            renderer.method_74331(entity, state, 1f, null, null);
            assertEquals(entity.getSquish(), state.squish);
            class_4587 matrices = new class_4587();
            renderer.method_3569(state, matrices, null, null);
            assertSame(entity.method_11010(), blockRenderManager.drawnState);
            // m11 is the y scale: 0.3 with squish 1 and 1.0071 with squish 0, so even at rest the
            // scale is not exactly 1.
            assertEquals(entity == squished ? 0.3f : 1.0071f, blockRenderManager.drawnMatrix.m11(), 1e-4f);
            // m31, the y translation, stays 0, so the model is scaled from its base and never
            // moved up or down.
            assertEquals(0f, blockRenderManager.drawnMatrix.m31());
            // The stack holds a single entry again after render, so each push inside it is matched
            // by a pop.
            assertEquals(1, matrices.stack.size());
        }
    }
}
