/*
 * Binds a phone number to a social-login identity and signs the user in. The openid, name and
 * iconUrl arrive as intent extras. The user types an 11-character number and taps send. sendSms
 * then starts a 60-second countdown on success, and the bind button calls goLogin. goLogin posts
 * the identity, number and code, keeps the returned token in MMKV and as a common OkGo header, and
 * fetches and stores the user profile. It then posts sticky EventBus events and closes this screen
 * and OtherLoginActivity. The countdown timer is created in onCreate, started only after a code is
 * sent, and cancelled in onDestroy.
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
import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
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
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class BandMobileActivity extends BaseActivity {
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_sms)
    EditText edSms;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    private CountDownTimer countDownTimer;
    /**
     * Read from the "isGoodsDetails" extra and false by default. When false, a successful login
     * also opens MainActivity before this screen closes.
     */
    private boolean isGoodsDetailsActivity = false;

    /**
     * openid, name and iconUrl are copied from the intent and sent unchanged as login parameters.
     * Each is null if its extra was not supplied.
     */
    private String openid;
    private String name;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private String iconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Places the close button below the status bar: top margin = status bar height + 10dp. For
        // example, a 72px bar on a 3x screen gives 72 + 30 = 102px. The cast requires loginClose's
        // parent to be a ConstraintLayout.
        int StatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginClose.getLayoutParams();
        layoutParams.topMargin = StatusBarHeight + DisplayUtil.dip2px(BandMobileActivity.this, 10);
        loginClose.setLayoutParams(layoutParams);
        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);

        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        iconUrl = getIntent().getStringExtra("iconUrl");
        // The avatar is only loaded when a non-empty URL was passed, drawn with 12dp rounded
        // corners.
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtil.INSTANCE.loadRoundImage(ivLogo, iconUrl, SizeUtils.dp2px(12));
        }
        // The timer is created here but only started by a successful sendSms response.
        initCountTimer();

    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("BandMobileActivity页面");
        return R.layout.activity_band_mobile;
    }

    @OnClick({R.id.login_close, R.id.tv_band, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                // Only the length is checked, so exactly 11 characters passes. A 10-digit entry is
                // rejected, but non-digits of the right length are not.
                if (edMobile.getText().toString().length() != 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }
                sendSms();
                break;
            case R.id.tv_band:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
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
        }
    }

    private void initCountTimer() {
        // Lasts 60 s and ticks about once per second while the send button stays disabled.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, and single digits get a leading zero. For example,
                // 9400 ms gives 9, then "09", shown as "09s"; 59800 ms gives "59s".
                String msg = millisUntilFinished / 1000 + "";
                if (msg.length() == 1) {
                    msg = "0" + msg;
                }
                tvSendCode.setText(msg + "s");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_96));
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("重新发送");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF3333));
                // Re-enables the button so another code can be requested.
                tvSendCode.setEnabled(true);
                countDownTimer.cancel();
            }
        };
    }

    public void sendSms() {
        PostRequest<String> login = OkGo.<String>post("https://app.mall.example/api/v1/send_sms");
        login.params("mobile", edMobile.getText().toString());
        login.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("登录验证码", response.body());
                CurrencyBean CurrencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                // The countdown and the disabled button only follow a true status. Otherwise the
                // server's message is shown and the button stays usable.
                if (CurrencyBean.isStatus()) {
                    ToastUtil.showLongToastCenter("验证码已发送");
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    tvSendCode.setEnabled(false);
                } else {
                    ToastUtil.showLongToastCenter(CurrencyBean.getMsg());
                }
            }
        });
    }

    /**
     * Chains two requests: the login post returns a token, which authorises the profile request.
     * Navigation happens only after both report success.
     */
    public void goLogin() {
        // The loading indicator is hidden on a login response or login error. The nested profile
        // request does not touch it.
        showLoading();
        PostRequest<String> login = OkGo.<String>post("https://app.mall.example/api/v1/login");
        login.params("openid", openid);
        login.params("mobile", edMobile.getText().toString());
        login.params("verify_code", edSms.getText().toString());
        login.params("nickname", name);
        login.params("imgpath", iconUrl);
        login.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                LoginBean loginBean = JSON.parseObject(response.body(), LoginBean.class);
                if (loginBean.isStatus()) {
                    // Saving the token in MMKV keeps it for later sessions. Adding it as a common
                    // header makes every later OkGo request carry it. The profile request also
                    // sets the header itself.
                    MMKVHelper.INSTANCE.putMMKVValue("token", loginBean.getData());
                    HttpHeaders headers = new HttpHeaders("token", loginBean.getData());
                    OkGo.getInstance().addCommonHeaders(headers);
                    GetRequest<String> userinfo = OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo").headers("token", loginBean.getData());
                    userinfo.execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            UserInfoBean userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                            // The raw body is written to MMKV before the status check, so this
                            // happens even when the profile call reports failure.
                            MMKVHelper.INSTANCE.putMMKVValue("UserInfo", response.body());

                            if (userInfoBean.isStatus()) {
                                SPUtils.setObject(BandMobileActivity.this, "UserInfo", userInfoBean);
                                MyPreferences.getInstance(BandMobileActivity.this).setAgreePrivacyAgreement(true);

                                // Resets shared static flags read by other screens. Sticky events
                                // are also delivered to subscribers that register after posting.
                                ConstantsCode.currentPage = 0;
                                ConstantsCode.ISLOADDATA = true;
                                EventBus.getDefault().postSticky("AutoRefreshData");
                                EventBus.getDefault().postSticky("bindingUser");
                                if (!isGoodsDetailsActivity) {
                                    //非商品详情页面进入登录时成功后进入首页
                                    IntentUtil.get().goActivityResultKill(BandMobileActivity.this, MainActivity.class, 1001);
                                    ActivityUtils.finishActivity(OtherLoginActivity.class);
                                    finish();
                                }
                                // Reached on both branches, so OtherLoginActivity and this screen
                                // close whether or not MainActivity was opened.
                                ActivityUtils.finishActivity(OtherLoginActivity.class);
                                finish();
                            } else {
                                ToastUtil.showLongToastCenter("登录超时，请重试");
                            }
                        }
                    });
                } else {
                    ToastUtil.showLongToastCenter(loginBean.getMsg());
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
        // Stops pending ticks so they no longer update the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
