/*
 * Maps linear progress onto a sine ease-out curve, clamped to zero through one.
 */
package dev.rr.nitrogen.util;

public final class Easing {

    public static float sineProgress(float progress) {
        progress = Math.min(Math.max(progress, 0F), 1F);

        return (float)Math.sin((progress * Math.PI) / 2D);
    }

}
