package com.example.maidumall.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's own event bus for {@link MessageEvent}s, apart from EventBus. Every subscriber gets
 * every event, on the main thread: an event posted on the main thread is delivered before post
 * returns, one posted elsewhere is handed to the main thread. EventActivity and EventFragment
 * subscribe while they live and pass each event to their initEvent(MessageEvent).
 */
public class RxBus {

    /**
     * Receives every event posted while it is subscribed.
     */
    public interface Subscriber {
        void onEvent(MessageEvent<?> event);
    }

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(final MessageEvent<?> event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    public void register(Subscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    private void deliver(MessageEvent<?> event) {
        // The list is copied on write, so a subscriber may unregister while being called.
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
