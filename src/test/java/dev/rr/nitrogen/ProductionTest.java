/*
 * Repeats the registration checks from LoadTest in a run where fabric.development is false, then
 * checks that the development-only test item, effect backgrounds and glitter binding are absent.
 */
package dev.rr.nitrogen;

import dev.rr.nitrogen.client.NitrogenClient;
import dev.rr.nitrogen.util.StatusEffectsUtil;

import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Run by its own surefire execution, with -Dfabric.development=false. */
class ProductionTest {
    @Test
    void outsideDevelopmentOnlyThePlushieIsRegistered() {
        // Boolean.getBoolean is true only when the property equals "true" ignoring case, so this
        // guard fails only when development mode is on.
        assertFalse(Boolean.getBoolean("fabric.development"));
        Main.load();
        LoadTest.assertPlushieRegistered();
        assertNull(class_7923.field_41178.method_63535(class_2960.method_60655("nitrogen", "test_tooltip")));
        assertTrue(StatusEffectsUtil.MAP.isEmpty());
        assertFalse(NitrogenClient.manager.BOUND_PARTICLES.containsKey(class_1802.field_8695));
    }
}
