/*
 * Launches Screen1 under Robolectric before each test, with a fake orientation sensor and media
 * player. Each test then drives the screen as a user would: clicks on component views, touches on
 * the canvas, results handed back from the camera or gallery, back presses and lifecycle steps.
 * Results are checked against what the screen shows, read as pixels of drawn views, and against
 * private runtime fields read by reflection. The capture and pick helpers act as the camera and
 * gallery apps by writing a solid-coloured PNG where the screen will read it. The colour of a
 * single pixel then tells which source the canvas shows.
 */
package valvadex.ai_kalyan2642.KissMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/** What the screen does, run through Screen1 as Robolectric launches it, the test being the user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    /**
     * These are the colours of the camera and gallery images. They differ so that one pixel tells
     * which image the canvas shows.
     */
    private static final int PHOTO = Color.BLUE;
    private static final int PICKED = Color.GREEN;
    private ShadowSensorManager sensors;
    private Sensor orientation;
    /**
     * Kept so tests can recreate or destroy the activity after setup.
     */
    private ActivityController<Screen1> controller;
    private Screen1 screen;

    @Before
    public void launch() {
        // The device: a media player that knows the sound asset, and an orientation sensor.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // Registered before the screen is built, so the screen's orientation sensor finds a sensor
        // of this type to listen to.
        sensors.addSensor(orientation);
        // As Android does for apps that target SDK 24 and up.
        StrictMode.enableDeathOnFileUriExposure();
        // setup runs create, start, postCreate and resume, and makes the window visible, so views
        // are laid out and their sizes are real.
        controller = Robolectric.buildActivity(Screen1.class).setup();
        screen = controller.get();
    }

    @Test
    public void startShowsTheStartPanelOverTheBackground() throws Exception {
        assertEquals("Kiss Me", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // The form's root layout is the first child of the content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(BitmapFactory.decodeStream(screen.getAssets().open("kissme.jpg")).getPixel(0, 0),
                pixel(root, 5, 5));
        // Every component stands in its container, in the order it was declared.
        assertSame(view(screen.VerticalArrangement2), root.getChildAt(0));
        assertSame(view(screen.VerticalArrangement1), root.getChildAt(1));
        ViewGroup kissPanel = (ViewGroup) view(screen.VerticalArrangement2);
        assertSame(view(screen.KissCanvas), kissPanel.getChildAt(0));
        ViewGroup bar = (ViewGroup) view(screen.HorizontalArrangement1);
        assertSame(bar, kissPanel.getChildAt(1));
        assertSame(view(screen.Button2), bar.getChildAt(0));
        assertSame(view(screen.Label2), bar.getChildAt(1));
        assertSame(view(screen.Button4), bar.getChildAt(2));
        ViewGroup startPanel = (ViewGroup) view(screen.VerticalArrangement1);
        assertSame(view(screen.Button1), startPanel.getChildAt(0));
        assertSame(view(screen.ImagePicker1), startPanel.getChildAt(1));
        assertSame(view(screen.Label1), startPanel.getChildAt(2));
        assertEquals(350, startPanel.getHeight());
        // The kiss panel is hidden by Initialize; the start panel shows its buttons and the tip.
        assertEquals(View.GONE, kissPanel.getVisibility());
        assertEquals(View.VISIBLE, startPanel.getVisibility());
        // Colours are sampled at (5,5), inside each button's drawn background.
        assertEquals(Color.parseColor("#1565C0"), pixel(view(screen.Button1), 5, 5));
        assertEquals(Color.parseColor("#2E7D32"), pixel(view(screen.ImagePicker1), 5, 5));
        TextView tip = (TextView) view(screen.Label1);
        assertTrue(tip.getText().toString().startsWith("Tip: Take of Pick a photo"));
        assertEquals(Color.WHITE, tip.getCurrentTextColor());
        assertTrue(tip.getTypeface().isBold());
        assertEquals("Now start Kissing", ((TextView) view(screen.Label2)).getText().toString());
    }

    @Test
    public void takingAPhotoShowsItOnTheKissPanel() throws Exception {
        ShadowActivity.IntentForResult capture = capture();
        // A cancelled capture leaves the start panel.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.VerticalArrangement1.Visible());
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertKissPanelShows(PHOTO);
    }

    @Test
    public void aScreenMadeAnewWhileTheCameraAppIsOpenStillGetsThePhoto() throws Exception {
        ShadowActivity.IntentForResult capture = capture();
        // recreate destroys this Screen1 and builds a new one, while the camera request is still
        // pending.
        screen = controller.recreate().get();
        // callOnActivityResult takes the request code directly. receiveResult matches only an
        // intent that the current activity started, and the new screen started none.
        shadowOf(screen).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
        assertKissPanelShows(PHOTO);
    }

    @Test
    public void aClosedScreenReleasesTheSensorThePlayerAndItsEvents() throws Exception {
        // Read before destroy, so the state check looks at the same MediaPlayer the screen held.
        MediaPlayer player = (MediaPlayer) field(screen.Player1, "mediaPlayer");
        controller.pause().stop().destroy();
        assertFalse(sensors.hasListener((SensorEventListener) screen.OrientationSensor1));
        // END is the state a MediaPlayer enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // false means that no handler takes Button1's Click once the screen is gone.
        assertFalse(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
    }

    @Test
    public void pickingAPhotoShowsItOnTheKissPanel() throws Exception {
        pick();
        assertKissPanelShows(PICKED);
    }

    @Test
    public void aTouchKissesTheScreenTurnedWithTheTilt() throws Exception {
        pick();
        // Orientation values are azimuth, pitch and roll. A pitch and roll of 30 each give the
        // heading checked below.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {0, 30, 30}).build());
        touch(200, 150);
        Object sprite = screen.kissSprite;
        assertEquals(true, field(sprite, "visible"));
        // The sprite's corner is placed 90 to the left of and 60 above the touch at (200, 150).
        assertEquals(110.0, (double) field(sprite, "x"), 1e-9);
        assertEquals(90.0, (double) field(sprite, "y"), 1e-9);
        assertEquals(45.0 + 90, (double) field(sprite, "heading"), 1e-4);
        assertTrue(((MediaPlayer) field(screen.Player1, "mediaPlayer")).isPlaying());
        // The touch point is drawn red by the now visible sprite over the photo.
        assertEquals(Color.parseColor("#D50000"), pixel(view(screen.KissCanvas), 200, 150));
    }

    @Test
    public void saveWritesTheKissedPhotoAndSaysWhere() throws Exception {
        pick();
        touch(200, 150);
        view(screen.Button4).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your File is Saved at..", shadowOf(dialog).getTitle().toString());
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The dialog's message is the saved file's path, which is decoded back into a bitmap.
        String path = shadowOf(dialog).getMessage().toString();
        Bitmap saved = BitmapFactory.decodeFile(path);
        View canvas = view(screen.KissCanvas);
        // Save draws the canvas view at its own size, so the file is as wide as the view.
        assertEquals(canvas.getWidth(), saved.getWidth());
        // A pixel near the bottom left, away from the sprite, still shows the picked photo.
        assertEquals(PICKED, saved.getPixel(5, saved.getHeight() - 5));
        assertEquals(Color.parseColor("#D50000"), saved.getPixel(200, 150));
    }

    @Test
    public void backButtonReturnsToTheStartPanel() throws Exception {
        pick();
        view(screen.Button2).performClick();
        assertStartPanelShows();
    }

    @Test
    public void backKeyLeavesTheKissPanelThenClosesTheScreen() throws Exception {
        pick();
        // The first press only switches panels. The second finishes the screen.
        screen.onBackPressed();
        assertStartPanelShows();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRuntimeErrorIsReportedAndEndsTheApplication() {
        // A non-numeric x makes the handler's subtraction fail, so dispatchEvent returns false and
        // the error appears as a dialog. The title uses the Unicode minus sign, not a hyphen.
        assertFalse(EventDispatcher.dispatchEvent(screen.KissCanvas, "TouchDown", "kiss", 150f));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bad arguments to \u2212", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("\"kiss\""));
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The looper is idled so that work posted by the click runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void touchValuesAreCoercedAsNumbers() throws Exception {
        // Text that reads as a number counts as one; other text is the error reported above.
        assertTrue(EventDispatcher.dispatchEvent(screen.KissCanvas, "TouchDown", "200", 150f));
        // "200" gives the same x, 110, as a touch at 200.
        assertEquals(110.0, (double) field(screen.kissSprite, "x"), 1e-9);
        // No dialog means no error was reported.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void formEnvironmentLookupsFallBackToTheirDefault() throws Throwable {
        // Kawa interns symbols, so these are the same objects the form environment uses as keys.
        SimpleSymbol button1 = misc.string$To$Symbol("Button1");
        SimpleSymbol unbound = misc.string$To$Symbol("Button9");
        assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(button1));
        // With one argument an unbound name gives Boolean.FALSE; with two arguments it gives the
        // second.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "none"));
        // lookupHandler gives the Screen1 field that holds the handler procedure itself.
        assertSame(screen.Button1$Click, screen.lookupHandler("Button1", "Click"));
    }

    @Test
    public void dispatchEventRunsOnlyTheHandlerOfTheBoundComponent() throws Exception {
        // Another component under Button1's name: no handler runs, so no camera starts.
        assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // A name that is not bound: nothing runs and the name stops taking the event.
        EventDispatcher.registerEventForDelegation(screen, "Button9", "Click");
        assertFalse(screen.dispatchEvent(screen.Button1, "Button9", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // registrations is a static field, so it is read with a null object.
        Map<?, ?> registrations = (Map<?, ?>) field(null, EventDispatcher.class, "registrations");
        assertFalse(((Set<?>) registrations.get("Click")).toString().contains("Button9"));
    }

    /** The camera button, and the camera app writing the photo where it was asked to. */
    private ShadowActivity.IntentForResult capture() throws Exception {
        view(screen.Button1).performClick();
        // No dialog means starting the camera raised no error. With StrictMode's file URI check
        // enabled, that includes no file: URI in the intent.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // getParcelableExtra with a class argument needs API 33 or higher.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The URI passes through the content resolver to Camera's PhotoProvider, which opens the
        // screen's photo file for writing, as a camera app would.
        writeImage(screen.getContentResolver().openOutputStream(output), PHOTO);
        return capture;
    }

    private void pick() throws Exception {
        view(screen.ImagePicker1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The picked image goes to the app's cache folder and comes back as a file: URI in the
        // result's data, where a gallery puts the chosen item.
        File picked = new File(screen.getCacheDir(), "picked.png");
        writeImage(new FileOutputStream(picked), PICKED);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idled so that anything posted to the main thread after the pick has run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(float x, float y) throws Exception {
        // Only ACTION_DOWN reaches the canvas's TouchDown, with x and y in the view's own pixels.
        view(screen.KissCanvas).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertKissPanelShows(int photo) throws Exception {
        // Idle first so that work posted after the result has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.VerticalArrangement1.Visible());
        assertTrue(screen.VerticalArrangement2.Visible());
        View canvas = view(screen.KissCanvas);
        assertTrue(canvas.getWidth() > 0 && canvas.getHeight() > 0);
        // The photo fills the canvas; the sprite, whose first place is the top left, is hidden.
        assertEquals(photo, pixel(canvas, 10, 10));
        // The opposite corner is checked too, because the 64x48 image is stretched over the whole
        // canvas.
        assertEquals(photo, pixel(canvas, canvas.getWidth() - 1, canvas.getHeight() - 1));
        assertEquals(false, field(screen.kissSprite, "visible"));
        assertTrue(view(screen.Button2).isShown());
    }

    private void assertStartPanelShows() throws Exception {
        assertTrue(screen.VerticalArrangement1.Visible());
        assertFalse(screen.VerticalArrangement2.Visible());
    }

    private static void writeImage(OutputStream out, int colour) throws Exception {
        // A small solid image saved as PNG, which is lossless at any quality, so each pixel reads
        // back as exactly this colour.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(colour);
        // try on an existing variable closes the stream even if compress throws.
        try (out) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static int pixel(View view, int x, int y) {
        // Draws the view into a bitmap of its own size. A view with a width or height of 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(x, y);
    }

    private static View view(Object component) throws Exception {
        // Reads the component's Android view from its private field named view, declared on the
        // class or on a superclass.
        return (View) field(component, "view");
    }

    private static Object field(Object object, String name) throws Exception {
        // Starts from the object's runtime class, so object must not be null. Static fields need
        // the three-argument form.
        return field(object, object.getClass(), name);
    }

    /** A private field of the component runtime, read as the screen shows it. */
    private static Object field(Object object, Class<?> type, String name) throws Exception {
        // getDeclaredField sees only the fields a class declares itself, so the loop climbs the
        // superclasses until the parent of Object, which is null.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
