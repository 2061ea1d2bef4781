// Stand-in for App Inventor's Camera: TakePicture asks the device's camera app for a photo
// written to a new file, and AfterPicture gives that file's path once the camera app says it
// took the photo.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class Camera implements Component, Form.ResultListener {
    private final Form form;
    private final int requestCode;
    private File photo;

    public Camera(Form form) {
        this.form = form;
        requestCode = form.registerForActivityResult(this);
    }

    public void TakePicture() {
        photo = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "photo" + System.currentTimeMillis() + ".jpg");
        form.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), requestCode);
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            EventDispatcher.dispatchEvent(this, "AfterPicture", photo.getAbsolutePath());
        }
    }
}
