/*
 * Starts the local backend and shows MainActivity. Wait is used as a timed pump, not as a
 * condition check. The backend is closed before the capture, and describe walks the view tree
 * depth-first to produce the text outline.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.MainActivity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.FileWriter;

/**
 * The app's start for a person (not a test: `mvn test -Pstart` runs it alone): starts the server stand-in, launches
 * MainActivity under Robolectric, lets it load (2 s) and writes its screen to target/screen.png and its view tree to
 * target/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend backend = Backend.startFor(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The condition turns true only after the deadline, so Wait idles the main looper for the
        // full two seconds and stays inside its own five-second limit.
        long end = System.currentTimeMillis() + 2000;
        try {
            Wait.until(() -> System.currentTimeMillis() > end);
        } finally {
            // Closing in finally stops the backend even when waiting throws. The capture
            // afterwards uses only what loaded during the pump.
            backend.close();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. PNG is lossless, so the quality
        // argument of 100 has no effect on the output.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        try (FileWriter out = new FileWriter("target/screen.txt")) {
            out.write(tree.toString());
        }
    }

    /**
     * Appends one line per view, indented two spaces per depth. Each line has the class name, then
     * #name if the id resolves, then quoted text for any TextView subclass, and "(hidden)" unless
     * VISIBLE. For example, a visible TextView with id title and text Hi inside a FrameLayout
     * gives '  TextView #title "Hi"'.
     */
    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
