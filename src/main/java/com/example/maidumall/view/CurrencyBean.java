package com.example.maidumall.view;

/**
 * The common answer envelope, for callers that only need to know whether a call worked (status)
 * and, on failure, why (msg). Other keys of the answer, such as data, are not read.
 */
public class CurrencyBean {
    private boolean status;
    private String msg;

    public CurrencyBean() {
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
