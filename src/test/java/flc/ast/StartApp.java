/*
 * Builds HomeActivity through its full start-up under Robolectric with native graphics and lets
 * the main looper drain. It then reads the same decor view twice: printTexts walks it depth first,
 * and the view is drawn into a bitmap of its laid-out size and saved as a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): launches the launcher screen as Android would, prints the texts it
 * shows and writes target/start.png. Not part of the test run, as its name ends in no "Test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs tasks posted to the main looper during setup, so texts they set are in the tree
        // before it is read.
        ShadowLooper.idleMainLooper();
        View root = home.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the layout pass done in setup; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so hidden texts are skipped; buttons
        // and edit fields count as TextViews.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
