// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type to a procedure.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int argNumber, Object argValue) {
        super("argument " + argNumber + " to " + procedure + " has the wrong type: " + argValue, cause);
    }
}
