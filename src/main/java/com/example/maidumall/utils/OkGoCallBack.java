package com.example.maidumall.utils;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The callback of the app's requests. Every answer the server gives (HTTP 2xx) in the app's own
 * result format, a JSON object with a "status", reaches {@link #onNesSuccess(Response)} with its
 * body, whatever that status: the screens read the status and message themselves. A JSON object
 * without "status" is an outside service's own answer (WeChat's sign-in token and user info) and
 * reaches {@link #onError(Response)} with its body, where those screens read it. A request that
 * fails (no connection, HTTP error, unreadable answer) reaches {@link #onError(Response)} without
 * a body; it tells the user of a failed connection only when no HTTP answer came (code -1), as an
 * HTTP error status is the server's answer, which the screen deals with (the cashier's wrong pay
 * password). Screens that override it call super first.
 * <p>
 * An answer saying the login is no longer valid, {@code {"status": false, "code": 401, ...}} (or
 * HTTP 401), also forgets the stored login (token and user info), so the screens show their
 * logged-out state; the user is told once, when a login was stored.
 */
public abstract class OkGoCallBack extends StringCallback {

    /**
     * The "code" of an answer to a request that needs a valid login and has none.
     */
    public static final int CODE_LOGGED_OUT = 401;

    @Override
    public void onSuccess(Response<String> response) {
        JsonObject answer = jsonObject(response.body());
        if (answer != null && !answer.has("status")) {
            onError(response);
            return;
        }
        if (isLoggedOutAnswer(answer)) {
            forgetLogin();
        }
        onNesSuccess(response);
    }

    /**
     * The server's answer; its body is the answer's text.
     */
    protected abstract void onNesSuccess(Response<String> response);

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (response.code() == CODE_LOGGED_OUT) {
            forgetLogin();
        } else if (response.getException() != null && response.code() == -1) {
            ToastUtil.showShortToast("网络连接失败，请稍后重试");
        }
    }

    /**
     * The answer as a JSON object, or null when it is none (the screen parses it and deals with it).
     */
    private static JsonObject jsonObject(String body) {
        if (body == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isLoggedOutAnswer(JsonObject answer) {
        try {
            return answer != null && answer.has("status") && answer.get("status").isJsonPrimitive()
                    && !answer.get("status").getAsBoolean()
                    && answer.has("code") && answer.get("code").isJsonPrimitive()
                    && answer.get("code").getAsJsonPrimitive().isNumber()
                    && answer.get("code").getAsInt() == CODE_LOGGED_OUT;
        } catch (RuntimeException e) {
            // A status or code of another kind: not this answer.
            return false;
        }
    }

    private static void forgetLogin() {
        boolean wasLoggedIn = BaseActivity.isLogin();
        MMKVHelper.INSTANCE.putMMKVValue("token", "");
        MMKVHelper.INSTANCE.putMMKVValue("UserInfo", "");
        SPUtils.remove(Utils.getApp(), "UserInfo");
        if (wasLoggedIn) {
            ToastUtil.showShortToast("登录已失效，请重新登录");
        }
    }
}
