// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: field reads the public field of that name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    private SlotGet() {
        super("field");
    }

    /** args: the object, the field's name. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Only a public field is read here. Kawa's field also tries a getter method.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
