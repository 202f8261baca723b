// Stand-in for Minecraft's ReadView.
package net.minecraft;

public interface class_11368 {
    float method_71423(String key, float fallback);
}
