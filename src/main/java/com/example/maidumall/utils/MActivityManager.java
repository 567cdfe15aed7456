package com.example.maidumall.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of open screens, so a screen deep in a flow can close earlier ones (for example
 * the order list closing the order confirmation, payment and goods details screens). GlobalApp
 * registers it for the lifecycle of every activity.
 */
public class MActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final MActivityManager INSTANCE = new MActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private MActivityManager() {
    }

    public static MActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every open screen of exactly this class.
     */
    public void finishActivity(Class<?> clazz) {
        List<Activity> open;
        synchronized (activities) {
            open = new ArrayList<>(activities);
        }
        for (Activity activity : open) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
