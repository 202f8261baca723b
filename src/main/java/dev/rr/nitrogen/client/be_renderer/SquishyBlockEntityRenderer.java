/*
 * Draws a squishy block entity as its block model squashed vertically. Extraction copies the
 * squish for the current frame into the render state, and rendering turns that value into a height
 * scale before drawing the model, without reading the block entity.
 */
package dev.rr.nitrogen.client.be_renderer;

import dev.rr.nitrogen.block_entity.SquishyBlockEntity;
import dev.rr.nitrogen.util.Easing;

import net.minecraft.class_1087;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_776;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public class SquishyBlockEntityRenderer implements class_827<SquishyBlockEntity, SquishyBlockEntityRenderState> {

    private final class_776 manager;

    public SquishyBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.manager = ctx.comp_4535();
    }

    @Override
    public SquishyBlockEntityRenderState method_74335() {
        return new SquishyBlockEntityRenderState();
    }

    @Override
    public void method_74331(SquishyBlockEntity blockEntity, SquishyBlockEntityRenderState state, float tickProgress, class_243 cameraPos, @Nullable class_11683.class_11792 crumblingOverlay) {
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        // Passing tickProgress lets the squish value vary within a tick.
        state.squish = blockEntity.getLerpedSquish(tickProgress);
    }

    @Override
    public void method_3569(SquishyBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        class_2680 blockState = state.field_62674;
        class_1087 model = this.manager.method_3349(blockState);
        class_4597 provider = class_310.method_1551().method_22940().method_23000();

        // Pushed here and popped at the end so the scaling applies only to this block.
        matrices.method_22903();

        // Squish 0 gives an easing input of 0.5 and squish 1 gives 0; the eased value is added to
        // a 0.3 base height scale.
        float pressV = Easing.sineProgress(0.5f * (1 - state.squish));

        // Moving to the block's x/z centre before scaling and back afterwards keeps the block
        // centred; y is not shifted, so the block shrinks toward its bottom face.
        matrices.method_46416(0.5f, 0, 0.5f);
        matrices.method_22905(1, 0.3f + pressV, 1);
        matrices.method_46416(-0.5f, 0, -0.5f);

        this.manager.method_3355(
                blockState,
                state.field_62673,
                class_310.method_1551().field_1687,
                matrices,
                provider.method_73477(class_1921.method_23579()),
                true,
                model.method_68512(class_5819.method_43047())
        );

        matrices.method_22909();
    }
}
