// Stand-in for Kawa's kawa.standard.require: find, the instance of a module class, made and
// registered on first use.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String className) {
        Object instance = ModuleInfo.find(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
