// Stand-in for Fabric API's BlockEntityRendererRegistry: the renderer factory of each block entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_11954;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    public static final Map<class_2591<?>, class_5614<?, ?>> FACTORIES = new HashMap<>();

    public static <E extends class_2586, S extends class_11954> void register(class_2591<? extends E> type, class_5614<E, S> factory) {
        FACTORIES.put(type, factory);
    }
}
