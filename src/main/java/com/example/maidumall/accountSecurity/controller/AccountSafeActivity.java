/*
 * Shows the account security screen: on each resume it fetches the user profile, shows the phone
 * number and whether a WeChat account is bound, and routes taps to real-name, phone change,
 * account deletion, logout or WeChat binding. Binding runs as a chain of asynchronous calls:
 * weiXinLogin asks the WeChat app for authorization, a "WenXinLogin" event then supplies the
 * stored code, getOpenID trades it for a token and openid, getWXUserInfo reads the nickname and
 * avatar, and doBangDing posts them to the app's bind endpoint. Logout goes through a confirmation
 * dialog whose confirm callback calls the logout endpoint and wipes local session data.
 */
package com.example.maidumall.accountSecurity.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bean.BaseResultBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.utils.ToastDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSafeActivity extends BaseActivity implements ToastDialog.ToastDialogClickListener {

    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy; callers must
     * expect null when no instance exists.
     */
    public static AccountSafeActivity intance;

    @BindView(R.id.account_safe_phone_number)
    TextView accountSafePhoneNumber;

    @BindView(R.id.iv_bd)
    ImageView iv_bd;
    @BindView(R.id.tv_bd)
    TextView tv_bd;

    @BindView(R.id.tv_bd_tex)
    TextView tv_bd_tex;


    /**
     * Last profile fetched by getUserInfo; it stays null until the first response arrives, and the
     * click branches treat null the same as a signed-out user.
     */
    private UserInfoBean userInfoBean;
    String phoneNumber;


    private boolean isBD = false;
    /**
     * Created in onCreate and used only on a successful logout, to delete all stored browsing
     * history.
     */
    private LookHistoryDaoUtil lookHistoryDaoUtil;

    /**
     * Refetching on every resume, not only in onCreate, lets the phone number and bind state
     * reflect changes made on screens opened from here, such as the phone-change flow.
     */
    @Override

    protected void onResume() {
        super.onResume();

        getUserInfo();
    }

    /**
     * The UI is touched only inside the asynchronous callback. userInfoBean is replaced before the
     * status check, so a response with a false status keeps the old labels but makes the click
     * branches send the user to login.
     */
    private void getUserInfo() {
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {


                        userInfoBean = GsonUtil.parseJsonToBean(response.body(), UserInfoBean.class); //将JSON的String 转成一个JavaBean对象

                        if (userInfoBean.isStatus()) {
                            phoneNumber = userInfoBean.getData().getPhone();
                            // A non-empty openid counts as already bound: green label, bound icon
                            // and the hint hidden; otherwise an orange prompt, an arrow icon and
                            // the hint shown. The rl_bd click branch uses the same openid test.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getOpenid())) {
                                tv_bd.setTextColor(Color.parseColor("#FF25C51D"));
                                tv_bd.setText("已绑定");
                                iv_bd.setImageResource(R.mipmap.weixin_bd);
                                tv_bd_tex.setVisibility(View.GONE);
                            } else {
                                tv_bd.setTextColor(Color.parseColor("#FFFF6D46"));
                                tv_bd.setText("去绑定");
                                iv_bd.setImageResource(R.mipmap.weixin_next);
                                tv_bd_tex.setVisibility(View.VISIBLE);
                            }
                            // The unmasked number stays in phoneNumber; only the text returned by
                            // setTelephoneMiddleNum is displayed.
                            accountSafePhoneNumber.setText(TimeTvUtils.setTelephoneMiddleNum(phoneNumber));
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intance = this;
        lookHistoryDaoUtil = new LookHistoryDaoUtil();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intance == this) {
            intance = null;
        }
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AccountSafeActivity页面");
        return R.layout.activity_account_safe;
    }


    @OnClick({R.id.account_safe_back,
            R.id.account_safe_real_name,
            R.id.mine_btn_logout,
            R.id.account_safe_revise_tel,
            R.id.user_log_out_rl,
            R.id.rl_bd})
    public void onViewClicked(View view) {
        // A tap arriving too soon after the previous one, as judged by OnClickUtil, is dropped
        // before any branch runs.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.account_safe_back:
                finish();
                break;
            case R.id.account_safe_real_name:

                // Requires a fetched profile with a true status; before the first response, or
                // after a failed one, the user is sent to login instead.
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(this, RealNameActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }

                break;
            case R.id.mine_btn_logout:
                // Nothing is cleared here; logout only happens in toastDialogReally after the user
                // confirms this dialog.
                ToastDialog toastDialog = new ToastDialog(this, "确定退出登录？");
                toastDialog.SetToastDialogClickListener(this);
                toastDialog.show();
                break;
            case R.id.account_safe_revise_tel:

                // Unlike the other branches, this check uses the profile saved under "UserInfo" in
                // SPUtils rather than the freshly fetched userInfoBean, so the two can disagree.
                UserInfoBean savedUserInfo = (UserInfoBean) SPUtils.getObject(this, "UserInfo");

                if (savedUserInfo != null && savedUserInfo.isStatus()) {
                    IntentUtil.get().goActivity(this, ChangeBinding1Activity.class);
                } else {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }

                break;

            case R.id.user_log_out_rl:
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(this, UserLogOutActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }

                break;
            case R.id.rl_bd:
                // Only start WeChat authorization when no WeChat account is bound yet
                if (userInfoBean != null && userInfoBean.isStatus() && TextUtils.isEmpty(userInfoBean.getData().getOpenid())) {
                    weiXinLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registers the app with the WeChat SDK and sends a SendAuth request for the snsapi_userinfo
     * scope. The reply does not return to this method; the flow resumes only when the
     * "WenXinLogin" event arrives in event.
     */
    public void weiXinLogin() {


        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_test";
        api.sendReq(req);
    }

    /**
     * Holds the last authorization code read from MMKV; empty until the first "WenXinLogin" event.
     */
    String code = "";


    /**
     * Receives string events on the main thread and acts only on "WenXinLogin"; any other string
     * falls through. The event carries no code itself, so the code is read from MMKV under the
     * same key before starting the token exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String event) {
        switch (event) {
            case "WenXinLogin":
                code = (String) MMKVHelper.INSTANCE.getMMKVValue("WenXinLogin", "");
                MyLogUtils.Log_e("获取微信code>");

                getOpenID(code);


                break;
        }

    }

    /**
     * Exchanges the authorization code for an access_token and openid at the WeChat oauth2
     * endpoint, with the code appended directly to the query string.
     */
    private void getOpenID(String code) {
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MyLogUtils.Log_e("获取微信access_token 和 openid成功>");

                    }

                    // The token response is handled here because it is not in the app's own result format
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyLogUtils.Log_e("获取微信access_token 和 openid失败>");
                        // A null body, or one without "access_token", ends the binding chain here
                        // with only the log line; getString throws for a missing "openid", and
                        // that exception is rethrown unchecked.
                        if (response.body() != null && response.body().contains("access_token")) {


                            try {
                                JSONObject dataJson = new JSONObject(response.body());

                                String openid = dataJson.getString("openid");
                                String access_token = dataJson.getString("access_token");

                                getWXUserInfo(access_token, openid);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }

                    }
                });
    }


    /**
     * Second step: fetches the WeChat profile for this token and openid; as in getOpenID, the
     * reply is processed in onError rather than onNesSuccess.
     */
    private void getWXUserInfo(String access_token, String openid) {
        OkGo.<String>get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {


                        MyLogUtils.Log_e("获取微信用户信息>" + response.body());

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyLogUtils.Log_e("获取微信用户信息失败>" + response.body());

                        // Proceeds only when the body mentions "openid"; nickname, headimgurl and
                        // openid must all be present, since getString throws JSONException for any
                        // missing key and it is rethrown unchecked.
                        if (response.body() != null && response.body().contains("openid")) {


                            try {
                                JSONObject dataJson = new JSONObject(response.body());

                                String nickname = dataJson.getString("nickname");
                                String headimgurl = dataJson.getString("headimgurl");
                                String openid = dataJson.getString("openid");


                                doBangDing(openid, nickname, headimgurl);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }


                        }


                    }
                });
    }


    /**
     * Final step: posts the openid, nickname and avatar URL, the last sent under the name imgpath,
     * to the app's bind endpoint.
     */
    private void doBangDing(String openid, String nickname, String headimgurl) {

        OkGo.<String>post("https://app.mall.example/api/v1/user/wechatBind")
                .params("openid", openid)
                .params("nickname", nickname)
                .params("imgpath", headimgurl).
                execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MyLogUtils.Log_e("微信绑定>" + response.body());

                        BaseResultBean baseResultBean = new Gson().fromJson(response.body(), BaseResultBean.class);
                        // On success the profile is refetched so the bind row switches to its
                        // bound state, and "BD_WEIXIN" is posted sticky so a subscriber
                        // registering later still receives it; on failure the server's message is
                        // shown as a toast.
                        if (baseResultBean.isStatus()) {
                            ToastUtil.showShortToast("绑定成功");
                            getUserInfo();
                          EventBus.getDefault().postSticky("BD_WEIXIN");

                        } else {
                            ToastUtil.showShortToast(baseResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Confirm callback of the logout dialog; the int argument is not used. Local data is wiped
     * only after the server accepts the logout, so a failed request leaves the session in place
     * and shows the response body.
     */
    @Override
    public void toastDialogReally(int i) {

        OkGo.<String>post("https://app.mall.example/api/v1/logout")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("退出", response.body());
                        // Session state is wiped in this order: browsing history, a "LoginOut"
                        // event, the current page index reset to 0, every SPUtils entry, then the
                        // MMKV "UserInfo" and "token" entries set to empty strings.
                        if (ObjectUtils.isNotEmpty(lookHistoryDaoUtil))
                            lookHistoryDaoUtil.deleteAllLookHistoryData();

                        EventBus.getDefault().post("LoginOut");
                        ConstantsCode.currentPage = 0;
                        SPUtils.clear(AccountSafeActivity.this);
                        MMKVHelper.INSTANCE.putMMKVValue("UserInfo", "");
                        MMKVHelper.INSTANCE.putMMKVValue("token", "");

                        Intent intent = new Intent(AccountSafeActivity.this, MainActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Posted sticky so MainActivity still receives it if it subscribes after
                        // this post.
                        EventBus.getDefault().postSticky("AutoRefreshData");

                        finish();
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast(response.body());


                    }
                });

    }

    /**
     * Dismissing the logout dialog needs no action.
     */
    @Override
    public void toastDialogCancel() {

    }
}
