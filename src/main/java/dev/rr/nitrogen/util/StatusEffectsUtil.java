/*
 * Keeps a shared, mutable map from effect keys to records of three texture identifiers, filled
 * through register.
 */
package dev.rr.nitrogen.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public class StatusEffectsUtil {

    public static final Map<class_6880<class_1291>, StatusEffectBackground> MAP = new HashMap<>();

    public static void register(class_6880<class_1291> effect, StatusEffectBackground background) {
        // Registering an equal key again replaces its earlier record.
        MAP.put(effect, background);
    }

    public record StatusEffectBackground(class_2960 largeTex, class_2960 smallTex, class_2960 hudTex) {}

}
