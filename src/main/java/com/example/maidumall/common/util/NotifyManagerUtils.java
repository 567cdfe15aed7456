/*
 * Checks whether the app may post notifications and opens the system page where the user can allow
 * them. When no activity handles the notification-settings intent, it falls back to the app's
 * details page.
 */
package com.example.maidumall.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets the app post notifications, and the way to the settings that allow it.
 */
public class NotifyManagerUtils {

    private NotifyManagerUtils() {
    }

    public static boolean isNotifyEnabled(Context context) {
        // Reads the app-wide notification switch through NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings; where the system has no such page, the app's details
     * page.
     */
    public static void openNotificationSettingsForApp(Context context) {
        Intent intent = new Intent();
        // From Android 8 the public action and EXTRA_APP_PACKAGE are used. Below that the constant
        // does not exist, so the action string is spelled out and the package and uid go in plain
        // extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // A context that is not an activity needs a new task to start a screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback: the app's details page, addressed by a package: URI.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }
}
