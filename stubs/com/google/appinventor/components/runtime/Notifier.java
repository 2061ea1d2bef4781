// Stand-in for App Inventor's Notifier: message dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * Shows only message dialogs; App Inventor's Notifier also has ShowAlert.
 */
public class Notifier implements Component {
    private final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message).setPositiveButton(buttonText, null).show();
    }
}
