package com.example.maidumall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the system back gesture off a screen's left and right edges (gesture navigation,
 * Android 10 and later), so a swipe there cannot leave a screen that must not be left that way.
 * Android honours at most 200dp of height per edge, so the strips cover the middle 200dp.
 */
public class GestureExclusionHelper {

    private static final int EDGE_WIDTH_DP = 48;
    private static final int EDGE_HEIGHT_DP = 200;

    private GestureExclusionHelper() {
    }

    public static void excludeEdge(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || activity == null) {
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        final float density = activity.getResources().getDisplayMetrics().density;
        View.OnLayoutChangeListener update = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                apply(v, density);
        decor.addOnLayoutChangeListener(update);
        apply(decor, density);
    }

    private static void apply(View view, float density) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0 || height == 0) {
            // Not laid out yet; the layout listener sets the strips once it is.
            return;
        }
        int edge = (int) (EDGE_WIDTH_DP * density);
        int strip = Math.min(height, (int) (EDGE_HEIGHT_DP * density));
        int top = (height - strip) / 2;
        List<Rect> rects = new ArrayList<>();
        rects.add(new Rect(0, top, edge, top + strip));
        rects.add(new Rect(width - edge, top, width, top + strip));
        view.setSystemGestureExclusionRects(rects);
    }
}
