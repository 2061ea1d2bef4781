// Stand-in for App Inventor's ActivityStarter: the intent it would start, built from Action and
// DataType.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class ActivityStarter implements Component {
    private final Intent intent = new Intent();

    public ActivityStarter(Form form) {
    }

    public void Action(String action) {
        intent.setAction(action);
    }

    public void DataType(String type) {
        intent.setType(type);
    }
}
