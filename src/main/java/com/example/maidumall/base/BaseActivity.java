package com.example.maidumall.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.mine.model.UserInfoBean;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate makes the status bar transparent with dark text (the screens
 * push their headers down by the status bar height themselves), sets the layout from
 * {@link #bindLayout()} and binds the ButterKnife fields and clicks, so a subclass's onCreate can
 * use its views right after calling super. A screen with EventBus @Subscribe methods is
 * registered from its first onStart (after its onCreate has run, so sticky events find it set up)
 * until onDestroy. It also holds the loading view and the login check.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected AppCompatActivity mActivity;

    private LoadingDialog loadingDialog;
    private boolean eventBusRegistered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        setContentView(bindLayout());
        ButterKnife.bind(this);
    }

    /**
     * The layout of this screen.
     */
    public abstract int bindLayout();

    @Override
    protected void onStart() {
        super.onStart();
        if (!eventBusRegistered && hasSubscriberMethods(getClass(), BaseActivity.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
        super.onDestroy();
    }

    /**
     * Whether a user is logged in: a login token is stored and so is a user-info answer with
     * status true. Logging out, or an answer saying the login is no longer valid, removes them.
     */
    public static boolean isLogin() {
        String token = MMKVHelper.INSTANCE.getMMKVValue("token", "");
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        Object userInfo = SPUtils.getObject(Utils.getApp(), "UserInfo");
        return userInfo instanceof UserInfoBean && ((UserInfoBean) userInfo).isStatus();
    }

    /**
     * Shows the loading view over this screen; it stays until {@link #hideLoading()}. May be
     * called from any thread.
     */
    public void showLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::showLoading);
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showSafely();
    }

    /**
     * Closes the loading view if it shows. May be called from any thread.
     */
    public void hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::hideLoading);
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
    }

    /**
     * Whether activity is gone or going: null, finishing or destroyed.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    protected void showToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /**
     * Hides the soft keyboard of this screen.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        View target = focus != null ? focus : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * Whether clazz or one of its superclasses below stop declares an EventBus @Subscribe method;
     * EventBus refuses to register an object without one.
     */
    static boolean hasSubscriberMethods(Class<?> clazz, Class<?> stop) {
        for (Class<?> c = clazz; c != null && c != stop; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
