/*
 * Drives two server calls from one form: sendCode asks for the SMS code to the phone read once in
 * onCreate, and submit checks the form locally before posting it. The countdown button starts
 * before the request and is cancelled when the server refuses or the request fails. phone() and
 * title() are overridable, so a subclass can reuse the same flow.
 */
package com.example.maidumall.pay_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.view.VerifyCodeButton;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Setting the pay password, opened by the cashier when the account has none yet and from the pay
 * settings. The SMS code goes to the account's bound phone (user/bind_mobile_note_vcode); the six
 * digits, entered twice, and the code go to user/set_pay_password, and the screen closes once the
 * server keeps them. The screens that opened it read the password state again when they resume.
 */
public class PayPasswordActivity extends BaseActivity {

    private static final String SMS_URL = "https://app.shop.example/api/v1/user/bind_mobile_note_vcode";
    private static final String SET_URL = "https://app.shop.example/api/v1/user/set_pay_password";

    /**
     * Read once in onCreate; a phone stored later is not picked up until the screen is created
     * again.
     */
    private String phone;
    private EditText codeEt;
    private EditText passwordEt;
    private EditText againEt;
    private VerifyCodeButton sendTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // phone() must run before the account line is built, since both the masked text and
        // sendCode rely on this field.
        phone = phone();
        codeEt = findViewById(R.id.pay_password_code);
        passwordEt = findViewById(R.id.pay_password_new);
        againEt = findViewById(R.id.pay_password_again);
        sendTv = findViewById(R.id.pay_password_send);
        ((TextView) findViewById(R.id.pay_password_title)).setText(title());
        ((TextView) findViewById(R.id.pay_password_account)).setText(TextUtils.isEmpty(phone)
                ? "未获取到绑定手机号" : "验证码将发送至绑定手机 " + TimeTvUtils.setTelephoneMiddleNum(phone));
        findViewById(R.id.pay_password_back).setOnClickListener(v -> finish());
        sendTv.setOnClickListener(v -> sendCode());
        findViewById(R.id.pay_password_ok).setOnClickListener(v -> {
            if (!OnClickUtil.isTooFast()) {
                submit();
            }
        });
    }

    /** The bound phone the code goes to: the stored user info's. */
    protected String phone() {
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        // Missing stored info or a missing data object yields an empty string, which the account
        // line and sendCode both treat as no phone.
        return infoBean == null || infoBean.getData() == null ? "" : infoBean.getData().getPhone();
    }

    protected String title() {
        return "设置支付密码";
    }

    private void sendCode() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("未获取到绑定手机号，请重新登录");
            return;
        }
        // start is called before the answer arrives; a refusal (status false) or a failed request
        // calls cancle, while a success leaves the countdown running.
        sendTv.start();
        OkGo.<String>post(SMS_URL).params("mobile", phone).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // The server's msg is shown on both outcomes.
                CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                ToastUtil.showShortToast(bean.getMsg());
                if (!bean.isStatus()) {
                    sendTv.cancle();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                sendTv.cancle();
            }
        });
    }

    private void submit() {
        // The code is trimmed but the password is not, so a stray space makes the six-digit check
        // fail instead of being silently dropped.
        String code = codeEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入短信验证码");
            return;
        }
        // matches needs the whole string: "123456" passes, while "12345", "12345a" and "1234567"
        // fail.
        if (!password.matches("\\d{6}")) {
            ToastUtil.showShortToast("请输入6位数字支付密码");
            return;
        }
        // The repeat is compared unchanged and also sent as rePassword, so the server receives
        // both copies.
        if (!password.equals(againEt.getText().toString())) {
            ToastUtil.showShortToast("两次输入的密码不一致");
            return;
        }
        // The keyboard is hidden and loading shown only after every check passes, so a failed
        // check leaves the user typing.
        hideInput();
        showLoading();
        OkGo.<String>post(SET_URL)
                .params("password", password)
                .params("rePassword", againEt.getText().toString())
                .params("verify_code", code)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // hideLoading comes first in both callbacks so the loading view is cleared
                        // whatever the outcome.
                        hideLoading();
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        ToastUtil.showShortToast(bean.getMsg());
                        // Only a true status closes the screen; on refusal the form stays filled
                        // so the user can correct the code or ask for a new one.
                        if (bean.isStatus()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }
}
