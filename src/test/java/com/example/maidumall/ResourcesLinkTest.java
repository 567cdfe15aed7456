/*
 * Checks under Robolectric that AppTheme, read through AppCompat's windowActionBar attribute, and
 * the app's label come from the app's linked resources.
 */
package com.example.maidumall;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources, linked by aapt with the libraries', are what the app runs with. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesLinkTest {
    @Test
    public void appThemeComesFromTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.windowActionBar});
        // The default of true means a missing attribute fails; false means the theme sets no
        // action bar.
        assertEquals(false, a.getBoolean(0, true));
        a.recycle();
        // The label loaded from the manifest has to equal the app_name string.
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
