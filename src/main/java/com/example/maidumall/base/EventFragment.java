package com.example.maidumall.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;

/**
 * A fragment that listens for {@link RxBus} events: while its view exists (after
 * initView/initEvent/initData have run), every {@link MessageEvent} posted reaches
 * {@link #initEvent(MessageEvent)} on the main thread.
 */
public abstract class EventFragment extends BaseFragment {

    private final RxBus.Subscriber rxBusSubscriber = event -> initEvent((MessageEvent) event);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.getDefault().register(rxBusSubscriber);
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(rxBusSubscriber);
        super.onDestroyView();
    }

    /**
     * An event posted on RxBus; its code says what happened.
     */
    @SuppressWarnings("rawtypes")
    public void initEvent(MessageEvent event) {
    }
}
