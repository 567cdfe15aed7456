package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.TimeTvUtils;

/**
 * First step of changing the bound phone: shows the phone the account is bound to now and leads
 * to ChangeBinding2Activity, which verifies it by SMS. The close view and the change row are wired
 * by ChangeBinding1Activity_ViewBinding to {@link #onClick(View)}.
 */
public class ChangeBinding1Activity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_change_binding1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView phoneTv = findViewById(R.id.change_binding1_phone);
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean != null && infoBean.isStatus() && infoBean.getData() != null) {
            phoneTv.setText("当前绑定手机号：" + TimeTvUtils.setTelephoneMiddleNum(infoBean.getData().getPhone()));
        } else {
            phoneTv.setText("当前绑定手机号：未获取到");
        }
    }

    @OnClick({R.id.change_binding_tel_close, R.id.line_change_binding_tel})
    public void onClick(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.change_binding_tel_close:
                finish();
                break;
            case R.id.line_change_binding_tel:
                // Step 2 checks the current phone; step 3 then binds the new one.
                IntentUtil.get().goActivity(this, ChangeBinding2Activity.class);
                finish();
                break;
        }
    }
}
