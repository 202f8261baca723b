// Stand-in for Minecraft's ItemStack: one item, empty when it is air.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    public class_1799(class_1935 item) {
        this(item.method_8389());
    }

    public boolean method_7960() {
        return method_7909 == class_1802.field_8162;
    }
}
