package dev.rr.nitrogen.client.screen.particle.interfaces;

import dev.rr.nitrogen.client.screen.particle.ScreenParticle;

import net.minecraft.class_1799;

/**
 * Implemented by items. In the manager, a false result stops spawning for the rest of that call.
 */
public interface ParticleEmitter {
    /** Can the particle type spawn? Does nothing if implemented for any unbound Particle type */
    boolean canSpawn(class_1799 stack, ScreenParticle<?> target);
}
