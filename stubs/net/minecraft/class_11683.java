// Stand-in for Minecraft's ModelCommandRenderer, which holds the crumbling overlay type.
package net.minecraft;

public class class_11683 {
    public static class class_11792 {
    }
}
