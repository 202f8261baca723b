// Stand-in for Minecraft's ParticleTypes: the particle the plushie spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_46763 = class_2960.method_60654("field_46763");
}
