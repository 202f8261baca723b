/*
 * Implementers spawn particles for the given player when this is called.
 */
package dev.rr.nitrogen.interfaces;

import net.minecraft.class_1657;

public interface IHitParticle {
    void spawnParticles(class_1657 player);
}
