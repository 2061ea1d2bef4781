// Stand-in for Kawa's gnu.mapping.ThreadLocation: a location whose value is per thread, one per
// symbol. Only the live-editing runtime gives these a value.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final ConcurrentHashMap<Symbol, ThreadLocation> instances = new ConcurrentHashMap<>();
    private final Symbol name;
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    private ThreadLocation(Symbol name) {
        this.name = name;
    }

    public static ThreadLocation getInstance(Symbol name, Object property) {
        // The property argument is ignored here. Kawa keys the instance by symbol and property.
        return instances.computeIfAbsent(name, ThreadLocation::new);
    }

    @Override
    public Object get() {
        Object v = value.get();
        if (v == null) {
            throw new UnboundLocationException(name);
        }
        return v;
    }
}
