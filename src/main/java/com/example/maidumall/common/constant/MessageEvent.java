package com.example.maidumall.common.constant;

/**
 * An event sent through EventBus with an int code and a payload. EventActivity subscribes to it
 * and hands it to onEventMainThread.
 */
public class MessageEvent<T> {

    /**
     * A red bag was looked at; the payload is its turn id.
     */
    public static final int EVENT_MESSAGE_RED_BAG = 0x1001;
    /**
     * SKU attributes were chosen; the payload's text is the chosen content.
     */
    public static final int EVENT_MESSAGE_SELECT_SKU = 0x1002;

    private final int code;
    private final T data;

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
