// Stand-in for Fabric API's event (Fabric can't be had here): keeps its listeners for the host to call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** The listeners in the order they registered. */
    public List<T> listeners() {
        return listeners;
    }
}
