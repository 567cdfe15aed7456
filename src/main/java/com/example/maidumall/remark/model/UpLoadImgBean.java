package com.example.maidumall.remark.model;

/** Answer of uploading an image or video. */
public class UpLoadImgBean {
    private boolean status;
    private String msg;
    /** Address of the uploaded image or video. */
    private String data;

    public UpLoadImgBean() {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
