package com.example.maidumall.bean;

/**
 * Bare answer envelope of calls whose caller reads only the outcome and message.
 */
public class BaseResultBean {
    private boolean status;
    private String msg;

    public BaseResultBean() {
    }

    public boolean isStatus() {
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
