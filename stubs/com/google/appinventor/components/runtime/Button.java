// Stand-in for App Inventor's Button: a tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.TextView;

import java.io.IOException;

public class Button extends ViewComponent {
    public Button(Container container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(v -> click());
    }

    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    /** The button shows the image (an asset) in place of its frame. */
    public void Image(String asset) throws IOException {
        view.setBackground(new BitmapDrawable(form.getResources(), form.loadImage(asset)));
    }

    public void TextAlignment(int alignment) {
        ((TextView) view).setGravity(TEXT_GRAVITY[alignment] | Gravity.CENTER_VERTICAL);
    }
}
