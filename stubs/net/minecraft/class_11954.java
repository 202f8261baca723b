// Stand-in for Minecraft's BlockEntityRenderState.
package net.minecraft;

public class class_11954 {
    public class_2338 field_62673;
    public class_2680 field_62674;
}
