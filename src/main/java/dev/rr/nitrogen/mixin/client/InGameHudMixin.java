/*
 * HUD mixin that changes the sprite drawn by each method_52706 call inside method_1765. When the
 * effect held in a class_1293 local has an entry in StatusEffectsUtil.MAP, that entry's hudTex
 * replaces the sprite. Effects without an entry keep the sprite the game passed, and position and
 * size are always forwarded unchanged.
 */
package dev.rr.nitrogen.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import dev.rr.nitrogen.util.StatusEffectsUtil;

import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @WrapOperation(method = "method_1765(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_52706(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIII)V"))
    private void nitrogen$renderCustomBackground(class_332 instance, RenderPipeline pipeline
            , class_2960 sprite, int x, int y, int width, int height, Operation<Void> original, @Local LocalRef<class_1293> statusEffect) {
        // @Local reads the effect local of method_1765 at the moment of each draw call, and the
        // map is keyed by its method_5579 value. A missing key falls through to the original
        // sprite.
        if (StatusEffectsUtil.MAP.containsKey(statusEffect.get().method_5579())) {
            StatusEffectsUtil.StatusEffectBackground background = StatusEffectsUtil.MAP.get(statusEffect.get().method_5579());
            original.call(instance, pipeline, background.hudTex(), x, y, width, height);
        } else {
            original.call(instance, pipeline, sprite, x, y, width, height);
        }
    }
}
