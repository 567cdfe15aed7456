package com.example.maidumall.bus;

/**
 * An event sent through {@link RxBus}: an int code saying what happened and an optional payload.
 * The codes in use: 1 a quantity changed on the order page (payload "num@classification@price"),
 * 3 the user logged in, 4 an address was chosen (payload the address entry as JSON text), 5 a
 * payment was cancelled.
 */
public class MessageEvent<T> {

    private final int eventCode;
    private final T data;

    public MessageEvent(int eventCode) {
        this(eventCode, null);
    }

    public MessageEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    /**
     * The payload, or null for an event posted with its code alone.
     */
    public T getData() {
        return data;
    }
}
