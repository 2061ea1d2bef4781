// Stand-in for App Inventor's ImagePicker: a button that opens the device's gallery; the picked
// image's URI becomes Selection and AfterPicking fires.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker extends Button implements Form.ResultListener {
    private final int requestCode;
    private String selection = "";

    public ImagePicker(Container container) {
        super(container);
        requestCode = form.registerForActivityResult(this);
    }

    @Override
    protected void click() {
        form.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                requestCode);
    }

    public String Selection() {
        return selection;
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selection = data.getData().toString();
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }
    }
}
