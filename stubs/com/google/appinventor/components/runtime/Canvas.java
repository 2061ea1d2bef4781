// Stand-in for App Inventor's Canvas: a surface that shows a background image stretched to its
// size with its sprites over it, fires TouchDown(x, y) where it is touched, and saves what it
// shows as a PNG file.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Canvas extends ViewComponent {
    final ArrayList<ImageSprite> sprites = new ArrayList<>();
    private Bitmap background;

    public Canvas(Container container) {
        super(container, new Surface(container.$form()));
        ((Surface) view).canvas = this;
    }

    private static class Surface extends View {
        Canvas canvas;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas graphics) {
            if (canvas.background != null) {
                graphics.drawBitmap(canvas.background, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            for (ImageSprite sprite : canvas.sprites) {
                sprite.draw(graphics);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a press fires an event in this stub; App Inventor's Canvas also fires Dragged,
            // TouchUp and Touched.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(canvas, "TouchDown", event.getX(), event.getY());
            }
            return true;
        }
    }

    public void BackgroundImage(String path) throws IOException {
        background = form.loadImage(path);
        view.invalidate();
    }

    /** Nothing is drawn on this canvas but its background and sprites, which Clear keeps. */
    public void Clear() {
        view.invalidate();
    }

    /** Writes what the canvas shows to a new PNG file in the app's pictures folder; its path. */
    public String Save() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "canvas" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
