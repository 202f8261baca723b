// Stand-in for Minecraft's World: states, block entities and fluids by position, with what it was asked to play and update.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final Map<class_2338, class_3610> fluids = new HashMap<>();
    public final List<String> events = new ArrayList<>();

    public class_3610 method_8316(class_2338 pos) {
        // Fluids come from a separate map, empty where unset, not from the block state as in
        // Minecraft.
        return fluids.getOrDefault(pos, class_3612.field_15906.method_15729(false));
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.method_26204() instanceof class_2237 block) {
            blockEntities.put(pos, block.method_10123(pos, state));
        }
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        blockEntities.forEach((pos, entity) -> {
            class_2680 state = states.get(pos);
            class_5558<class_2586> ticker = ((class_2237) state.method_26204()).method_31645(this, state, (class_2591<class_2586>) entity.method_11017());
            if (ticker != null) {
                ticker.tick(this, pos, state, entity);
            }
        });
    }

    /**
     * Only logs text, where Minecraft plays the sound.
     */
    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        events.add("sound " + sound.id() + " at " + pos);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        events.add("update " + pos);
    }
}
