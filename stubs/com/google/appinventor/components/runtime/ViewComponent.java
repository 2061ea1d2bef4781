// Part of the App Inventor component stand-in: a component shown as an Android view in its
// container's column or row. Sizes are pixels, -1 automatic or -2 fill parent; filling along the
// container's direction takes the room its other children leave, and an automatic container
// grows to fill its own parent so that there is room to fill.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ViewComponent implements Component {
    static final int AUTOMATIC = -1;
    static final int FILL_PARENT = -2;
    /** Text alignment 0 left, 1 center, 2 right, as gravity. */
    static final int[] TEXT_GRAVITY = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    protected final Form form;
    protected final View view;
    private final Container container;

    protected ViewComponent(Container container, View view) {
        this.container = container;
        this.form = container.$form();
        this.view = view;
        container.$layout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean Visible() {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Percent sizes, which App Inventor codes as -1000 minus the percent, are used as plain pixel
     * counts in this stub.
     */
    public void Width(int pixels) {
        size(pixels, true);
    }

    public void Height(int pixels) {
        size(pixels, false);
    }

    private void size(int pixels, boolean width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean along = (container.$layout().getOrientation() == LinearLayout.HORIZONTAL) == width;
        int size = pixels == FILL_PARENT ? (along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT)
                : pixels == AUTOMATIC ? ViewGroup.LayoutParams.WRAP_CONTENT : pixels;
        if (width) {
            params.width = size;
        } else {
            params.height = size;
        }
        if (along) {
            params.weight = pixels == FILL_PARENT ? 1 : 0;
        }
        view.setLayoutParams(params);
        if (pixels == FILL_PARENT && container instanceof ViewComponent) {
            ViewComponent parent = (ViewComponent) container;
            ViewGroup.LayoutParams outer = parent.view.getLayoutParams();
            if ((width ? outer.width : outer.height) == ViewGroup.LayoutParams.WRAP_CONTENT) {
                parent.size(FILL_PARENT, width);
            }
        }
    }
}
