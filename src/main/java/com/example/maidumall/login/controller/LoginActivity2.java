/*
 * Runs a phone-number and SMS-code login screen. Requesting a code needs the agreement toggle and
 * a number accepted by MyUtil.isCellphone; it then disables the code button for a 60-second
 * countdown while the send_sms request runs. Logging in needs a non-blank phone and code plus
 * agreement. When the login status is true, it stores the token in MMKV and as an OkGo common
 * header, then fetches and saves user info. It then posts a sticky "AutoRefreshData" event and
 * finishes, opening MainActivity first unless the "isGoodsDetails" extra was set. The countdown is
 * created once in onCreate and cancelled in onDestroy.
 */
package com.example.maidumall.login.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.model.LoginBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MyPreferences;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity2 extends BaseActivity {

    @BindView(R.id.et_login_tel)
    EditText etLoginTel;
    @BindView(R.id.et_login_sms)
    EditText etLoginSms;
    @BindView(R.id.user_is_agree_rb)
    ImageView agreeRb;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_user_privacy)
    TextView tvUserPrivacy;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Starts false, so every new screen needs the toggle ticked again. Both the send-code and
     * login branches check it.
     */
    private boolean isAgree = false;
    /**
     * From the "isGoodsDetails" extra. When true, closing or logging in finishes without opening
     * MainActivity.
     */
    private boolean isGoodsDetailsActivity = false;
    /**
     * Created lazily in onCreate, started by the send-code branch, and cancelled in onFinish and
     * onDestroy.
     */
    CountDownTimer countDownTimer = null;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    @BindView(R.id.login_close)
    ImageView loginClose;


    @Override
    public int bindLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.setTouchDelegate(loginClose, 30);//设置关闭的点击区域
        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);

        if (countDownTimer == null) {
            // Runs for 60 seconds in total, with a tick about every 1000 ms, to count down the
            // resend delay on the code button.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    if (l > 0) {
                        // Converts the remaining milliseconds to whole seconds. For example, 59400
                        // ms becomes 59, and the label reads "resend (59)".
                        long second = l / 1000;
                        if (second > 0) {
                            btnGetCode.setText("重新发送" + "(" + second + ")");
                        } else {
                            // Reached only on a tick with under 1000 ms left, where second is 0.
                            // It restores the label and colour early, but the button stays
                            // disabled until onFinish.
                            btnGetCode.setText("获取验证码");
                            btnGetCode.setTextColor(Color.parseColor("#FA4616"));
                        }
                    }

                }

                @Override
                public void onFinish() {
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setTextColor(Color.parseColor("#FA4616"));
                    // Re-enabling here is the only place the button is enabled again after a code
                    // request.
                    btnGetCode.setEnabled(true);
                    countDownTimer.cancel();
                }
            };
        }
    }


    /**
     * One handler for every bound click. The checkbox and its surrounding row share the toggle
     * branch.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_login, R.id.user_is_agree_rb, R.id.select_user_sure_ll, R.id.tv_user_agreement, R.id.tv_user_privacy, R.id.login_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                if (isAgree) {
                    if (MyUtil.isCellphone(etLoginTel.getText().toString())) {
                        // The button is greyed and disabled, and the countdown started, before the
                        // request is sent. Repeat taps are blocked for 60 seconds whatever the
                        // request's outcome.
                        btnGetCode.setTextColor(Color.parseColor("#868789"));
                        btnGetCode.setEnabled(false);
                        countDownTimer.start();
                        OkGo.<String>post("https://app.shop.example/api/v1/send_sms")
                                .params("mobile", etLoginTel.getText().toString())
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        LogUtils.d("登录验证码", response.body());
                                        CurrencyBean currencyBeans = JSON.parseObject(response.body(), CurrencyBean.class);
                                        // A false status shows the server's own message instead of
                                        // the "code sent" toast.
                                        if (currencyBeans.isStatus()) {
                                            ToastUtil.showLongToastCenter("验证码已发送");
                                        } else {
                                            ToastUtil.showLongToastCenter(currencyBeans.getMsg());
                                        }
                                    }
                                });
                    } else {
                        ToastUtil.showShortToastCenter("请输入正确手机号");
                    }
                } else {
                    ToastUtil.showShortToastCenter("请同意用户隐私协议");
                }
                break;
            case R.id.btn_login:
                // The blank checks use trimmed text, but the request sends the untrimmed field
                // values.
                if (etLoginTel.getText().toString().trim().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                if (etLoginSms.getText().toString().trim().equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                if (isAgree) {
                    // The loading indicator is hidden in both the success and error callbacks of
                    // this request.
                    showLoading();
                    OkGo.<String>post("https://app.shop.example/api/v1/login")
                            .params("mobile", etLoginTel.getText().toString())
                            .params("verify_code", etLoginSms.getText().toString())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    hideLoading();
                                    LoginBean loginBean = JSON.parseObject(response.body(), LoginBean.class);
                                    if (loginBean.isStatus()) {
                                        // Stores the token, and adds it as a common header so
                                        // later OkGo requests in this process send it.
                                        MMKVHelper.INSTANCE.putMMKVValue("token",loginBean.getData());
                                        HttpHeaders httpHeaders = new HttpHeaders("token", loginBean.getData());
                                        OkGo.getInstance().addCommonHeaders(httpHeaders);
                                        //获取用户信息
                                        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                                                .headers("token", loginBean.getData())
                                                .execute(new OkGoCallBack() {
                                                    @Override
                                                    public void onNesSuccess(Response<String> response) {
                                                        UserInfoBean userInfoBeans = JSON.parseObject(response.body(), UserInfoBean.class);
                                                        // The raw body is saved before its status is
                                                        // checked.
                                                        MMKVHelper.INSTANCE.putMMKVValue("UserInfo",response.body());
                                                        if (userInfoBeans.isStatus()) {
                                                            SPUtils.setObject(LoginActivity2.this, "UserInfo", userInfoBeans);

                                                            MyPreferences.getInstance(LoginActivity2.this).setAgreePrivacyAgreement(true);

                                                            // Resets the page index and sets the load flag
                                                            // before the sticky refresh event, so the main
                                                            // screens reload from the first page.
                                                            ConstantsCode.currentPage = 0;
                                                            ConstantsCode.ISLOADDATA = true;
                                                            EventBus.getDefault().postSticky("AutoRefreshData");

                                                            // Opens MainActivity with request code 1001 unless
                                                            // launched from goods details. The activity finishes
                                                            // in either case.
                                                            if (!isGoodsDetailsActivity) {
                                                                IntentUtil.get().goActivityResultKill(LoginActivity2.this, MainActivity.class, 1001);
                                                                LoginActivity2.this.finish();
                                                            }
                                                            LoginActivity2.this.finish();
                                                        } else {
                                                            ToastUtil.showLongToastCenter("登录超时，请重试");
                                                        }
                                                    }
                                                });
                                    } else {
                                        // The login failed: the server message is shown, and the
                                        // screen stays open for another try.
                                        ToastUtil.showLongToastCenter(loginBean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    hideLoading();
                                }
                            });
                } else {
                    ToastUtil.showShortToastCenter("请同意用户隐私协议");
                }
                break;
            case R.id.user_is_agree_rb:
            case R.id.select_user_sure_ll:
                // Flips the agreement flag and swaps the checkbox image to match.
                isAgree = !isAgree;
                if (isAgree) {
                    agreeRb.setImageResource(R.mipmap.dai_jin_checked);
                } else {
                    agreeRb.setImageResource(R.mipmap.cashier_no_check);
                }
                break;
            case R.id.tv_user_agreement:
                // The user agreement is loaded from the bundled asset page, while the privacy
                // policy below comes from the server.
                IntentUtil.get().goActivityPut(this, UserAgreementActivity.class, "Url", "file:///android_asset/user_agreement.html");
                break;
            case R.id.tv_user_privacy:
                IntentUtil.get().goActivityPut(this, UserAgreementActivity.class, "Url", "https://app.shop.example/api/agreement");
                break;
            case R.id.login_close:
                // Only when not launched from goods details: it clears LoginOutToMain, opens
                // MainActivity and posts a sticky "AutoRefreshData" string. The screen finishes in
                // both cases.
                if (!isGoodsDetailsActivity) {
                    ConstantsCode.LoginOutToMain = false;
                    IntentUtil.get().goActivity(this, MainActivity.class);
                    EventBus.getDefault().postSticky("AutoRefreshData");
                }
                LoginActivity2.this.finish();
                break;
        }

    }


    /**
     * Static helper that sends the device token with the login token header. It runs only when
     * token is non-empty and isLogin() is true, and the response is only logged.
     */
    public static void setInfo(String deviceToken, String token) {
        if (!TextUtils.isEmpty(token) && isLogin()) {
            LogUtils.d("设置友盟", "deviceToken == " + deviceToken);
            LogUtils.d("设置友盟", "osType == android");
            OkGo.<String>post("https://app.shop.example/api/v1/ym/set_ym_info")
                    .headers("token", token)
                    .params("osType", "android")
                    .params("deviceToken", deviceToken)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("设置友盟", response.body());
                        }

                    });
        }
    }

    /**
     * 监听系统返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back-key event, press or release, finishes the screen. false is returned instead of
        // passing the event to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so onTick and onFinish no longer update the code button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
