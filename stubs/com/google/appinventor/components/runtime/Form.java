// Stand-in for App Inventor's Form: a screen. It lays out its visible components in one column,
// builds itself through $define, fires Initialize and BackPressed, and hands activity results
// back to the component that started the activity; when it is destroyed it stops taking events and
// lets its components release what they hold. Icon, Scrollable and the screen animations
// are taken and not acted on: the column never scrolls, and the launcher icon and screen
// transitions are the device's.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public abstract class Form extends Activity implements Component, HandlesEventDispatching, Container {
    private static Form activeForm;
    private final ArrayList<ResultListener> resultListeners = new ArrayList<>();
    private final ArrayList<OnDestroyListener> destroyListeners = new ArrayList<>();
    private LinearLayout layout;
    private long lastToast;

    /** A component that starts an activity for a result. */
    public interface ResultListener {
        void resultReturned(int resultCode, Intent data);
    }

    /** A component that holds something of the device's until the screen is destroyed. */
    public interface OnDestroyListener {
        void onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.removeDispatchDelegate(this);
        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        destroyListeners.add(listener);
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public LinearLayout $layout() {
        return layout;
    }

    /** The back key closes the screen unless a BackPressed handler runs. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Toasts are allowed at most once every two seconds. */
    public boolean toastAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastToast < 2000) {
            return false;
        }
        lastToast = now;
        return true;
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws ReflectiveOperationException {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException none) {
            // nothing to initialize
        }
    }

    /** The request code for the listener's activities. */
    public int registerForActivityResult(ResultListener listener) {
        resultListeners.add(listener);
        return resultListeners.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 1 && requestCode <= resultListeners.size()) {
            resultListeners.get(requestCode - 1).resultReturned(resultCode, data);
        }
    }

    /** An image from an asset name, an absolute file path, or a file: or content: URI. */
    public Bitmap loadImage(String path) throws IOException {
        try (InputStream in = path.startsWith("/") ? new FileInputStream(path)
                : path.contains(":") ? getContentResolver().openInputStream(Uri.parse(path)) : getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void BackgroundImage(String path) throws IOException {
        layout.setBackground(new BitmapDrawable(getResources(), loadImage(path)));
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Only portrait and landscape are read here. App Inventor's Form also takes values such as
     * sensor and user, which this stub turns into unspecified.
     */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * This does nothing in this stub. In App Inventor, true puts the screen in a view that scrolls
     * vertically.
     */
    public void Scrollable(boolean scrollable) {
    }

    public void Icon(String asset) {
    }

    public void OpenScreenAnimation(String animation) {
    }

    public void CloseScreenAnimation(String animation) {
    }
}
