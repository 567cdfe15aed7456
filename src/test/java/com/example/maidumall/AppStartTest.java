package com.example.maidumall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/**
 * The start: the manifest's launcher activity with the mall server stand-in behind the app's
 * server setting. It prints the texts the first screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static MallServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MallServer.start(0);
        System.setProperty(GlobalApp.MALL_SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(GlobalApp.MALL_SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the screen shows text, or the time is up. */
    static List<String> waitForText(View root, String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        List<String> texts;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            texts = new ArrayList<>();
            collectTexts(root, texts);
            if (String.join("\n", texts).contains(text)) {
                break;
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return texts;
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void homeTabShowsTheServersGoods() throws Exception {
        android.content.Intent launch = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertTrue("the manifest's launcher is MainActivity", launch != null
                && MainActivity.class.getName().equals(launch.getComponent().getClassName()));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        View root = controller.get().getWindow().getDecorView();
        List<String> texts = waitForText(root, "纯棉圆领短袖T恤", 20000);
        System.out.println("== the first screen shows:\n" + String.join("\n", texts));

        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());

        assertTrue("home tab shows the goods the server holds: " + texts, texts.contains("纯棉圆领短袖T恤"));
    }
}
