// Stand-in for Minecraft's InGameHud: draws a background for each of the player's status effects.
package net.minecraft;

public class class_329 {
    public void method_1765(class_332 context, class_9779 tickCounter) {
        int x = 0;
        for (class_1293 effect : class_310.method_1551().field_1724.effects) {
            context.method_52706(class_10799.field_56883, class_2960.method_60654("hud/effect_background"), x += 25, 1, 24, 24);
        }
    }
}
