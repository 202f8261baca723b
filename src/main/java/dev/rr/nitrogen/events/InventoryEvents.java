package dev.rr.nitrogen.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Fired by ScreenHandlerMixin after a slot click.
 */
public class InventoryEvents {
    public static final Event<ItemPlacedListener> PLACED_ITEM = new Event<>();
    public static final Event<ItemTookListener> TAKE_ITEM = new Event<>();

    public static class Event<T> {
        private final List<T> listeners = new ArrayList<>();

        public void register(T listener) {
            listeners.add(listener);
        }

        /**
         * Calls every registered listener, in the order they were registered.
         */
        public void invoke(Consumer<T> call) {
            listeners.forEach(call);
        }
    }
}
