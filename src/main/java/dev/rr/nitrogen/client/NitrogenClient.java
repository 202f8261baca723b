/*
 * Sets up the client: registers the plushie's block-entity renderer and, in a development
 * environment only, binds glitter particles to one item and logs inventory place and take events.
 * At the end of every client tick it advances the screen particles. If the stack on the cursor has
 * bound particles, it adds a new one each tick. It also adds a stationary particle on every slot
 * whose item has static particles bound, placed in screen coordinates via getOffset.
 */
package dev.rr.nitrogen.client;

import dev.rr.nitrogen.Nitrogen;
import dev.rr.nitrogen.client.be_renderer.SquishyBlockEntityRenderer;
import dev.rr.nitrogen.client.screen.ScreenParticles;
import dev.rr.nitrogen.client.screen.particle.ScreenParticleManager;
import dev.rr.nitrogen.client.screen.particles.SimpleScreenParticle;
import dev.rr.nitrogen.events.InventoryEvents;
import dev.rr.nitrogen.registration.NitrogenBlocks;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_466;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_488;
import net.minecraft.class_489;
import net.minecraft.class_490;
import net.minecraft.class_492;
import net.minecraft.class_5819;

import org.joml.Vector2i;

public class NitrogenClient implements ClientModInitializer {

    /**
     * This single static manager is shared by the bindings, the tick loop and particle spawning.
     */
    public static final ScreenParticleManager manager = new ScreenParticleManager();

    @Override
    public void onInitializeClient() {
        BlockEntityRendererRegistry.register(NitrogenBlocks.NITRON_PLUSHIE_BE, SquishyBlockEntityRenderer::new);

        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            manager.bindParticle(class_1802.field_8695, List.of(
                    new SimpleScreenParticle(new ScreenParticles.Texture(class_2960.method_60655(Nitrogen.MOD_ID, "screen_particle/glitter"), 7, 7), 20)
            ));

            InventoryEvents.PLACED_ITEM.register((itemStack, xPosition, yPosition, screen) ->
                    Nitrogen.LOGGER.info("Placed Item: {} at: {} {}", itemStack.method_7909().method_63680(), xPosition, yPosition));

            InventoryEvents.TAKE_ITEM.register((itemStack, xPosition, yPosition, screen) ->
                    Nitrogen.LOGGER.info("Took Item: {} at: {} {}", itemStack.method_7909().method_63680(), xPosition, yPosition));
        }

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            manager.tickScreenParticles();

            if (client.field_1724 != null) {
                class_1703 screenHandler = client.field_1724.field_7512;
                class_1799 heldStack = screenHandler.method_34255();
                class_5819 random = client.field_1724.method_59922();

                if (manager.BOUND_PARTICLES.containsKey(heldStack.method_7909())) {
                    // The size on each axis is an independent random integer from 5 to 10, and a
                    // new particle is emitted on every tick while the item stays held.
                    manager.addScreenParticleFromItem(heldStack, new class_241(random.method_39332(5, 10), random.method_39332(5, 10)));
                }


                for (class_1735 slot : screenHandler.field_7761) {
                    class_1799 stackInSlot = slot.method_7677();

                    if (!stackInSlot.method_7960() && manager.BOUND_STATIC_PARTICLES.containsKey(stackInSlot.method_7909())) {
                        class_437 screen = client.field_1755;

                        if (screen != null) {
                            Vector2i offset = getOffset(screen);
                            // The slot position is converted to screen space as slot x plus half
                            // the screen width minus the offset, plus 8. For example, slot x 8 on
                            // a 400-wide screen with the default offset 88 gives 8 + 200 - 88 + 8
                            // = 128.
                            manager.addStationaryScreenParticleFromItem(stackInSlot, new class_241(random.method_39332(5, 10), random.method_39332(5, 10)),
                                    slot.field_7873 + (screen.field_22789/2) - offset.x + 8, slot.field_7872 + (screen.field_22790/2) - offset.y + 8);
                        }
                    }
                }
            }
        });
    }

    /**
     * The first matching case wins. Crafting, handled and recipe screens return (8, 83) only when
     * their field_54474 reports method_2605 true, and otherwise fall through to the later checks.
     * Any unlisted screen gets (88, 83).
     */
    public Vector2i getOffset(class_437 screen) {
        if (screen instanceof class_479 craftingScreen) {
            if (craftingScreen.field_54474.method_2605()) {
                return new Vector2i(8, 83);
            }
        }

        if (screen instanceof class_489 handledScreen) {
            if (handledScreen.field_54474.method_2605()) {
                return new Vector2i(8, 83);
            }
        }

        if (screen instanceof class_490 recipeScreen) {
            if (recipeScreen.field_54474.method_2605()) {
                return new Vector2i(8, 83);
            }
        }

        if (screen instanceof class_481) {
            return new Vector2i(96, 70);
        }

        if (screen instanceof class_488) {
            return new Vector2i(88, 62);
        }

        if (screen instanceof class_466) {
            return new Vector2i(116, 108);
        }

        if (screen instanceof class_492) {
            return new Vector2i(140, 83);
        }

        return new Vector2i(88, 83);
    }
}
