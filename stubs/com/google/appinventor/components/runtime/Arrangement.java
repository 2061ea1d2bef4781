// Part of the App Inventor component stand-in: a column or row of components.
// AlignHorizontal is 1 left, 2 right, 3 center; AlignVertical is 1 top, 2 center, 3 bottom.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class Arrangement extends ViewComponent implements Container {
    private static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    private static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    private int horizontal = Gravity.LEFT;
    private int vertical = Gravity.TOP;

    protected Arrangement(Container container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        $layout().setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public LinearLayout $layout() {
        return (LinearLayout) view;
    }

    /**
     * In this stub 0 sets no gravity and values past 3 throw, whereas App Inventor reports a bad
     * value as an error event.
     */
    public void AlignHorizontal(int alignment) {
        horizontal = HORIZONTAL[alignment];
        $layout().setGravity(horizontal | vertical);
    }

    public void AlignVertical(int alignment) {
        vertical = VERTICAL[alignment];
        $layout().setGravity(horizontal | vertical);
    }
}
