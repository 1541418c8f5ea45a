/*
 * Builds ActivityPrincipal through its full lifecycle and runs the main looper for 100 ms so the
 * TV section's transaction commits. It then draws the window's decor view into an ARGB bitmap and
 * writes it as a lossless PNG. Native graphics mode lets the drawing produce real pixels, and the
 * target directory must already exist for the file to open.
 */
package tv.argentinaenvivo.gratis;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, and saves its screen as target/pantalla.png.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        ActivityPrincipal principal = Robolectric.buildActivity(ActivityPrincipal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View pantalla = principal.getWindow().getDecorView();
        // Uses the decor view's laid-out size. A zero width or height would make createBitmap
        // throw.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        try (FileOutputStream archivo = new FileOutputStream("target/pantalla.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, archivo);
        }
    }
}
