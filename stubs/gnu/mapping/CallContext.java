// Stand-in for Kawa's gnu.mapping.CallContext: the per-thread context a module body runs in.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    /** Where the module body writes its values. */
    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
