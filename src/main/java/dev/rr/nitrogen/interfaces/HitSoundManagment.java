/*
 * Groups four sounds, one each for knockback, sweep, crit and strong hits.
 */
package dev.rr.nitrogen.interfaces;

import net.minecraft.class_3414;

public record HitSoundManagment(class_3414 knockback, class_3414 sweep, class_3414 crit, class_3414 strong) {
}
