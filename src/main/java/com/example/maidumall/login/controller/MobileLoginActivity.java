/*
 * Logs a user in with a mobile number and an SMS code. Taps go through onViewClicked, which
 * validates the inputs and then calls sendSms or goLogin. A successful sendSms starts a 60-second
 * timer that disables the send button and shows the seconds left, and only the timer's finish
 * re-enables it. goLogin posts the number and code, stores the returned token and adds it as a
 * common request header, then fetches the user profile with it. On success it saves the profile,
 * posts refresh events and finishes the login screens; the timer is built in onCreate and
 * cancelled in onDestroy.
 */
package com.example.maidumall.login.controller;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.model.LoginBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MyPreferences;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/*
 * 说明：手机验证码登录
 */
public class MobileLoginActivity extends BaseActivity {

    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_sms)
    EditText edSms;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;


    /**
     * Created in onCreate and reused for every send; it is null only before onCreate runs.
     */
    private CountDownTimer countDownTimer;

    private boolean isGoodsDetailsActivity = false;//是否是商品详情跳转过来的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The close icon is pushed below the status bar: if the bar is 72 px and dip2px returns 30
        // px for 10 dp, the top margin becomes 102 px.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);

        // loginClose is read right after super.onCreate, so it must already be bound by then, and
        // its parent must be a ConstraintLayout or this cast fails.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginClose.getLayoutParams();
        layoutParams.topMargin = statusHeight + DisplayUtil.dip2px(this, 10);
        loginClose.setLayoutParams(layoutParams);


        // The flag stays false when the extra is missing, which selects the MainActivity branch
        // after login.
        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);

        initCountTimer();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("MobileLoginActivity页面");
        return R.layout.activity_mobile_login;
    }

    @OnClick({R.id.login_close, R.id.tv_login, R.id.tv_send_code})
    public void onViewClicked(View view) {
        // Every check returns early with a toast, so only input that passes all of them reaches a
        // network call.
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;

            case R.id.tv_login:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }

                // Only the length is checked, not the characters: an 11-character entry passes, a
                // 10-character one is rejected.
                if (edMobile.getText().toString().length() != 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(edSms.getText().toString())) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }

                goLogin();
                break;

            case R.id.tv_send_code:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }

                if (edMobile.getText().toString().length() != 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                sendSms();
                break;

        }
    }


    //倒计时
    private void initCountTimer() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, padded to two digits: 59400 ms shows 59s, while 5400 ms
                // gives 5 and then 05s.
                String times = millisUntilFinished / 1000 + "";
                if (times.length() == 1) {
                    times = "0" + times;
                }
                tvSendCode.setText(times + "s");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_96));
            }

            @Override
            public void onFinish() {
                // This is the only place that re-enables the send button after a successful send.
                tvSendCode.setText("重新发送");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF3333));
                tvSendCode.setEnabled(true);
                countDownTimer.cancel();
            }
        };
    }


    //发送登录验证码
    public void sendSms() {
        OkGo.<String>post("https://app.mallshop.example/api/v1/send_sms")
                .params("mobile", edMobile.getText().toString())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("登录验证码", response.body());
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        // The timer starts and the button is disabled only when the status is
                        // true; otherwise the server message is shown and the button stays usable.
                        if (bean.isStatus()) {
                            ToastUtil.showLongToastCenter("验证码已发送");

                            if (countDownTimer != null) {
                                countDownTimer.start();
                            }
                            tvSendCode.setEnabled(false);
                        } else {
                            ToastUtil.showLongToastCenter(bean.getMsg());
                        }
                    }
                });
    }

    //验证码登录
    public void goLogin() {

        // The indicator is hidden in onNesSuccess or onError of this first request; the profile
        // request that follows runs without it.
        showLoading();

        OkGo.<String>post("https://app.mallshop.example/api/v1/login")
                .params("mobile", edMobile.getText().toString())
                .params("verify_code", edSms.getText().toString())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);
                        if (bean.isStatus()) {//登录成功
                            // The token is saved under the key token and added as a common header
                            // so later OkGo requests carry it; the profile request below also sets
                            // it explicitly.
                            MMKVHelper.INSTANCE.putMMKVValue("token", bean.getData());

                            //token添加到全局的请求头中
                            HttpHeaders headers = new HttpHeaders("token", bean.getData());
                            OkGo.getInstance().addCommonHeaders(headers);

                            OkGo.<String>get("https://app.mallshop.example/api/v1/user/get_userinfo")
                                    .headers("token", bean.getData())
                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                                            // The raw body is stored under UserInfo before the
                                            // status is checked, so it is written even when the
                                            // status is false; on success the parsed object is
                                            // also saved through SPUtils.
                                            MMKVHelper.INSTANCE.putMMKVValue("UserInfo", response.body()); //记录用户信息
                                            if (bean.isStatus()) {    //获取用户信息成功
                                                SPUtils.setObject(MobileLoginActivity.this, "UserInfo", bean);

                                                MyPreferences.getInstance(MobileLoginActivity.this).setAgreePrivacyAgreement(true);

                                                // Resets the shared page index to 0 and sets the
                                                // load flag, then posts sticky events, which
                                                // subscribers that register later still receive,
                                                // plus an RxBus message with code 3.
                                                ConstantsCode.currentPage = 0;
                                                ConstantsCode.ISLOADDATA = true;
                                                EventBus.getDefault().postSticky("AutoRefreshData");

                                                EventBus.getDefault().postSticky("bindingUser");

                                                RxBus.getDefault().post(new MessageEvent<>(3));

                                                // Unless the user came from goods details,
                                                // goActivityResultKill is called with MainActivity
                                                // and request code 1001; in both cases
                                                // OtherLoginActivity, LoginActivity and this screen
                                                // are then finished.
                                                if (!isGoodsDetailsActivity){
                                                    //跳转到首页
                                                    IntentUtil.get().goActivityResultKill(MobileLoginActivity.this, MainActivity.class, 1001);
                                                    ActivityUtils.finishActivity(OtherLoginActivity.class);
                                                    finish();
                                                }



                                                ActivityUtils.finishActivity(OtherLoginActivity.class);
                                                ActivityUtils.finishActivity(LoginActivity.class);
                                                finish();
                                            } else {
                                                ToastUtil.showLongToastCenter("登录超时，请重试");
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showLongToastCenter(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks from updating tvSendCode after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
