package com.example.maidumall.daoManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The way to the system page where the user grants the app a permission it was refused.
 */
public class PermissionPageManagement {

    private PermissionPageManagement() {
    }

    /**
     * Opens the app's details page in the system settings (permissions are switched on there);
     * where the system has none, its settings home.
     */
    public static void ApplicationInfo(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
