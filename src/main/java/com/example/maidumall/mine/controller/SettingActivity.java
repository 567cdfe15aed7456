/*
 * Lists the settings rows and keeps a copy of the user info for the rows that need it. onCreate
 * starts from the copy cached under "UserInfo", so profile and privacy can open before any network
 * answer. Each onResume fetches again; a good answer replaces both the field and the cache. One
 * shared click handler sends account safety and pay settings on without user info, and it checks
 * the bean before opening profile or privacy.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.BuildConfig;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The settings list opened from the mine tab: profile, account safety, privacy, pay settings and
 * the app's version. The user info (user/get_userinfo) is reloaded on every resume, because the
 * profile and privacy screens are opened with what it holds and may change it.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Null when nothing is cached yet; afterwards it holds the most recent good answer.
     */
    private UserInfoBean userInfoBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on the "UserInfo" entry holding a UserInfoBean, which is what
        // getUserInfo stores.
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        TextView versionTv = findViewById(R.id.setting_version);
        versionTv.setText("v" + BuildConfig.VERSION_NAME);
        findViewById(R.id.setting_back).setOnClickListener(v -> finish());
        // The four rows share one listener, and onRowClicked tells them apart by view id.
        View.OnClickListener rowClick = this::onRowClicked;
        findViewById(R.id.setting_personal).setOnClickListener(rowClick);
        findViewById(R.id.setting_account_safe).setOnClickListener(rowClick);
        findViewById(R.id.setting_privacy).setOnClickListener(rowClick);
        findViewById(R.id.setting_pay).setOnClickListener(rowClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after onCreate on the first start and after coming back from the profile
        // or privacy screen, which may have changed the data.
        getUserInfo();
    }

    private void getUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                // A bad answer keeps the cached or previous bean and, unlike on the pay settings
                // screen, shows no toast.
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    userInfoBean = bean;
                    // Writing the cache means the next opening of this screen starts from this
                    // answer.
                    SPUtils.setObject(SettingActivity.this, "UserInfo", bean);
                }
            }
        });
    }

    private void onRowClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // Account safety and pay settings are matched first, so they open even when no user info
        // has arrived.
        int id = view.getId();
        if (id == R.id.setting_account_safe) {
            IntentUtil.get().goActivity(this, AccountSafeActivity.class);
        } else if (id == R.id.setting_pay) {
            IntentUtil.get().goActivity(this, PaySetActivity.class);
        } else if (userInfoBean == null || !userInfoBean.isStatus() || userInfoBean.getData() == null) {
            // Profile and privacy are opened with the user info; it has not arrived yet.
            ToastUtil.showShortToast("获取数据失败，请稍后重试");
        } else if (id == R.id.setting_personal) {
            Intent intent = new Intent(this, PersonDataActivity.class);
            // putExtra with an object compiles only when UserInfoBean is Serializable or
            // Parcelable.
            intent.putExtra("UserInfoBean", userInfoBean);
            startActivity(intent);
        } else if (id == R.id.setting_privacy) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            // The privacy screen reads the two flags under these exact keys, so the names must
            // change on both sides together.
            intent.putExtra("may_show_order_details", userInfoBean.getData().getMay_show_order_details());
            intent.putExtra("contacts_show_order_details", userInfoBean.getData().getContacts_show_order_details());
            startActivity(intent);
        }
    }
}
