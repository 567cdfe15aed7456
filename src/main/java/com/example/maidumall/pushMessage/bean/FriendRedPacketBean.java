package com.example.maidumall.pushMessage.bean;

/**
 * Answer of asking a friend to help with a red bag. Read from Kotlin as .status, so the getter is
 * getStatus().
 */
public class FriendRedPacketBean {
    private boolean status;
    private String msg;

    public FriendRedPacketBean() {
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
