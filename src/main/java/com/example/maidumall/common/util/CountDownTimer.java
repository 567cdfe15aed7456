package com.example.maidumall.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * A countdown on the main thread. start() calls onTick at once with the whole time left and then
 * once every countDownInterval until the time is up, then onFinish. cancel() stops it; a stopped
 * or finished timer can be started again from the full time.
 * Ticks keep to the clock of the start, so a slow onTick does not push the later ones back;
 * cancel() called inside onTick stops the ticks after it.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countdownInterval;

    private long stopTimeInFuture;
    private boolean cancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        handler.removeMessages(MSG);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                if (cancelled) {
                    return;
                }
                long tickDuration = SystemClock.elapsedRealtime() - tickStart;
                long delay;
                if (millisLeft < countdownInterval) {
                    // Less than one interval left: wait for the end and finish then.
                    delay = millisLeft - tickDuration;
                    if (delay < 0) {
                        delay = 0;
                    }
                } else {
                    delay = countdownInterval - tickDuration;
                    // A tick that took longer than one interval skips the missed ticks.
                    while (delay < 0) {
                        delay += countdownInterval;
                    }
                }
                sendMessageDelayed(obtainMessage(MSG), delay);
            }
        }
    };
}
