/*
 * Holds the result of submitting a review: a success flag and the message sent back, both plain
 * fields with no checks.
 */
package com.example.maidumall.remark.model;

/** Answer of submitting a review. */
public class SubmitEvaluationBean {
    private boolean status;
    private String msg;

    public SubmitEvaluationBean() {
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
