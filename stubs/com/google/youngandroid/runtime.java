// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime): the members
// that compiled screens call to set and read component properties, call component methods and
// primitives with their arguments coerced to the declared YAIL types, and close the screen.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.StringJoiner;

/**
 * Sets and reads component properties and calls component methods by reflection, on the first
 * public method found with that name and argument count, with numbers converted for an int, long,
 * float, double or String parameter; App Inventor's runtime module defines these and many more
 * procedures in compiled Scheme. Here yail-equal? and close-screen are the only module methods,
 * run only sets the REPL flag to false, and sanitizeComponentData turns Float into Double and
 * passes all else through unchanged.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 2, "close-screen", 0);
    /** FALSE in a built app; the live-editing (REPL) companion would set it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form that components are looked up in. */
    public static Object $Stthis$Mnform$St;

    public runtime() {
        ModuleInfo.register(this);
    }

    /** The module body: a built app is never the REPL. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object lookupComponent(Object component) {
        return component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component)
                : component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == null) {
            throw new YailRuntimeError("Property " + property + " cannot be set to " + describe(value),
                    "Bad property value");
        }
        return call(lookupComponent(component), property.toString(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(call(lookupComponent(component), property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types, method.toString());
        return sanitizeComponentData(call(lookupComponent(component), method.toString(), coerced));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, types, name.toString()));
    }

    /** Numbers from Java come back as YAIL numbers (float as double); other values as they are. */
    public static Object sanitizeComponentData(Object value) {
        return value instanceof Float ? Double.valueOf(value.toString()) : value;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        form.addToFormEnvironment((Symbol) name, component);
        return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
    }

    @Override
    public Object apply0(ModuleMethod method) {
        ((Form) $Stthis$Mnform$St).finish();
        return null;
    }

    /** YAIL "=": numbers by value, anything else by equals. */
    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) {
        boolean equal = a instanceof Number && b instanceof Number
                ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                : a == null ? b == null : a.equals(b);
        return equal ? Boolean.TRUE : Boolean.FALSE;
    }

    private static Object[] coerceArgs(Object args, Object types, String operation) {
        ArrayList<Object> coerced = new ArrayList<>();
        Object type = types;
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            Object value = coerce(((Pair) rest).getCar(), ((Pair) type).getCar());
            if (value == null) {
                throw new YailRuntimeError("The operation " + operation + " cannot take the arguments "
                        + describe(args), "Bad arguments to " + operation);
            }
            coerced.add(value);
            type = ((Pair) type).getCdr();
        }
        return coerced.toArray();
    }

    /** The value as the YAIL type (number, text, boolean or any), or null where it can't be one. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number || value == null) {
                    return value;
                }
                try {
                    return IntNum.make(new BigInteger(value.toString().trim()));
                } catch (NumberFormatException notExact) {
                    try {
                        return Double.valueOf(value.toString().trim());
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            case "text":
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    return Long.toString(((Double) value).longValue());
                }
                return value instanceof CharSequence || value instanceof Number ? value.toString() : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            default:
                return value;
        }
    }

    /** The value as it reads in a message: text quoted, lists in parentheses. */
    private static String describe(Object value) {
        if (!(value instanceof Pair)) {
            return value instanceof CharSequence ? "\"" + value + "\"" : String.valueOf(value);
        }
        StringJoiner out = new StringJoiner(" ", "(", ")");
        for (Object rest = value; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            out.add(describe(((Pair) rest).getCar()));
        }
        return out.toString();
    }

    /** Calls the component's public method of that name, numbers converted to its parameter types. */
    private static Object call(Object component, String name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals(name) && parameters.length == args.length) {
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = convert(args[i], parameters[i]);
                }
                try {
                    return method.invoke(component, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(component + " has no " + name, "Unknown property or method");
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class) {
            return number.intValue();
        } else if (type == long.class) {
            return number.longValue();
        } else if (type == float.class) {
            return number.floatValue();
        } else if (type == double.class) {
            return number.doubleValue();
        }
        return type == String.class ? number.toString() : value;
    }
}
