package com.example.maidumall.home.model;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.NotifyManagerUtils;
import com.example.maidumall.common.util.OnClickUtil;

/**
 * The message notification setting: whether the system lets the app post notifications, with the
 * way to the system page that changes it. The state is read again on every resume, so it is right
 * after coming back from the system page.
 */
public class SystemNotificationActivity extends BaseActivity {

    private TextView stateTv;
    private Button openBtn;

    @Override
    public int bindLayout() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateTv = findViewById(R.id.system_notification_state);
        openBtn = findViewById(R.id.system_notification_open);
        findViewById(R.id.system_notification_back).setOnClickListener(v -> finish());
        openBtn.setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            NotifyManagerUtils.openNotificationSettingsForApp(this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean enabled = NotifyManagerUtils.isNotifyEnabled(this);
        stateTv.setText(enabled ? "接收消息通知：已开启" : "接收消息通知：未开启");
        openBtn.setText(enabled ? "去系统设置中关闭" : "去系统设置中开启");
    }
}
