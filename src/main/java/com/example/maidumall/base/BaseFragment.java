package com.example.maidumall.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. The view is inflated from {@link #getContentViewId()}; once it is
 * created the ButterKnife fields and clicks are bound and then {@link #initView(View)},
 * {@link #initEvent()} and {@link #initData()} run, in that order. A fragment with EventBus
 * @Subscribe methods is registered while its view exists (sticky events therefore arrive after
 * those three). It also holds the loading view and the login check.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected FragmentActivity activity;

    private LoadingDialog loadingDialog;
    private boolean eventBusRegistered;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(view);
        initEvent();
        initData();
        if (!eventBusRegistered && BaseActivity.hasSubscriberMethods(getClass(), BaseFragment.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    @Override
    public void onDestroyView() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * The layout of this fragment.
     */
    protected abstract int getContentViewId();

    /**
     * Sets up the views; the ButterKnife fields are bound already.
     */
    protected void initView(View view) {
    }

    /**
     * Wires listeners; runs after {@link #initView(View)}.
     */
    protected void initEvent() {
    }

    /**
     * Loads what the fragment shows; runs after {@link #initEvent()}.
     */
    protected void initData() {
    }

    /**
     * See {@link BaseActivity#isLogin()}.
     */
    public static boolean isLogin() {
        return BaseActivity.isLogin();
    }

    /**
     * Shows the loading view over the host screen until {@link #hideLoading()}. May be called from
     * any thread; does nothing while the fragment has no screen.
     */
    public void showLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            View view = getView();
            if (view != null) {
                view.post(this::showLoading);
            }
            return;
        }
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.showSafely();
    }

    /**
     * Closes the loading view if it shows. May be called from any thread.
     */
    public void hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            View view = getView();
            if (view != null) {
                view.post(this::hideLoading);
            }
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
    }
}
