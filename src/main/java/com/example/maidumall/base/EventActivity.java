package com.example.maidumall.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen that listens for events: every {@link MessageEvent} posted on {@link RxBus} while it
 * lives (from the end of onCreate to onDestroy) reaches {@link #initEvent(MessageEvent)}, and
 * every EventBus {@link com.example.maidumall.common.constant.MessageEvent} reaches
 * {@link #onEventMainThread}, both on the main thread. Subclasses override the ones they need.
 */
public abstract class EventActivity extends BaseActivity {

    private final RxBus.Subscriber rxBusSubscriber = event -> initEvent((MessageEvent) event);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.getDefault().register(rxBusSubscriber);
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(rxBusSubscriber);
        super.onDestroy();
    }

    /**
     * An event posted on RxBus; its code says what happened.
     */
    @SuppressWarnings("rawtypes")
    public void initEvent(MessageEvent event) {
    }

    /**
     * An event posted on EventBus; its code says what happened.
     */
    @SuppressWarnings("rawtypes")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.example.maidumall.common.constant.MessageEvent messageEvent) {
    }
}
