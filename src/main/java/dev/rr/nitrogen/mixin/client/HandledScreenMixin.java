/*
 * Client mixin into the container screen class. It swaps the tooltip texture for items that
 * implement ITextureTooltip and hooks screen particles into method_71083. The tooltip wrapper
 * reads the shadowed field_2787 slot. The two injections share the ScreenParticleManager instance:
 * particles are rendered at the start of method_71083, and the mouse position is cached at its
 * end.
 */
package dev.rr.nitrogen.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.rr.nitrogen.client.screen.particle.ScreenParticleManager;
import dev.rr.nitrogen.interfaces.ITextureTooltip;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_5632;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> extends class_437 implements class_3936<T> {
    protected HandledScreenMixin(class_2561 text) {
        super(text);
    }

    /**
     * Shadow of the target's nullable slot field; it is only read here, so every use must check it
     * for null first.
     */
    @Shadow
    @Nullable
    protected class_1735 field_2787;

    /**
     * Every branch calls the original draw with the same arguments, and only the texture can
     * differ. The stack's own texture is used when field_2787 is non-null, method_7681 returns
     * true and the stack's item implements ITextureTooltip; every other case passes the incoming
     * texture through. Each path must call original exactly once, because skipping it drops the
     * tooltip draw.
     */
    @WrapOperation(method = "method_2380(Lnet/minecraft/class_332;II)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_51437(Lnet/minecraft/class_327;Ljava/util/List;Ljava/util/Optional;IILnet/minecraft/class_2960;)V"))
    private void nitrogen$renderCustomTooltip(class_332 instance, class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y, class_2960 texture, Operation<Void> original) {
        if (field_2787 != null) {
            if (field_2787.method_7681()) {
                class_1799 itemStack = field_2787.method_7677();
                if (itemStack.method_7909() instanceof ITextureTooltip item) {
                    original.call(instance, textRenderer, text, data, x, y, item.getTexture(itemStack));
                } else {
                    original.call(instance, textRenderer, text, data, x, y, texture);
                }
            } else {
                original.call(instance, textRenderer, text, data, x, y, texture);
            }
        } else {
            original.call(instance, textRenderer, text, data, x, y, texture);
        }
    }

    /**
     * Runs at TAIL, so the coordinates given to method_71083 are stored in the shared manager
     * after the method's own work on each call.
     */
    @Inject(method = "method_71083(Lnet/minecraft/class_332;II)V", at = @At("TAIL"))
    private void nitrogen$cacheMousePosition(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        ScreenParticleManager manager = ScreenParticleManager.getInstance();
        manager.cacheMousePosition(mouseX, mouseY);
    }

    /**
     * Runs at HEAD, so the particle render happens before the rest of method_71083.
     */
    @Inject(method = "method_71083(Lnet/minecraft/class_332;II)V", at = @At("HEAD"))
    private void nitrogen$renderScreenParticles(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        ScreenParticleManager manager = ScreenParticleManager.getInstance();
        // The cast to Object is needed because the compiler sees this as HandledScreenMixin, which
        // does not extend class_465; at runtime the code runs inside class_465.
        if ((Object) this instanceof class_465) {
            manager.render(context);
        }
    }

}
