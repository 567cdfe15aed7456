/*
 * Checks the app's start: asks the package manager for the launch intent, asserts it names
 * MainActivity and starts it with a running MallServer. The test waits for a goods name on the
 * home tab, prints all the window's texts, draws the window into a 1080x1920 bitmap and writes it
 * as a PNG. The wait's result is asserted only at the end, so the texts and the picture are
 * produced even when the check fails.
 */
package com.example.maidumall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import mallserver.MallServer;

/**
 * The start: the manifest's launcher activity with the mall server stand-in behind the app's
 * server setting. It prints the texts the first screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp") // the window is the 1080x1920 screen that the screenshot shows
public class AppStartTest {
    private MallServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, stopped again in stopServer.
        server = MallTestSupport.startServer();
    }

    @After
    public void stopServer() {
        MallTestSupport.stopServer(server);
    }

    @Test
    public void homeTabShowsTheServersGoods() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertTrue("the manifest's launcher is MainActivity", launch != null
                && MainActivity.class.getName().equals(launch.getComponent().getClassName()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The result is kept and asserted last, after the output is written.
        boolean shown = MallTestSupport.waitForText(main, "纯棉圆领短袖T恤");
        View root = main.getWindow().getDecorView();
        System.out.println("== the first screen shows:\n" + MallTestSupport.texts(root));

        // Measures exactly 1080 by 1920 pixels so the drawing fills the bitmap of the same size;
        // native graphics mode is what makes the draw produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the test's working directory.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());

        assertTrue("home tab shows the goods the server holds", shown);
    }
}
