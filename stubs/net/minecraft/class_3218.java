// Stand-in for Minecraft's ServerWorld: a world that also records the particles it spawns.
package net.minecraft;

public class class_3218 extends class_1937 {
    public int method_65096(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        events.add(count + " particles " + particle + " at " + x + " " + y + " " + z);
        return count;
    }
}
