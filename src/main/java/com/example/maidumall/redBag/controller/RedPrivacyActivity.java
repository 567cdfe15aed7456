package com.example.maidumall.redBag.controller;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.PrivacyBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Who may see the user's red-bag orders: contacts, and people the user may know. Both settings are
 * held by the server: they are read from user/get_userinfo, and each switch flips its setting
 * (user/contacts_show_order_details, user/may_show_order_details), then shows the value the server
 * answers with.
 */
public class RedPrivacyActivity extends BaseActivity {

    private Switch friendSwitch;
    private Switch maybeFriendSwitch;
    /**
     * True while the switches are set from an answer, so that doing so sends no request.
     */
    private boolean settingFromServer;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_privacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendSwitch = findViewById(R.id.red_privacy_switch_friend);
        maybeFriendSwitch = findViewById(R.id.red_privacy_switch_maybe_friend);
        findViewById(R.id.red_privacy_back).setOnClickListener(v -> finish());
        // Off until the server says otherwise; both are disabled until then.
        friendSwitch.setEnabled(false);
        maybeFriendSwitch.setEnabled(false);
        friendSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        maybeFriendSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        loadSettings();
    }

    private void loadSettings() {
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                if (isFinishing()) {
                    return;
                }
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    show(bean.getData().getContacts_show_order_details(), bean.getData().getMay_show_order_details());
                    friendSwitch.setEnabled(true);
                    maybeFriendSwitch.setEnabled(true);
                } else {
                    ToastUtil.showShortToast(bean == null ? "获取设置失败，请重试" : bean.getMsg());
                }
            }
        });
    }

    private void show(int contactsShow, int mayShow) {
        settingFromServer = true;
        friendSwitch.setChecked(contactsShow == 1);
        maybeFriendSwitch.setChecked(mayShow == 1);
        settingFromServer = false;
    }

    private void onSwitchChanged(CompoundButton button, boolean isChecked) {
        if (settingFromServer) {
            return;
        }
        // Each path flips its setting on the server; the answer holds both settings.
        String path = button == friendSwitch
                ? "https://app.mall.example/api/v1/user/contacts_show_order_details"
                : "https://app.mall.example/api/v1/user/may_show_order_details";
        OkGo.<String>post(path).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                if (isFinishing()) {
                    return;
                }
                PrivacyBean bean = JSON.parseObject(response.body(), PrivacyBean.class);
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    show(bean.getData().getContacts_show_order_details(), bean.getData().getMay_show_order_details());
                } else {
                    ToastUtil.showShortToast(bean == null ? "设置失败，请重试" : bean.getMsg());
                    loadSettings();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadSettings();
            }
        });
    }
}
