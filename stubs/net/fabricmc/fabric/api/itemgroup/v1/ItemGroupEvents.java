// Stand-in for Fabric API's ItemGroupEvents: an event per item group, whose listeners add entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

/**
 * Entries adds to one plain list, with no separate search-tab stacks or visibility as in
 * Minecraft.
 */
public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static class Entries {
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1935 item) {
            stacks.add(new class_1799(item));
        }
    }
}
