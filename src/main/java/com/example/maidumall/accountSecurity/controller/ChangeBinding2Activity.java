/*
 * Second step of changing the bound phone: an SMS code sent to the current number is checked
 * before ChangeBinding3Activity opens. onCreate reads the cached UserInfo, keeps its phone in tel
 * and only then installs the code watcher; a missing user or a false status closes the screen
 * instead. The watcher keeps isCodeFinish true exactly while the field holds six characters, and
 * the next-step click posts tel with that code only in that state. Sending a code starts the
 * VerifyCodeButton countdown before the request, and both failure paths cancel it so the button
 * can be used again.
 */
package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.view.VerifyCodeButton;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangeBinding2Activity extends BaseActivity {
    @BindView(R.id.change_binding_tel)
    TextView changeBindingTel;
    @BindView(R.id.change_binding_next_edit)
    EditText changeBindingNextEdit;
    @BindView(R.id.change_binding_tel_next_code)
    VerifyCodeButton changeBindingTelNextCode;
    @BindView(R.id.change_binding_tel_text)
    TextView changeBindingTelText;
    @BindView(R.id.change_binding_tel_next)
    RelativeLayout changeBindingTelNext;

    /**
     * Written only by the watcher in initEvent and false until exactly six characters are typed,
     * so an early click is refused.
     */
    boolean isCodeFinish;
    /**
     * Set in onCreate from the cached user and sent as mobile by both requests.
     */
    String tel;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_binding2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean != null && infoBean.isStatus()) {
            tel = infoBean.getData().getPhone();
            changeBindingTel.setText("请输入" + tel + "收到的短信验证码");
            initEvent();
        } else {
            finish();
            ToastUtil.showShortToast("获取用户信息失败，请重试");
        }
    }

    private void initEvent() {
        changeBindingNextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is tested, not the characters, so "12ab56" counts as complete.
                // Each edit recomputes the flag: deleting one of six characters drops it to false
                // and dims the next-step label to half opacity.
                if (editable.toString().length() == 6) {
                    changeBindingTelText.setAlpha(1f);
                    isCodeFinish = true;
                } else {
                    isCodeFinish = false;
                    changeBindingTelText.setAlpha(0.5f);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets this field to null, hence the check; cancelling stops a
        // countdown that is still running.
        if (changeBindingTelNextCode != null) {
            changeBindingTelNextCode.cancle();
        }
    }

    @OnClick({R.id.change_binding_tel_close, R.id.change_binding_tel_next_code, R.id.change_binding_tel_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_binding_tel_close:
                finish();
                break;
            case R.id.change_binding_tel_next_code:
                // The countdown starts before the request is sent rather than on success; the
                // callbacks below cancel it when the send fails.
                changeBindingTelNextCode.start();
                OkGo.<String>post("https://app.shop.example/api/v1/user/bind_mobile_note_vcode")
                        .params("mobile", tel)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                // The success body is logged. A false status shows its message
                                // and cancels the countdown so the user can ask again.
                                LogUtils.d("获取验证码", response.body());
                                CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                                if (!bean.isStatus()) {
                                    ToastUtil.showShortToast(bean.getMsg());
                                    // The response may arrive after unbind has set the field to
                                    // null.
                                    if (changeBindingTelNextCode != null) {
                                        changeBindingTelNextCode.cancle();
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On the error callback a fixed toast replaces the server message,
                                // and the countdown is cancelled so a new code can be requested.
                                super.onError(response);
                                ToastUtil.showShortToast("获取验证码失败，请重试");
                                if (changeBindingTelNextCode != null) {
                                    changeBindingTelNextCode.cancle();
                                }
                            }
                        });
                break;
            case R.id.change_binding_tel_next:
                // With fewer or more than six characters no request is made and a prompt toast
                // shows instead.
                if (isCodeFinish) {
                    OkGo.<String>post("https://app.shop.example/api/v1/user/check_mobile_verify")
                            .params("mobile", tel)
                            .params("verify", changeBindingNextEdit.getText().toString())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                                    // A true status replaces this screen with
                                    // ChangeBinding3Activity, so Back from the next step does not
                                    // return to the code check. A false status keeps the user here
                                    // with the server's message.
                                    if (bean.isStatus()) {
                                        IntentUtil.get().goActivity(ChangeBinding2Activity.this, ChangeBinding3Activity.class);
                                        finish();
                                    } else {
                                        ToastUtil.showShortToast(bean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtil.showShortToast("请求失败，请检查网络设置");
                                }
                            });
                } else {
                    ToastUtil.showShortToast("填写验证码");
                }
                break;
        }
    }
}
