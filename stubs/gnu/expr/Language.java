// Stand-in for Kawa's gnu.expr.Language: the language whose defaults the running module uses.
package gnu.expr;

public abstract class Language {
    static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
