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
 * The callback of the app's requests. Every answer the server gives (HTTP 2xx) reaches
 * {@link #onNesSuccess(Response)} with its body, whatever its "status": the screens read the
 * status and message themselves. A request that fails (no connection, HTTP error, unreadable
 * answer) reaches {@link #onError(Response)}, which tells the user; screens that override it call
 * super first.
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
        if (isLoggedOutAnswer(response.body())) {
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
        } else {
            ToastUtil.showShortToast("网络连接失败，请稍后重试");
        }
    }

    private static boolean isLoggedOutAnswer(String body) {
        if (body == null) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject answer = element.getAsJsonObject();
            return answer.has("status") && answer.get("status").isJsonPrimitive()
                    && !answer.get("status").getAsBoolean()
                    && answer.has("code") && answer.get("code").isJsonPrimitive()
                    && answer.get("code").getAsJsonPrimitive().isNumber()
                    && answer.get("code").getAsInt() == CODE_LOGGED_OUT;
        } catch (RuntimeException e) {
            // Not JSON: the screen parses it and deals with it.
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
