/*
 * Inflates every layout that has a generated view binding class, found as compiled *Binding
 * classes on disk, by calling each class's static inflate(LayoutInflater, ViewGroup, boolean)
 * through reflection. The context is an AppCompatActivity themed with AppTheme, so the layouts'
 * theme attributes resolve. Failures are collected rather than thrown, so one run lists every
 * failing binding with its cause.
 */
package com.example.maidumall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout with a view binding class inflates with the views and types that class binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // A path relative to the working directory; if it is missing, dir.list returns null and
        // the loop throws.
        File dir = new File("target/classes/com/example/maidumall/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> binding = Class.forName("com.example.maidumall.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                // A binding's inflate also finds each bound view by id with its declared type, so
                // a missing id or wrong type shows up as the InvocationTargetException's cause.
                inflate.invoke(null, LayoutInflater.from(activity), new FrameLayout(activity), false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Fails if too few classes were found, which would otherwise pass with no failures.
        assertTrue(count > 40);
        assertEquals(new ArrayList<String>(), failures);
    }
}
