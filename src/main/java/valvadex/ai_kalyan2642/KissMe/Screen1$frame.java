/*
 * Routes each call of one of Screen1's procedures to its code: Kawa calls apply0, apply1, apply2
 * or apply4 according to the number of arguments, and each of these switches on the ModuleMethod's
 * selector. A selector leads to a static lambda, to an event handler such as Button1$Click, or to
 * one of the form's runtime helpers. The handlers and helpers run on the Screen1 held in $main.
 * Helpers that return void give null, and boolean ones give Boolean.TRUE or Boolean.FALSE, because
 * every apply method must return an Object. A selector that is not in the switch for the arity
 * called goes on to ModuleBody's own apply method.
 */
package valvadex.ai_kalyan2642.KissMe;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module frame of Screen1. Every ModuleMethod made in Screen1's constructor calls back here
 * with its selector, and the frame runs the Screen1 method or static lambda that the selector
 * stands for (lambda$FnK is lambdaK+1). Instance methods run against $main.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Must be set to the Screen1 before any instance selector runs; until then those cases throw
     * NullPointerException.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Only procedures that take no arguments arrive here. Selectors 23 and 46 are absent from
        // 14 to 50 because they take two arguments and one argument, and sit in apply2 and apply1.
        switch (method.selector) {
            case 14:
                return Screen1.lambda2();
            case 15:
                // $define returns nothing, so the call yields null to Kawa.
                $main.$define();
                return null;
            case 16:
                return Screen1.lambda3();
            case 17:
                return $main.Screen1$Initialize();
            case 18:
                return $main.Screen1$BackPressed();
            case 19:
                return Screen1.lambda4();
            case 20:
                return Screen1.lambda5();
            case 21:
                return Screen1.lambda6();
            case 22:
                return Screen1.lambda7();
            case 24:
                return Screen1.lambda8();
            case 25:
                return Screen1.lambda9();
            case 26:
                return Screen1.lambda10();
            case 27:
                return Screen1.lambda11();
            case 28:
                return Screen1.lambda12();
            case 29:
                return Screen1.lambda13();
            case 30:
                return $main.Button2$Click();
            case 31:
                return Screen1.lambda14();
            case 32:
                return Screen1.lambda15();
            case 33:
                return Screen1.lambda16();
            case 34:
                return Screen1.lambda17();
            case 35:
                return $main.Button4$Click();
            case 36:
                return Screen1.lambda18();
            case 37:
                return Screen1.lambda19();
            case 38:
                return Screen1.lambda20();
            case 39:
                return Screen1.lambda21();
            case 40:
                return $main.Button1$Click();
            case 41:
                return Screen1.lambda22();
            case 42:
                return Screen1.lambda23();
            case 43:
                return $main.ImagePicker1$AfterPicking();
            case 44:
                return Screen1.lambda24();
            case 45:
                return Screen1.lambda25();
            case 47:
                return Screen1.lambda26();
            case 48:
                return Screen1.lambda27();
            case 49:
                return Screen1.lambda28();
            case 50:
                return Screen1.lambda29();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return null;
            case 3:
                // Selector 3 is also in apply2. With one argument the symbol is looked up without
                // a default, and with two the second argument is the default. An argument that is
                // not a Symbol throws ClassCastException at this cast.
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return null;
            case 11:
                $main.processException(arg1);
                return null;
            case 46:
                return $main.Camera1$AfterPicture(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            case 3:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 7:
                $main.addToEvents(arg1, arg2);
                return null;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return null;
            case 13:
                return $main.lookupHandler(arg1, arg2);
            case 23:
                // x and y pass through as plain Objects, so a string reaches the handler
                // unchanged.
                return $main.KissCanvas$TouchDown(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 12:
                // The casts need a Component, two Strings and an Object array, in that order. The
                // boolean result is boxed so it can be returned as an Object.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
