// Stand-in for Minecraft's MinecraftClient: its player, open screen, world and buffers.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_437 field_1755;
    public class_1937 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_4599 method_22940() {
        return new class_4599();
    }

    public static class class_4599 {
        public class_4597 method_23000() {
            return new class_4597();
        }
    }
}
