/*
 * Defines a directional, waterloggable plushie block backed by SquishyBlockEntity. Placement sets
 * its facing and fluid state, and rotation and mirroring remap the facing. Each tick is routed to
 * SquishyBlockEntity.tick. Using the block sets the entity's squish to 1, plays a sound, and on
 * the server spawns a burst of 30 particles. Tick decay and client rendering take it from there.
 */
package dev.rr.nitrogen.block;

import com.mojang.serialization.MapCodec;

import dev.rr.nitrogen.block_entity.SquishyBlockEntity;
import dev.rr.nitrogen.registration.NitrogenBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class SquishyBlock extends class_2237 {
        public static class_2746 WATERLOGGED = class_2741.field_12508;
        public static final class_2754<class_2350> FACING = class_2383.field_11177;

        public SquishyBlock(class_4970.class_2251 settings) {
            super(settings);
            // The default state must set both properties declared in method_9515; those are the
            // values used until placement overrides them.
            this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false));
        }

        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            // The outline is a box spanning 2 to 14 on x and z and 0 to 14 on y, so it is inset 2
            // on every horizontal side and stops 2 short of the top.
            return class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 14.0, 14.0);
        }

        @Nullable
        public class_2680 method_9605(class_1750 ctx) {
            class_2338 pos = ctx.method_8037();
            class_1937 world = ctx.method_8045();
            // The block faces opposite the direction the placement context reports. It is
            // waterlogged only when the fluid already at the target position is
            // class_3612.field_15910.
            return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(WATERLOGGED, world.method_8316(pos).method_39360(class_3612.field_15910));
        }

        @Nullable
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            // method_31618 gives back the ticker only when the requested type is NITRON_PLUSHIE_BE
            // and null otherwise. The world is not checked, so squish decays on client and server
            // alike.
            return method_31618(type, NitrogenBlocks.NITRON_PLUSHIE_BE, (worldInner, pos, stateInner, be) -> SquishyBlockEntity.tick(worldInner, pos, stateInner, be));
        }

        @Override
        protected MapCodec<? extends class_2237> method_53969() {
            return method_54094(SquishyBlock::new);
        }

        @Override
        public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
            return new SquishyBlockEntity(pos, state);
        }

        @Override
        protected class_3610 method_9545(class_2680 state) {
            // A waterlogged state reports a fluid state of class_3612.field_15910 so the block
            // holds that fluid; otherwise the parent's fluid state is used.
            return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
        }

        public class_2680 method_9598(class_2680 state, class_2470 rotation) {
            return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
        }

        public class_2680 method_9569(class_2680 state, class_2415 mirror) {
            // Mirroring is expressed as the rotation that the mirror applies to the current
            // facing.
            return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
        }

        protected class_2464 method_9604(class_2680 state) {
            // A fixed render type replaces the parent's choice for this block.
            return class_2464.field_11455;
        }

        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            // Any property passed to method_11657 elsewhere must be registered here, or setting it
            // on a state fails.
            builder.method_11667(FACING, WATERLOGGED);
        }

        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            // Only a SquishyBlockEntity at this position is squished; with no such entity, the
            // sound, particles and result still happen.
            if (world.method_8321(pos) instanceof SquishyBlockEntity entity) {
                entity.use(1);
            }
            world.method_45446(pos, class_3417.field_18056, class_3419.field_15245, 1f, 1f, true);

            // Particles spawn only on the server world: 30 of them at the block's bottom centre,
            // with zero spread and speed 0.1. The sound above runs on both sides.
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_46763,
                        pos.method_10263() + 0.5f,
                        pos.method_10264() + 0.0f,
                        pos.method_10260() + 0.5f,
                        30,
                        0.0,
                        0.0,
                        0.0,
                        0.1
                );
            }

            return class_1269.field_5812;
        }
}
