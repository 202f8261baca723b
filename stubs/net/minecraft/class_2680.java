// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
    /**
     * Takes any value of a known property; Minecraft throws for a value it does not allow.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name + " as it does not exist");
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(method_26204, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // Unknown property gives null; Minecraft throws.
        return (T) values.get(property);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return method_26204.method_9598(this, rotation);
    }

    public class_3610 getFluidState() {
        return method_26204.method_9545(this);
    }

    public class_265 getOutlineShape(class_1922 world, class_2338 pos) {
        return method_26204.method_9530(this, world, pos, null);
    }

    public class_1269 onUse(class_1937 world, class_2338 pos, class_1657 player) {
        return method_26204.method_55766(this, world, pos, player, new class_3965());
    }
}
