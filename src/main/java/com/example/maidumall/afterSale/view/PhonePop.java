package com.example.maidumall.afterSale.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.view.CommonPopWindow;

/**
 * "Contact customer service" at the bottom of the screen: shows the service number; "呼叫" opens
 * the phone's dialer with it (the user still places the call), "取消" or a tap outside closes it.
 */
public class PhonePop {

    private final Activity activity;

    public PhonePop(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the popup over the window of anchor, with phone as the number to call.
     */
    public void setSharePop(View anchor, String phone) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_phone)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    TextView number = view.findViewById(R.id.pop_phone_number);
                    number.setText(phone);
                    view.findViewById(R.id.pop_phone_call).setOnClickListener(v -> {
                        window.dismiss();
                        dial(phone);
                    });
                    view.findViewById(R.id.pop_phone_cancel).setOnClickListener(v -> window.dismiss());
                })
                .build(activity)
                .showAsBottom(anchor);
    }

    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("无法打开拨号，请手动拨打" + phone);
        }
    }
}
