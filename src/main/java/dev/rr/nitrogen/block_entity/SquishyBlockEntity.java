/*
 * Holds the squish animation value for a plushie block. use sets squish, and each tick copies it
 * into prevSquish and then divides it by 5. Renderers interpolate between the two, and both values
 * are saved and synced to clients through the update packet and initial chunk data.
 */
package dev.rr.nitrogen.block_entity;

import dev.rr.nitrogen.registration.NitrogenBlocks;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class SquishyBlockEntity extends class_2586 {
    private float prevSquish = 0.0f;
    private float squish = 0.0f;

    public SquishyBlockEntity(class_2338 pos, class_2680 state) {
        super(NitrogenBlocks.NITRON_PLUSHIE_BE, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SquishyBlockEntity entity) {
        entity.prevSquish = entity.squish;

        if (entity.squish > 0) {
            // Starting from 1, the value runs 0.2, 0.04, 0.008, 0.0016, then 0.00032, which is
            // below the cutoff, so the fifth tick snaps it to 0. Values at or below zero are left
            // unchanged.
            entity.squish /= 5.0f;

            if (entity.squish <= 0.001) {
                entity.squish = 0;
                if (world != null) {
                    // Once decay ends, listeners are notified of the unchanged state with flag 2,
                    // so the final zero reaches observers.
                    world.method_8413(pos, state, state, 2);
                }
            }
        }
    }

    public float getSquish() {
        return squish;
    }

    public float getPrevSquish() {
        return prevSquish;
    }

    public float getLerpedSquish(float tickDelta) {
        // tickDelta 0 gives prevSquish and 1 gives squish. For example, between 0.2 and 0.04, a
        // delta of 0.5 gives 0.12.
        return class_3532.method_16439(tickDelta, prevSquish, squish);
    }


    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71464("prevSquish", prevSquish);
        view.method_71464("squish", squish);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        prevSquish = view.method_71423("prevSquish", 0.0f);
        // Missing keys read as 0, so data saved without these values loads as unsquished.
        squish = view.method_71423("squish", 0.0f);
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The initial chunk data reuses the same serialization as the update packet, so clients
        // get both squish values.
        return this.method_38244(registries);
    }
    
    public void use(int squish) {
        this.squish = squish;
    }
}
