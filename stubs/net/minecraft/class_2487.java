// Stand-in for Minecraft's NbtCompound, which is read and written here as its own view.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> implements class_11372, class_11368 {
    @Override
    public void method_71464(String key, float value) {
        put(key, value);
    }

    @Override
    public float method_71423(String key, float fallback) {
        return (Float) getOrDefault(key, fallback);
    }
}
