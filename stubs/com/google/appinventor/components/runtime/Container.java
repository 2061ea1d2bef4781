// Part of the App Inventor component stand-in: a screen or arrangement that visible components
// are placed in.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface Container {
    Form $form();

    LinearLayout $layout();
}
