// Stand-in for App Inventor's Label: a piece of text. FontTypeface is 0 default, 1 sans serif,
// 2 serif, 3 monospace.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a TextView's text, colour, bold, typeface and alignment; App Inventor's Label also has
 * FontSize, HasMargins and HTMLFormat, which this stub lacks.
 */
public class Label extends ViewComponent {
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF,
        Typeface.MONOSPACE};
    private Typeface typeface = Typeface.DEFAULT;
    private boolean bold;

    public Label(Container container) {
        super(container, new TextView(container.$form()));
    }

    private TextView text() {
        return (TextView) view;
    }

    public void Text(String text) {
        text().setText(text);
    }

    public void TextColor(int argb) {
        text().setTextColor(argb);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        text().setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontTypeface(int typeface) {
        this.typeface = TYPEFACES[typeface];
        text().setTypeface(this.typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void TextAlignment(int alignment) {
        text().setGravity(TEXT_GRAVITY[alignment]);
    }
}
