// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and -. Exact integers stay exact; any other
// number makes the result a double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;

/**
 * Adds or subtracts numbers; with one argument, - returns it unchanged, unlike Scheme's -, which
 * negates it: (- 5) gives 5 here.
 */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp("+", 1);
    public static final AddOp $Mn = new AddOp("-", -1);
    private final int sign;

    private AddOp(String name, int sign) {
        super(name);
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        boolean exact = true;
        for (Object arg : args) {
            exact &= arg instanceof IntNum || arg instanceof Integer || arg instanceof Long;
        }
        if (exact) {
            BigInteger sum = BigInteger.ZERO;
            for (int i = 0; i < args.length; i++) {
                BigInteger term = args[i] instanceof IntNum ? ((IntNum) args[i]).toBigInteger()
                        : BigInteger.valueOf(((Number) args[i]).longValue());
                sum = i == 0 || sign > 0 ? sum.add(term) : sum.subtract(term);
            }
            return IntNum.make(sum);
        }
        double sum = 0;
        for (int i = 0; i < args.length; i++) {
            double term = ((Number) args[i]).doubleValue();
            sum = i == 0 || sign > 0 ? sum + term : sum - term;
        }
        return sum;
    }
}
