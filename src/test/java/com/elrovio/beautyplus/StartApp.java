/*
 * Launches the manifest's launcher activity under Robolectric's native graphics on a 360x740dp
 * xhdpi screen. It draws the decor view into a bitmap of the same size and writes it as a PNG
 * under target. It asserts nothing and fails only when launching, drawing or writing throws.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the manifest's launcher activity and writes its picture to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up by name from the launch intent, and asSubclass rejects anything
        // that is not an Activity.
        Class<?> main = Class.forName(launch.getComponent().getClassName());
        View v = Robolectric.buildActivity(main.asSubclass(Activity.class), launch).setup().get().getWindow().getDecorView();
        // setup has already taken the activity through resume and layout, so the decor view has
        // its measured size here.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
