/*
 * Shows the phone of the account about to be cancelled, loaded when the screen opens. The cancel
 * request is posted only once the agreement box is ticked. A successful reply clears local login
 * state in the same steps as AccountSafeActivity's log-out, opens MainActivity and finishes both
 * this screen and the open account-safety screen. The phone lookup and the cancel request do not
 * depend on each other; a failed lookup only leaves the account line unfilled.
 */
package com.example.maidumall.accountSecurity.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancelling the account, opened from account safety: the account (user/get_userinfo), what
 * cancelling means and the request, which needs the notice agreed to. The server closes the
 * account (user/cancel_account: its login ends and its phone no longer logs in), and the app logs
 * out to the home tab as account safety's log-out button does.
 */
public class UserLogOutActivity extends BaseActivity {

    private TextView accountTv;
    private CheckBox agreeCb;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_log_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountTv = findViewById(R.id.user_log_out_account);
        agreeCb = findViewById(R.id.user_log_out_agree);
        findViewById(R.id.user_log_out_back).setOnClickListener(v -> finish());
        findViewById(R.id.user_log_out_submit).setOnClickListener(v -> {
            // Taps that come too fast after the last one are dropped, so one cancel request goes
            // out per deliberate tap.
            if (OnClickUtil.isTooFast()) {
                return;
            }
            // Checked before any request, so an unticked box never reaches the server.
            if (!agreeCb.isChecked()) {
                ToastUtil.showShortToast("请先阅读并同意注销须知");
                return;
            }
            cancelAccount();
        });
        // Shows no loading dialog and has no error handling of its own here.
        getUserInfo();
    }

    private void cancelAccount() {
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/user/cancel_account").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                // Shown whatever the status; on a false status the user stays on this screen and
                // can try again.
                ToastUtil.showShortToast(bean.getMsg());
                if (!bean.isStatus()) {
                    return;
                }
                // As AccountSafeActivity logs out.
                new LookHistoryDaoUtil().deleteAllLookHistoryData();
                EventBus.getDefault().post("LoginOut");
                // The shared page index goes back to 0 before MainActivity is started.
                ConstantsCode.currentPage = 0;
                // SPUtils holds the user info that other screens saved, such as the real-name
                // screen. The MMKV keys are set to empty strings rather than removed.
                SPUtils.clear(UserLogOutActivity.this);
                MMKVHelper.INSTANCE.putMMKVValue("UserInfo", "");
                MMKVHelper.INSTANCE.putMMKVValue("token", "");
                Intent intent = new Intent(UserLogOutActivity.this, MainActivity.class);
                // No flag here clears the back stack, so the screens above are finished by hand
                // below.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Sticky, so a subscriber that registers after this post still receives it.
                EventBus.getDefault().postSticky("AutoRefreshData");
                // intance is a static reference that is null when no account-safety screen is
                // held, hence the check.
                if (AccountSafeActivity.intance != null) {
                    AccountSafeActivity.intance.finish();
                }
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the dialog is hidden; the box stays ticked for another try.
                hideLoading();
            }
        });
    }

    private void getUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                // A reply with a false status or no data leaves the account line as the layout set
                // it.
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    accountTv.setText("将要注销的账号：" + TimeTvUtils.setTelephoneMiddleNum(bean.getData().getPhone()));
                }
            }
        });
    }
}
