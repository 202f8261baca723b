// Stand-in for Minecraft's StatusEffects: the effect this project registers a background for.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5910 = new class_6880<>(new class_1291());
}
