// Stand-in for App Inventor's ImageSprite: a picture on a Canvas, its top left corner at (X, Y),
// turned by Heading degrees counter-clockwise about its centre.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Draws its picture on the Canvas, always turned by Heading; unlike App Inventor's ImageSprite it
 * has no Speed, Interval or Rotates and fires no events.
 */
public class ImageSprite implements Component {
    private final Canvas canvas;
    private Bitmap picture;
    private double x;
    private double y;
    private double heading;
    private boolean visible = true;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
    }

    public void Picture(String asset) throws IOException {
        picture = canvas.form.loadImage(asset);
        canvas.view.invalidate();
    }

    public void X(double x) {
        this.x = x;
        canvas.view.invalidate();
    }

    public void Y(double y) {
        this.y = y;
        canvas.view.invalidate();
    }

    public void Heading(double heading) {
        this.heading = heading;
        canvas.view.invalidate();
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        canvas.view.invalidate();
    }

    void draw(android.graphics.Canvas graphics) {
        if (visible && picture != null) {
            graphics.save();
            graphics.rotate((float) -heading, (float) x + picture.getWidth() / 2f,
                    (float) y + picture.getHeight() / 2f);
            graphics.drawBitmap(picture, (float) x, (float) y, null);
            graphics.restore();
        }
    }
}
