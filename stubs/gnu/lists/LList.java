// Stand-in for Kawa's gnu.lists.LList: a Scheme list; Empty is the empty list, Pair the others.
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    public static Pair list2(Object a, Object b) {
        return new Pair(a, new Pair(b, Empty));
    }

    public static Pair list3(Object a, Object b, Object c) {
        return new Pair(a, list2(b, c));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, list3(b, c, d));
    }

    /** The elements of array from index start on, as a list. */
    public static LList makeList(Object[] array, int start) {
        LList result = Empty;
        for (int i = array.length; --i >= start;) {
            result = new Pair(array[i], result);
        }
        return result;
    }

    /** Reverses a list by turning its cdrs around. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.getCdr();
            pair.setCdr(reversed);
            reversed = pair;
        }
        return reversed;
    }
}
