// Stand-in for Minecraft's AbstractBlock: the state methods a block overrides, and its settings.
package net.minecraft;

/**
 * Abstract here; Minecraft's AbstractBlock gives defaults: full cube, unchanged state, pass
 * result.
 */
public abstract class class_4970 {
    protected abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context);

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15729(false);
    }

    protected abstract class_2680 method_9598(class_2680 state, class_2470 rotation);

    protected abstract class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit);

    public static class class_2251 {
        class_5321<class_2248> key;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
