// Stand-in for App Inventor's Camera: TakePicture asks the device's camera app for a photo
// written anew to the screen's photo file, and AfterPicture gives that file's path once the camera
// app says it took the photo. The camera app writes the file through PhotoProvider, as apps
// targeting SDK 24 and up may hand no file: URI to another app.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class Camera implements Component, Form.ResultListener {
    private final Form form;
    private final int requestCode;
    // One name for every screen, so that a screen made anew while the camera app was open still
    // knows where the photo is.
    private final File photo;

    public Camera(Form form) {
        this.form = form;
        requestCode = form.registerForActivityResult(this);
        photo = picture(form, "photo.jpg");
    }

    /** The file of that name in the app's pictures folder, which PhotoProvider serves. */
    static File picture(Context context, String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    public void TakePicture() {
        photo.delete();
        form.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.parse("content://" + form.getPackageName() + ".photos/" + photo.getName())), requestCode);
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            EventDispatcher.dispatchEvent(this, "AfterPicture", photo.getAbsolutePath());
        }
    }

    /** content://(package).photos/(name): the file of that name in the app's pictures folder. */
    public static class PhotoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture(getContext(), new File(uri.getLastPathSegment()).getName()),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
