/*
 * Implementers supply the set of hit sounds they use.
 */
package dev.rr.nitrogen.interfaces;

public interface IHitSounds {
    HitSoundManagment getHitSounds();
}
