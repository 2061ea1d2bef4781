package valvadex.ai_kalyan2642.KissMe;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app under Robolectric, which plays Android and the device: builds Screen1 as the
 * launcher would, prints what the screen shows and writes a screenshot to target/screen1.png.
 * Run it with: mvn -B test -Dtest=StartScreen1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen1 {
    private final Map<View, String> names = new HashMap<>();

    @Test
    public void start() throws Exception {
        // The device's media player is told what the sound assets are.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Each view is named by the Screen1 component that shows it.
        for (Field component : Screen1.class.getFields()) {
            for (Class<?> type = component.getType(); type != null; type = type.getSuperclass()) {
                // Types are matched by simple name, so every subclass of ViewComponent counts; its
                // private view field is read.
                if (type.getSimpleName().equals("ViewComponent")) {
                    Field view = type.getDeclaredField("view");
                    view.setAccessible(true);
                    names.put((View) view.get(component.get(screen)), component.getName());
                }
            }
        }
        System.out.println("Title: " + screen.getTitle());
        // Printing starts from the content view, so the window decor is left out of the tree.
        print(screen.findViewById(android.R.id.content), "");
        View window = screen.getWindow().getDecorView();
        // This needs the laid-out size that setup() gave the window; a size of 0 makes
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        // The path is relative to the working directory, and target/ must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen1.png");
    }

    private void print(View view, String indent) {
        String name = names.getOrDefault(view, view.getClass().getSimpleName());
        // A hidden view is printed with no size and without its children.
        if (view.getVisibility() != View.VISIBLE) {
            System.out.println(indent + name + " (hidden)");
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String image = view.getBackground() != null ? " with image" : "";
        System.out.println(indent + name + text + image + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
