// Stand-in for Minecraft's BlockMirror: none, left-right (flips north and south) or front-back (flips east and west).
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_2470 method_10345(class_2350 direction) {
        boolean flipped = this == field_11300 ? direction.ordinal() % 2 == 0 : this == field_11301 && direction.ordinal() % 2 == 1;
        return flipped ? class_2470.field_11464 : class_2470.field_11467;
    }
}
