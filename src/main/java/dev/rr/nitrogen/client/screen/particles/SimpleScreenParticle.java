/*
 * A motionless white particle whose alpha fades linearly from 1 to 0 across its lifetime.
 */
package dev.rr.nitrogen.client.screen.particles;

import dev.rr.nitrogen.client.screen.ScreenParticles;
import dev.rr.nitrogen.client.screen.particle.ScreenParticle;
import dev.rr.nitrogen.client.screen.particle.interfaces.ScreenParticleOptions;

import net.minecraft.class_2382;

/**A particle that does nothing but alpha fade and stands still.*/
public class SimpleScreenParticle extends ScreenParticle<ScreenParticleOptions> {

    public SimpleScreenParticle(ScreenParticles.Texture texture, int lifetime) {
        super(lifetime, new class_2382(255, 255, 255), 1f, 0, 0, 0, 0, 1, texture);
    }

    @Override
    public void tick() {
        super.tick();
        // Age 5 of lifetime 20 gives alpha 0.75; the clamp keeps alpha at 0 once age passes
        // lifetime.
        this.alpha = 1 - ((float) this.age / this.lifetime);
        this.alpha = Math.max(0, this.alpha);
    }

    @Override
    public ScreenParticle<ScreenParticleOptions> copy() {
        // Only the texture and lifetime carry over, so each copy restarts at age 0 with full
        // alpha.
        return new SimpleScreenParticle(this.texture, this.lifetime);
    }
}
