// Stand-in for Minecraft's PlayerEntity: its screen handler, status effects and random.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public class_1703 field_7512 = new class_1703();
    public final List<class_1293> effects = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();

    public class_5819 method_59922() {
        return random;
    }
}
