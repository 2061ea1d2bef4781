// Stand-in for Kawa's gnu.kawa.functions.Format: formatToString with the ~A (display) directive.
package gnu.kawa.functions;

/**
 * Only ~A is replaced; other directives, ~a too, stay as text.
 */
public class Format {
    public static String formatToString(int column, Object format, Object... args) {
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        int at;
        int from = 0;
        while ((at = text.indexOf("~A", from)) >= 0) {
            out.append(text, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(text.substring(from)).toString();
    }
}
