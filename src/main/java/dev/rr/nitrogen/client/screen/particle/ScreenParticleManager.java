package dev.rr.nitrogen.client.screen.particle;

import dev.rr.nitrogen.client.NitrogenClient;
import dev.rr.nitrogen.client.screen.particle.interfaces.ParticleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10799;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_241;
import net.minecraft.class_332;
import net.minecraft.class_5819;

import org.joml.Vector2i;

/** An instance of this class holds and renders the active screen particles. */
@SuppressWarnings({"all"})

public class ScreenParticleManager {

    //contains the particles that are currently ticked and rendered.
    public final List<ScreenParticle<?>> ACTIVE_SCREEN_PARTICLES = new ArrayList<>();
    //What item correlates to which particle?
    public final Map<class_1792, List<ScreenParticle<?>>> BOUND_PARTICLES = new HashMap<>();
    //What item correlates to which stationary particle?
    public final Map<class_1792, List<ScreenParticle<?>>> BOUND_STATIC_PARTICLES = new HashMap<>();

    //last cached mouse position, used as the spawn origin of item particles
    private float cachedX = 0f;
    private float cachedY = 0f;

    public void tickScreenParticles() {
        // The explicit iterator is needed so finished particles can be removed while looping
        // without a ConcurrentModificationException.
        Iterator<ScreenParticle<?>> iterator = ACTIVE_SCREEN_PARTICLES.iterator();
        while(iterator.hasNext()) {
            ScreenParticle<?> screenParticle = iterator.next();
            screenParticle.tick();
            // Strictly greater: a particle with lifetime 20 is ticked 21 times and removed on the
            // 21st.
            if(screenParticle.age > screenParticle.lifetime) {
                iterator.remove();
            }
        }
    }

    /** Caches the current mouse position of the context screen */
    public void cacheMousePosition(float x, float y) {
        this.cachedX = x;
        this.cachedY = y;
    }

    public class_241 getCachedMousePosition() {
        // Returns a new vector on every call.
        return new class_241(cachedX, cachedY);
    }

    public void addScreenParticle(ScreenParticle<?> target) {
        this.ACTIVE_SCREEN_PARTICLES.add(target);
    }

    /** Binds a particle to a specific item. */
    public void bindParticle(class_1792 item, List<ScreenParticle<?>> particles) {
        // This replaces any list already bound to the item.
        this.BOUND_PARTICLES.put(item, particles);
    }

    /** Binds a stationary particle to a specific item. */
    public void bindStaticParticle(class_1792 item, List<ScreenParticle<?>> particles) {
        this.BOUND_STATIC_PARTICLES.put(item, particles);
    }

    /** Randomly adds the particles bound to the item of the given ItemStack to {@code ACTIVE_SCREEN_PARTICLES} at the cached mouse position. Particles must be bound to the item using bindParticle. */
    public void addScreenParticleFromItem(class_1799 stack, class_241 offset) {
        for (ScreenParticle<?> type: this.BOUND_PARTICLES.get(stack.method_7909())) {

            // return ends the whole call, so any later types in the list are skipped as well.
            if (type == null) {
                return;
            } else {
                //check required for particle emitter subclasses
                if (stack.method_7909() instanceof ParticleEmitter particleEmitter) {
                    if (!particleEmitter.canSpawn(stack, type)) {
                        return;
                    }
                }

                class_5819 randomSource = class_5819.method_43047();
                // The bound is re-rolled on every check. Pass 0 always runs, pass 1 runs with odds
                // 2/3 and pass 2 with odds 1/3, so there are 1 to 3 attempts.
                // Each attempt copies, places and adds a particle of its own.
                for (int i = 0; i <= randomSource.method_43048(3); i++) {
                    // Works on a copy so the bound template keeps its own position and age.
                    ScreenParticle<?> particle = type.copy();

                    class_241 mouse = this.getCachedMousePosition();
                    // The mouse value is truncated before the offset is added. With mouse 10.7 and
                    // offset 0.6, x is (int)(10 + 0.6) - 4 = 6 while smoothX is 7.3; the next tick
                    // re-derives x from smoothX.
                    particle.x = (int) ((int) mouse.field_1343 + offset.field_1343) - 4;
                    particle.y = (int) ((int) mouse.field_1342 + offset.field_1342) - 4;
                    particle.smoothX = mouse.field_1343 + offset.field_1343 - 4;
                    particle.smoothY = mouse.field_1342 + offset.field_1342 - 4;
                    // Each attempt succeeds with odds 1 in getChance().
                    if (randomSource.method_43048(particle.getChance()) <= 0) {

                        // Each axis is jittered by -4 to 4 pixels. Zero can come from either sign,
                        // so it is the most likely value.
                        Vector2i additional = new Vector2i(
                                randomSource.method_43056() ? (randomSource.method_43048(5)) : -randomSource.method_43048(5),
                                randomSource.method_43056() ? (randomSource.method_43048(5)) : -randomSource.method_43048(5)
                        );

                        particle.x = particle.x + additional.x;
                        particle.y = particle.y + additional.y;
                        particle.smoothX = particle.smoothX + additional.x;
                        particle.smoothY = particle.smoothY + additional.y;

                        this.ACTIVE_SCREEN_PARTICLES.add(particle);
                    }
                }

            }

        }
    }

    /** Randomly adds the stationary particles bound to the item of the given ItemStack to {@code ACTIVE_SCREEN_PARTICLES} at the given position. Particles must be bound to the item using bindStaticParticle. */
    public void addStationaryScreenParticleFromItem(class_1799 stack, class_241 offset, int x, int y) {
        // This is the same flow as the item version, but it is anchored at the given x and y
        // instead of the cached mouse.
        for (ScreenParticle<?> type: this.BOUND_STATIC_PARTICLES.get(stack.method_7909())) {

            if (type == null) {
                return;
            } else {
                //check required for particle emitter subclasses
                if (stack.method_7909() instanceof ParticleEmitter particleEmitter) {
                    if (!particleEmitter.canSpawn(stack, type)) {
                        return;
                    }
                }

                class_5819 randomSource = class_5819.method_43047();
                ScreenParticle<?> particle = type.copy();

                particle.x = (int) (x + offset.field_1343 - 4);
                particle.y = (int) (y + offset.field_1342 - 4);
                particle.smoothX = x + offset.field_1343 - 4;
                particle.smoothY = y + offset.field_1342 - 4;
                // method_43048(1) always returns 0, so exactly one attempt is made.
                for (int i = 0; i <= randomSource.method_43048(1); i++) {
                    // Stationary particles are 20 times rarer; with a chance of 1, each call
                    // spawns with odds 1 in 20.
                    if (randomSource.method_43048(particle.getChance() * 20) <= 0) {

                        Vector2i additional = new Vector2i(
                                randomSource.method_43056() ? (randomSource.method_43048(5)) : -randomSource.method_43048(5),
                                randomSource.method_43056() ? (randomSource.method_43048(5)) : -randomSource.method_43048(5)
                        );

                        particle.x = particle.x + additional.x;
                        particle.y = particle.y + additional.y;
                        particle.smoothX = particle.smoothX + additional.x;
                        particle.smoothY = particle.smoothY + additional.y;

                        this.ACTIVE_SCREEN_PARTICLES.add(particle);
                    }
                }

            }
        }
    }

    public static ScreenParticleManager getInstance() {
        // Returns the shared instance stored on NitrogenClient.
        return NitrogenClient.manager;
    }

    /**
     * Renders the active particles
     */
    public void render(class_332 context) {
        for (ScreenParticle<?> screenParticle : this.ACTIVE_SCREEN_PARTICLES) {
            // Packs the tint as ARGB; alpha 1.0 becomes 255 in the top byte. Color components must
            // stay within 0 to 255, or their bits spill into the neighbouring channel.
            int color = ((int) (screenParticle.alpha * 255) << 24)
                    | (screenParticle.color.method_10263() << 16)
                    | (screenParticle.color.method_10264() << 8)
                    | screenParticle.color.method_10260();

            // Width and height are subtracted, so the particle's x and y mark the bottom-right
            // corner of the drawn texture.
            context.method_52707(class_10799.field_56883,
                    screenParticle.texture(),
                    screenParticle.x - screenParticle.texture.width(),
                    screenParticle.y - screenParticle.texture.height(),
                    screenParticle.texture.width(),
                    screenParticle.texture.height(), color);
        }
    }
}
