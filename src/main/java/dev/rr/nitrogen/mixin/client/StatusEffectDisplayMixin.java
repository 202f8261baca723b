/*
 * Mixin into class_485 that swaps the background sprite drawn for a status effect whose
 * method_5579 value is a key in StatusEffectsUtil.MAP. The sprite the game passed picks the
 * variant: largeTex when it is the shadowed field_45462, smallTex otherwise. Effects without an
 * entry are drawn with the original sprite.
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
import net.minecraft.class_332;
import net.minecraft.class_485;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_485.class)
public abstract class StatusEffectDisplayMixin {
    /**
     * Static sprite identifier of the target class, used here only as a reference to compare the
     * incoming sprite against.
     */
    @Shadow
    @Final
    private static class_2960 field_45462;

    @WrapOperation(method = "method_18642(Lnet/minecraft/class_332;IILjava/lang/Iterable;Z)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_52706(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIII)V"))
    private void nitrogen$renderCustomBackground(class_332 instance, RenderPipeline pipeline
            , class_2960 sprite, int x, int y, int width, int height, Operation<Void> original, @Local LocalRef<class_1293> statusEffect) {
        // @Local picks up the effect local of method_18642 at each wrapped draw call.
        if (StatusEffectsUtil.MAP.containsKey(statusEffect.get().method_5579())) {
            StatusEffectsUtil.StatusEffectBackground background = StatusEffectsUtil.MAP.get(statusEffect.get().method_5579());
            // The == test compares references, so only the exact field_45462 instance selects
            // largeTex; an equal identifier built elsewhere would get smallTex.
            if (sprite == field_45462) {
                original.call(instance, pipeline, background.largeTex(), x, y, width, height);
            } else {
                original.call(instance, pipeline, background.smallTex(), x, y, width, height);
            }
        } else {
            original.call(instance, pipeline, sprite, x, y, width, height);
        }
    }
}
