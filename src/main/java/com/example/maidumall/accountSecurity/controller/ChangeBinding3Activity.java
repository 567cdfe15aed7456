/*
 * Final step of changing the bound phone: the user types a new number and an SMS code, and a
 * successful change opens AccountSafeActivity with the new number. Two text watchers keep
 * isTelFinish (exactly eleven characters) and isCodeFinish (exactly six) current, and between them
 * they keep the submit label at full opacity only when both hold. The code button sends a code
 * only when the number is complete, and submit posts the number and the code only when both flags
 * are true. A failed send cancels the VerifyCodeButton countdown that the click started.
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
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.view.VerifyCodeButton;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangeBinding3Activity extends BaseActivity {
    @BindView(R.id.change_binding_tel_edit)
    EditText changeBindingTelEdit;
    @BindView(R.id.change_binding_submit_edit)
    EditText changeBindingSubmitEdit;
    @BindView(R.id.change_binding_tel_submit_code)
    VerifyCodeButton changeBindingTelSubmitCode;
    @BindView(R.id.change_binding_submit_text)
    TextView changeBindingSubmitText;
    @BindView(R.id.change_binding_tel_submit)
    RelativeLayout changeBindingTelSubmit;
    /**
     * Both flags start false, and each watcher writes only its own flag, so the handlers read them
     * as of the last edit to either field.
     */
    boolean isCodeFinish;
    boolean isTelFinish;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_binding3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEvent();
    }

    private void initEvent() {
        changeBindingTelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is the only test, so eleven characters of any kind count as a full
                // number. The background switches between the red and gray drawables, but the
                // button stays clickable; the click handler rechecks isTelFinish.
                if (editable.toString().length() == 11) {
                    changeBindingTelSubmitCode.setBackgroundResource(R.drawable.bg_red_btn_eight_radius);
                } else {
                    changeBindingTelSubmitCode.setBackgroundResource(R.drawable.bg_get_code_gray_eight_radius);
                }
                isTelFinish = editable.toString().length() == 11;
                // Example: the code is already six long and the phone goes from 11 to 10
                // characters; isTelFinish becomes false first, so the label dims to 0.5.
                changeBindingSubmitText.setAlpha(isTelFinish && isCodeFinish ? 1f : 0.5f);
            }
        });
        changeBindingSubmitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit alpha is updated on code edits here and on phone edits in the phone
                // watcher.
                if (editable.toString().length() == 6 && isTelFinish) {
                    changeBindingSubmitText.setAlpha(1f);
                } else {
                    changeBindingSubmitText.setAlpha(0.5f);
                }
                isCodeFinish = editable.toString().length() == 6;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets this field to null, hence the check; cancelling stops any
        // countdown left running.
        if (changeBindingTelSubmitCode != null) {
            changeBindingTelSubmitCode.cancle();
        }
    }

    @OnClick({R.id.change_binding_submit_close, R.id.change_binding_tel_submit_code, R.id.change_binding_tel_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_binding_submit_close:
                finish();
                break;
            case R.id.change_binding_tel_submit_code:
                // Unlike step two, the number sent is whatever the field holds at click time, not
                // a cached value.
                if (isTelFinish) {
                    changeBindingTelSubmitCode.start();
                    OkGo.<String>post("https://app.shop.example/api/v1/user/bind_mobile_note_vcode")
                            .params("mobile", changeBindingTelEdit.getText().toString())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    // A false status shows its message and cancels the countdown
                                    // so the user can ask again.
                                    LogUtils.d("获取验证码", response.body());
                                    CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                                    if (!bean.isStatus()) {
                                        ToastUtil.showShortToast(bean.getMsg());
                                        // The response may arrive after unbind has set the field
                                        // to null.
                                        if (changeBindingTelSubmitCode != null) {
                                            changeBindingTelSubmitCode.cancle();
                                        }
                                    } else {
                                        ToastUtil.showShortToast("已发送验证码");
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // On the error callback a fixed toast replaces the server
                                    // message, and the countdown is cancelled so the user can
                                    // request again.
                                    super.onError(response);
                                    ToastUtil.showShortToast("获取验证码失败，请重试");
                                    if (changeBindingTelSubmitCode != null) {
                                        changeBindingTelSubmitCode.cancle();
                                    }
                                }
                            });
                } else {
                    ToastUtil.showShortToast("输入正确的手机号");
                }
                break;
            case R.id.change_binding_tel_submit:
                // Both flags must hold. Otherwise the toast names what is missing, asking for the
                // code once the phone is complete.
                if (isTelFinish && isCodeFinish) {
                    OkGo.<String>post("https://app.shop.example/api/v1/user/change_bind_phone")
                            .params("mobile", changeBindingTelEdit.getText().toString())
                            .params("verify_code", changeBindingSubmitEdit.getText().toString())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                                    if (bean.isStatus()) {
                                        ToastUtil.showShortToast("修改成功");
                                        // goActivityPut is handed the key PhoneNumber and the new
                                        // number read from the field again, and this screen then
                                        // finishes, so Back does not return to the completed form.
                                        IntentUtil.get().goActivityPut(ChangeBinding3Activity.this, AccountSafeActivity.class,"PhoneNumber",changeBindingTelEdit.getText().toString());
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
                    ToastUtil.showShortToast(isTelFinish ? "请输入验证码" : "请输入手机号");
                }
                break;
        }
    }
}
