/*
 * Unit tests for small helpers that need no open screen: easing clamps, number formatting, frame
 * ids of an animated texture, and a ScreenParticleManager used directly. Each particle test builds
 * its own manager, so particles and bindings never carry over between tests. GLITTER is shared
 * here and ScreenTest binds it too.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.client.screen.ScreenParticles;
import dev.rr.nitrogen.client.screen.particle.ScreenParticleManager;
import dev.rr.nitrogen.client.screen.particles.SimpleScreenParticle;
import dev.rr.nitrogen.util.Easing;
import dev.rr.nitrogen.util.TextUtls;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_241;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HelpersTest {
    static final ScreenParticles.Texture GLITTER = new ScreenParticles.Texture(class_2960.method_60655("nitrogen", "spark"), 7, 7);

    @Test
    void easingIsClampedToAQuarterSine() {
        assertEquals(0f, Easing.sineProgress(-1f));
        // 0.7071 is sin(π/4), the sine of 0.5 × π/2, so the expected curve is a quarter sine; the
        // -1 and 2 cases expect the ends 0 and 1, so input outside 0..1 is clamped.
        assertEquals(0.7071f, Easing.sineProgress(0.5f), 1e-4f);
        assertEquals(1f, Easing.sineProgress(2f));
    }

    @Test
    void wholeValuesPrintWithoutTheirDecimalPart() {
        assertEquals("3", TextUtls.formatValueToString(3.0f));
        assertEquals("2.5", TextUtls.formatValueToString(2.5f));
    }

    @Test
    void animatedPositionAppendsTheFrameToThePath() {
        // Frame 2 of path spark gives spark2 in the same namespace: the frame number is appended
        // with no separator.
        assertEquals(class_2960.method_60655("nitrogen", "spark2"), GLITTER.getAnimatedPosition(2));
    }

    @Test
    void particleFadesAndIsRemovedOnlyOnceItsAgePassesItsLifetime() {
        ScreenParticleManager manager = new ScreenParticleManager();
        SimpleScreenParticle particle = new SimpleScreenParticle(GLITTER, 20);
        manager.addScreenParticle(particle);
        for (int tick = 1; tick <= 20; tick++) {
            manager.tickScreenParticles();
            if (tick == 5) {
                // At tick 5 of a 20-tick lifetime the alpha is 1 - 5/20 = 0.75, which fits a
                // linear fade.
                assertEquals(0.75f, particle.alpha);
            }
        }
        // After 20 ticks the particle is still listed; only the 21st tick, when its age passes 20,
        // removes it, and its alpha is expected at 0 rather than below it.
        assertEquals(List.of(particle), manager.ACTIVE_SCREEN_PARTICLES);
        manager.tickScreenParticles();
        assertTrue(manager.ACTIVE_SCREEN_PARTICLES.isEmpty());
        assertEquals(0f, particle.alpha);
    }

    @Test
    void eachSpawnAttemptAddsAParticleOfItsOwn() {
        ScreenParticleManager manager = new ScreenParticleManager();
        manager.bindParticle(class_1802.field_8695, List.of(new SimpleScreenParticle(GLITTER, 20)));
        for (int call = 0; call < 10; call++) {
            manager.addScreenParticleFromItem(new class_1799(class_1802.field_8695), new class_241(5, 5));
        }
        // One call may add one or more particles, so only a lower bound of 10 is checked.
        assertTrue(manager.ACTIVE_SCREEN_PARTICLES.size() >= 10);
        // Equal entries would make distinct() count fewer than size(), so every spawned entry must
        // differ from the others rather than be the bound template added again.
        assertEquals(manager.ACTIVE_SCREEN_PARTICLES.size(), manager.ACTIVE_SCREEN_PARTICLES.stream().distinct().count());
    }

    @Test
    void bindingAnItemAgainReplacesItsParticles() {
        ScreenParticleManager manager = new ScreenParticleManager();
        SimpleScreenParticle second = new SimpleScreenParticle(GLITTER, 5);
        manager.bindParticle(class_1802.field_8695, List.of(new SimpleScreenParticle(GLITTER, 20)));
        manager.bindParticle(class_1802.field_8695, List.of(second));
        // The second bind leaves only the second list under the item; nothing of the first list is
        // kept.
        assertEquals(List.of(second), manager.BOUND_PARTICLES.get(class_1802.field_8695));
    }
}
