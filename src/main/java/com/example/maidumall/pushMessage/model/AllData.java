package com.example.maidumall.pushMessage.model;

/** Answer of helping a friend's red bag; the screen only shows its message. */
public class AllData {
    private String msg;

    public AllData() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
