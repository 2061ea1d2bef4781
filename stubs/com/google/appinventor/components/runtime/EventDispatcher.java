// Stand-in for App Inventor's EventDispatcher: which screens take which components' events.
// A component's event is offered to every screen under each component name registered for that
// event; the screen itself checks that the name stands for the component that fired.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {
    private static final Map<String, Set<SimpleImmutableEntry<HandlesEventDispatching, String>>> registrations =
            new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
                .add(new SimpleImmutableEntry<>(dispatcher, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Set<SimpleImmutableEntry<HandlesEventDispatching, String>> registered = registrations.get(eventName);
        if (registered != null) {
            registered.remove(new SimpleImmutableEntry<>(dispatcher, componentName));
        }
    }

    /** Drops every registration of dispatcher. */
    public static void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
        for (Set<SimpleImmutableEntry<HandlesEventDispatching, String>> registered : registrations.values()) {
            registered.removeIf(registration -> registration.getKey() == dispatcher);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Fires component's event; true when a handler ran. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (SimpleImmutableEntry<HandlesEventDispatching, String> registration
                : new ArrayList<>(registrations.getOrDefault(eventName, new LinkedHashSet<>()))) {
            handled |= registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args);
        }
        return handled;
    }
}
