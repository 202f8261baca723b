package dev.rr.nitrogen.client.screen.particle;

import dev.rr.nitrogen.client.screen.ScreenParticles;
import dev.rr.nitrogen.client.screen.particle.interfaces.ScreenParticleOptions;

import net.minecraft.class_2382;
import net.minecraft.class_2960;

/** A screen particle. Do *not* register these anywhere literally;
 *  These are not entities and instead represent the containers for the particle properties.
 */
public abstract class ScreenParticle<T extends ScreenParticleOptions>  {

    //How many ticks should this particle last for?
    public int lifetime;
    //how long this particle has been alive
    public int age;
    //the particles "tint" color, if there is a texture.
    public class_2382 color;
    //the alpha of the particle.
    public float alpha;
    //the change in the x position per tick. That means how much the particle should move horizontal
    public float velocityX;
    //the change in the y position per tick. That means how much the particle should move vertical
    public float velocityY;

    //the true X and Y coordinates; these don't have to be integers and are truncated into x and y on each tick.
    public float smoothX;
    public float smoothY;

    /** The X position of the particle. This is what is used for rendering. */
    public int x;
    /** The Y position of the particle. This is what is used for rendering. */
    public int y;

    /**
     * Used as a random bound, so it should be at least 1; a value of 1 means every spawn roll
     * passes.
     */
    private final int chance;

    /** The texture of the particle. */
    public ScreenParticles.Texture texture;

    /** Super constructor of ScreenParticle. This must be implemented by subclasses. */
    protected ScreenParticle(int lifetime, class_2382 color, float alpha, float velocityX, float velocityY, int x, int y, int chanceToSpawn, ScreenParticles.Texture texture) {
        this.lifetime = lifetime;
        this.color = color;
        this.alpha = alpha;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.x = x;
        this.y = y;
        // The fractional position starts exactly at the integer spawn point.
        this.smoothX = x;
        this.smoothY = y;
        this.texture = texture;
        this.chance = chanceToSpawn;
    }

    /** Ticks this particle once more. Note that this does not automatically remove the particle when its age exceeds its lifetime; that is the job of whatever system holds/renders this.
     * <p>You may implement this yourself for whatever particle needed.
     */
    public void tick() {
        // Order: the age first, then the movement, then truncation. A (int) cast truncates toward
        // zero, so a smoothX of -1.5 gives x = -1, and 2.9 gives 2.
        this.age++;
        smoothX += this.velocityX;
        smoothY += this.velocityY;
        this.x = (int) smoothX;
        this.y = (int) smoothY;
    }

    /** Marks this particle as dead by setting its age to its lifetime. Do note that this will not *actually* remove it from the screen particle manager.
     */
    public void markAsDestroyed() {
        // The manager removes a particle only once age is greater than lifetime, so this particle
        // is dropped on the manager's next tick, not right away.
        this.age = this.lifetime;
    }

    /** Gets the spawn chance of this particle as a 1-in-N roll (out of Minecraft's method_43048(int value) utility); higher = less likely to spawn */
    public int getChance() {
        return this.chance;
    }

    /** Gets this particle's texture location. */
    public class_2960 texture() {
        return texture.texture();
    }


    /** Should return a *new* instance of the particle type. Do not return the same instance, because we want a "new particle". */
    public abstract ScreenParticle<T> copy();
}
