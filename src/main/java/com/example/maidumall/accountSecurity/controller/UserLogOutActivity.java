package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Cancelling the account, opened from account safety: the account (user/get_userinfo), what
 * cancelling means and the request, which needs the notice agreed to. No call of the app cancels
 * an account, so the request only says to ask customer service; the account stays as it is.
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
            if (OnClickUtil.isTooFast()) {
                return;
            }
            if (!agreeCb.isChecked()) {
                ToastUtil.showShortToast("请先阅读并同意注销须知");
                return;
            }
            ToastUtil.showShortToast("暂不支持在线注销，请联系客服办理");
        });
        getUserInfo();
    }

    private void getUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    accountTv.setText("将要注销的账号：" + TimeTvUtils.setTelephoneMiddleNum(bean.getData().getPhone()));
                }
            }
        });
    }
}
