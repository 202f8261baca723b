// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    /**
     * Prints "1 64 -3", unlike Minecraft's "BlockPos{x=1, y=64, z=-3}".
     */
    @Override
    public String toString() {
        return method_10263 + " " + method_10264 + " " + method_10260;
    }
}
