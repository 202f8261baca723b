// Stand-in for Minecraft's SoundEvents: the sound the plushie plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_18056 = new class_3414(class_2960.method_60654("field_18056"));
}
