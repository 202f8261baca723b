/*
 * Carries a block entity's squish amount from extraction into rendering.
 */
package dev.rr.nitrogen.client.be_renderer;

import net.minecraft.class_11954;

public class SquishyBlockEntityRenderState extends class_11954 {

    public float squish = 0.0f;

    public SquishyBlockEntityRenderState() {
    }
}
