// Stand-in for Minecraft's Item: built from settings that must carry its registry key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        this.key = Objects.requireNonNull(settings.key, "Item id not set");
    }

    /**
     * Gives the bare id, while Minecraft gives translatable text from the item's translation key.
     */
    public class_2561 method_63680() {
        return new class_2561(key.method_29177().toString());
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
