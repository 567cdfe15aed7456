package com.example.maidumall.login.model;

/** Answer of the login calls. On success data is the token string; on failure msg tells why. */
public class LoginBean {
    private boolean status;
    private String msg;
    /** The login token on success; the caller stores it and sends it as the "token" header. */
    private String data;

    public LoginBean() {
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
