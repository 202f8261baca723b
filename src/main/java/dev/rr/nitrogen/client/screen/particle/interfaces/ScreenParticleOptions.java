package dev.rr.nitrogen.client.screen.particle.interfaces;

import dev.rr.nitrogen.client.screen.particle.ScreenParticle;

/** A simple interface for getting the specific ScreenParticle(Type)
 * Use this on your enums or other classes holding simple ScreenParticle types. */
public interface ScreenParticleOptions {
    /** Determines which ScreenParticleType this particle refers to. Must be implemented in your enums. */
    ScreenParticle<?> getType();
}
