// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make (construct an instance of a named class) and
// invokeStatic, by reflection on the public members that take the given arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke("make");
    public static final Invoke invokeStatic = new Invoke("invoke-static");

    private Invoke(String name) {
        super(name);
    }

    /** args: the class (or its name), then for invokeStatic the method name, then the arguments. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        if (this == make) {
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                if (accepts(constructor, rest)) {
                    return unwrap(() -> constructor.newInstance(rest));
                }
            }
            throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(rest));
        }
        return invoke(type, null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }

    /** Calls the public method of that name on target (null for a static one) that takes args. */
    public static Object invoke(Class<?> type, Object target, String name, Object[] args) throws Throwable {
        // The first public method found whose parameters take the arguments as they stand is used.
        // Kawa picks the most specific one and converts arguments, such as IntNum to int.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && accepts(method, args)) {
                return unwrap(() -> method.invoke(target, args));
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + " for " + Arrays.toString(args));
    }

    private static boolean accepts(Executable executable, Object[] args) {
        Class<?>[] parameters = executable.getParameterTypes();
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class<?> boxed = MethodType.methodType(parameters[i]).wrap().returnType();
            if (args[i] == null ? parameters[i].isPrimitive() : !boxed.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private interface Call {
        Object call() throws ReflectiveOperationException;
    }

    private static Object unwrap(Call call) throws Throwable {
        try {
            return call.call();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
