// Stand-in for Minecraft's CameraRenderState.
package net.minecraft;

public interface class_12075 {
}
