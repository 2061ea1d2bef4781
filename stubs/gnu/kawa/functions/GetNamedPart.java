// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, the named public method of an
// object, as a procedure of the method's arguments.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    private GetNamedPart() {
        super("get-named-part");
    }

    /** args: the object, the method's name. */
    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure(name) {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                return Invoke.invoke(target.getClass(), target, name, methodArgs);
            }
        };
    }
}
