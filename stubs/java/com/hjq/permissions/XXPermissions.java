// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which no registry serves: checks
// permissions with ContextCompat.checkSelfPermission and asks for the missing ones through the
// platform's request (ActivityCompat.requestPermissions, by way of a headless fragment that takes
// the answer), then reports the granted ones to onGranted and the refused ones to onDenied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private static final int REQUEST_CODE = 0x5A17;
    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.requested = new ArrayList<>(permissions);
            fragment.callback = callback;
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(asked, REQUEST_CODE);
        } else if (context instanceof Activity) {
            // No fragment host to take the answer: the system still asks, and what is granted
            // now is reported at once.
            ActivityCompat.requestPermissions((Activity) context, asked, REQUEST_CODE);
            // Here the callback is told at once, before the user answers the system dialog, so a
            // permission still being asked for is reported denied, and never can come out true for
            // one the app has not asked for before. XXPermissions itself waits for the user's
            // answer on any Activity.
            report((Activity) context, permissions, Collections.emptyList(), callback);
        } else {
            report(null, permissions, Collections.emptyList(), callback);
        }
    }

    /**
     * Tells the callback which of the requested permissions are granted (now, or in the answer
     * just given) and which are not.
     */
    static void report(Activity activity, List<String> requested, List<String> grantedNow,
                       OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        Context context = activity;
        for (String permission : requested) {
            boolean ok = grantedNow.contains(permission) || (context != null
                    && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that makes the request and takes the system's answer. */
    public static final class RequestFragment extends Fragment {

        List<String> requested = Collections.emptyList();
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            OnPermissionCallback target = callback;
            callback = null;
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            List<String> grantedNow = new ArrayList<>();
            for (int i = 0; i < names.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedNow.add(names[i]);
                }
            }
            report(activity, requested, grantedNow, target);
        }
    }
}
