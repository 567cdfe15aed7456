/*
 * Runs a one-tap WeChat login screen that requires the user to tick an agreement toggle, and shows
 * clickable links to the privacy policy and the user agreement. Tapping the WeChat button sends an
 * OAuth authorization request. When a "WenXinLogin" string event arrives, the stored authorization
 * code is exchanged for an access token and openid, then for profile fields, and the openid is
 * posted to the shop backend. A backend login with a true status stores the token, loads user
 * info, posts refresh events and finishes. A "bind phone first" reply, or an error body whose
 * status is false, opens BandMobileActivity with the openid, nickname and avatar URL. The
 * "isGoodsDetails" launch extra decides whether closing or logging in also opens MainActivity.
 */
package com.example.maidumall.login.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Checkbox image only. The agreement state lives in isAgree, and this view just shows one of
     * two mipmaps that match it.
     */
    @BindView(R.id.user_is_agree_rb)
    ImageView agreeRb;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    /**
     * Starts false on every launch, so the user must agree again each time. It is toggled by the
     * checkbox or the "view" area, and only the WeChat button reads it.
     */
    private boolean isAgree = false;
    /**
     * Read from the "isGoodsDetails" intent extra. When true, closing or logging in just finishes
     * and skips opening MainActivity. The flag is also forwarded to OtherLoginActivity and
     * BandMobileActivity.
     */
    private boolean isGoodsDetailsActivity = false;

    @BindView(R.id.login_close)
    ImageView loginClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close button's top margin becomes the status bar height plus 10dp converted to
        // pixels, so the button sits below the status bar.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) loginClose.getLayoutParams();
        params.topMargin = statusHeight + DisplayUtil.dip2px(LoginActivity.this, 10);
        loginClose.setLayoutParams(params);

        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);

        // Hides the background highlight that LinkMovementMethod draws behind a tapped clickable
        // span.
        tvRule.setHighlightColor(Color.TRANSPARENT);
        initAgreement();
    }


    /**
     * Builds the agreement sentence with two tappable spans. Each span opens UserAgreementActivity
     * with a "Url" extra: the first uses a server page, the second uses the bundled asset page.
     */
    public void initAgreement() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例隐私政策》与《示例用户协议》，未注册的手机号将自动创建示例账号");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtil.get().goActivityPut(mActivity, UserAgreementActivity.class, "Url", "https://app.shop.example/api/agreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides ClickableSpan's default link styling, using a fixed text colour and no
                // underline.
                ds.setColor(ContextCompat.getColor(Utils.getApp(), R.color.color_222222));
                ds.setUnderlineText(false);


            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtil.get().goActivityPut(mActivity, UserAgreementActivity.class, "Url", "file:///android_asset/user_agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(Utils.getApp(), R.color.color_222222));
                ds.setUnderlineText(false);
            }
        };
        // The offsets count characters of the sentence above. Index 7 is the first "《" and 14 is
        // its closing "》", so [7,15) covers the privacy-policy title, and [16,24) covers the
        // user-agreement title. Changing the text means recounting these offsets.
        spannableString.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, 16, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRule.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("LoginActivity页面");
        return R.layout.activity_login;
    }


    /**
     * One handler for every bound click. The checkbox and the "view" area share the toggle branch.
     */
    @OnClick({R.id.user_is_agree_rb, R.id.sl_wechat_logo, R.id.tv_other_login, R.id.login_close, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_is_agree_rb:
            case R.id.view://用户协议
                // Flips the flag and swaps the image to match. Nothing else observes the toggle.
                isAgree = !isAgree;
                if (isAgree) {
                    agreeRb.setImageResource(R.mipmap.dai_jin_checked);
                } else {
                    agreeRb.setImageResource(R.mipmap.cashier_no_check);
                }
                break;
            case R.id.tv_other_login:
                Intent mIntent = new Intent(mActivity, OtherLoginActivity.class);
                // Passes the goods-details flag on, so the other login screen can decide the same
                // return path.
                mIntent.putExtra("isGoodsDetails", isGoodsDetailsActivity);
                startActivity(mIntent);
                break;
            case R.id.sl_wechat_logo:
                // Without agreement, a RuleDialog is shown instead. Its OK button starts the
                // WeChat login directly but leaves isAgree and the checkbox image unchanged.
                if (isAgree) {
                    weiXinLogin();
                } else {
                    RuleDialog mDialog = new RuleDialog(mActivity);
                    new XPopup.Builder(mActivity)
                            .asCustom(mDialog).show();
                    mDialog.setOKClickListener(new RuleDialog.OkClickListener() {
                        @Override
                        public void okClick() {
                            weiXinLogin();
                        }
                    });
                }
                break;
            case R.id.login_close:
                // Only when not launched from goods details: it clears LoginOutToMain, opens
                // MainActivity and posts a sticky "AutoRefreshData" string, which subscribers that
                // register later still receive. The screen finishes in both cases.
                if (!isGoodsDetailsActivity) {
                    ConstantsCode.LoginOutToMain = false;
                    IntentUtil.get().goActivity(this, MainActivity.class);
                    EventBus.getDefault().postSticky("AutoRefreshData");
                }
                LoginActivity.this.finish();
                break;
        }

    }

    /**
     * Static helper that sends the device token to the backend, with the login token as a header.
     * It does nothing unless token is non-empty and isLogin() returns true, and the response is
     * only logged.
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


    public void weiXinLogin(){
        // The third argument asks the SDK to check the app signature. registerApp must run before
        // sendReq so the request is tied to this app id.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID",true);
        api.registerApp("WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // The "snsapi_userinfo" scope is what lets getWXUserInfo later read the nickname and
        // avatar. The state string is sent back with the authorization result.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_test";
        api.sendReq(req);
    }


    /**
     * Holds the most recent authorization code read in event().
     */
    String code="";

    /**
     * Handles string events on the main thread. Only "WenXinLogin" is acted on; it means an
     * authorization code has already been saved in MMKV under that same key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String data) {
        switch (data) {
            case "WenXinLogin":
                // Defaults to "" when nothing was stored, and getOpenID is still called with that
                // value.
                code=MMKVHelper.INSTANCE.getMMKVValue("WenXinLogin","");
                MyLogUtils.Log_e("获取微信code>");
                getOpenID(code);
                break;

        }
    }

    /**
     * Builds the token-exchange query from the app id, secret, code and grant type. The success
     * callback only logs. The error callback parses the body when it contains "access_token" and
     * passes the token and openid to getWXUserInfo. getString throws JSONException when a key is
     * absent, and that is rethrown unchecked.
     */
    private void getOpenID(String code){
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid="+ "WECHAT_APP_ID" +
                "&secret="+ "WECHAT_APP_SECRET" +
                "&code="+ code +
                "&grant_type=authorization_code";
        OkGo.<String>get(url).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("获取微信access_token 和 openid成功>");
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MyLogUtils.Log_e("获取微信access_token 和 openid失败>");
                if (response.body() != null && response.body().contains("access_token")){
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        String openid=jsonObject.getString("openid");
                        String access_token=jsonObject.getString("access_token");
                        getWXUserInfo(access_token,openid);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * Requests the profile for the token and openid. As in getOpenID, the parsing sits in the
     * error callback: when the body contains "openid", the nickname, avatar URL and openid go on
     * to wechatLogin.
     */
    private void getWXUserInfo(String access_token,String openid){
        String url="https://api.weixin.qq.com/sns/userinfo?access_token="+access_token+"&openid="+openid;
        OkGo.<String>get(url).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("获取微信用户信息>"+response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MyLogUtils.Log_e("获取微信用户信息失败>"+response.body());
                if (response.body() != null && response.body().contains("openid")){
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        String nickname=jsonObject.getString("nickname");
                        String headimgurl=jsonObject.getString("headimgurl");
                        String openid=jsonObject.getString("openid");
                        wechatLogin(openid,nickname,headimgurl);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }


    /**
     * Only openid is sent to the backend. name and iconUrl are used only as extras for
     * BandMobileActivity when the account still needs a phone number.
     */
    public void wechatLogin(String openid,String name,String iconUrl) {
        OkGo.<String>post("https://app.shop.example/api/v1/wechatLogin")
                .params("openid",openid)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LoginBean loginBean = JSON.parseObject(response.body(), LoginBean.class);
                        if (loginBean.isStatus()) {
                            // The token is kept in MMKV for later launches, and is added as an
                            // OkGo common header so every later request in this process carries
                            // it.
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
                                            // The raw user-info body is saved before the status is
                                            // checked, so an unsuccessful reply is stored as well.
                                            MMKVHelper.INSTANCE.putMMKVValue("UserInfo",response.body());
                                            if (userInfoBeans.isStatus()) {
                                                SPUtils.setObject(LoginActivity.this, "UserInfo", userInfoBeans);

                                                MyPreferences.getInstance(LoginActivity.this).setAgreePrivacyAgreement(true);

                                                // Resets the shared page index and sets the load
                                                // flag before the sticky "AutoRefreshData" and
                                                // "bindingUser" events, so screens reload from the
                                                // first page. The RxBus event carries the code 3.
                                                ConstantsCode.currentPage = 0;
                                                ConstantsCode.ISLOADDATA = true;
                                                EventBus.getDefault().postSticky("AutoRefreshData");
                                                EventBus.getDefault().postSticky("bindingUser");

                                                RxBus.getDefault().post(new MessageEvent<>(3));

                                                // Opens MainActivity with request code 1001 unless
                                                // the login came from goods details. The activity
                                                // finishes in either case.
                                                if (!isGoodsDetailsActivity) {
                                                    IntentUtil.get().goActivityResultKill(LoginActivity.this, MainActivity.class, 1001);
                                                    LoginActivity.this.finish();
                                                }
                                                LoginActivity.this.finish();
                                            } else {
                                                ToastUtil.showLongToastCenter("登录超时，请重试");
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showLongToastCenter(loginBean.getMsg());
                            // Opens the bind-phone screen only when the message exactly equals the
                            // server's "please bind a phone number first" text. Any other failure
                            // just shows the toast.
                            if (!TextUtils.isEmpty(loginBean.getMsg()) && loginBean.getMsg().equals("请先绑定手机号")) {
                                Intent mIntent = new Intent(mActivity, BandMobileActivity.class);
                                mIntent.putExtra("isGoodsDetails", isGoodsDetailsActivity);
                                mIntent.putExtra("openid",openid);
                                mIntent.putExtra("name",name);
                                mIntent.putExtra("iconUrl",iconUrl);
                                startActivity(mIntent);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // An error body that parses with a false status is also treated as needing
                        // a phone binding. An unparsable body, or a true status, does nothing
                        // beyond hiding the loading indicator.
                        CurrencyBean loginError = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (loginError != null && !loginError.isStatus()) {
                            Intent mIntent = new Intent(mActivity, BandMobileActivity.class);
                            mIntent.putExtra("isGoodsDetails", isGoodsDetailsActivity);
                            mIntent.putExtra("openid",openid);
                            mIntent.putExtra("name",name);
                            mIntent.putExtra("iconUrl",iconUrl);
                            startActivity(mIntent);
                        }
                    }
                });

    }

}
