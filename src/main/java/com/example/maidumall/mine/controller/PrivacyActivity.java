/*
 * Shows two privacy switches, one for whether the user's order details are visible to contacts and
 * one for people they may know, plus rows that open permission settings and agreement pages. The
 * starting switch states come from integer intent extras, where 1 means on. When the user flips a
 * switch, it posts to its own endpoint. The server's returned flag is then written into both the
 * int field and the switch. The int fields hold the last state the server confirmed, and the
 * listeners compare each new switch state against them.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.PermissionUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.controller.UserAgreementActivity;
import com.example.maidumall.mine.model.PrivacyBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PrivacyActivity extends BaseActivity {


    @BindView(R.id.privacy_get_mail_list)
    RelativeLayout privacyGetMailList;
    @BindView(R.id.privacy_switch_friend)
    Switch privacySwitchFriend;
    @BindView(R.id.privacy_switch_maybe_friend)
    Switch privacySwitchMaybeFriend;
    @BindView(R.id.privacy_details)
    TextView privacyDetails;
    @BindView(R.id.rl_user_privacy)
    RelativeLayout rlUserPrivacy;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    /**
     * Last confirmed contacts flag, where 1 is on and anything else is off; it is read from the
     * intent and afterwards replaced only by a successful response.
     */
    int contacts_show_order_details;
    /**
     * Same rule as the contacts flag, for the may-know switch.
     */
    int may_show_order_details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both steps use the @BindView fields, so they come after super.onCreate. initDataView
        // must run before initEvent so that setting the starting states does not fire the
        // listeners and send requests.
        initDataView();
        initEvent();
    }

    private void initDataView() {
        // A missing extra defaults to 0, so that switch starts off.
        may_show_order_details = getIntent().getIntExtra("may_show_order_details",0);
        contacts_show_order_details = getIntent().getIntExtra("contacts_show_order_details",0);
        privacySwitchFriend.setChecked(contacts_show_order_details == 1);
        privacySwitchMaybeFriend.setChecked(may_show_order_details == 1);
    }

    private void initEvent() {
        privacySwitchFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the request when the new state already matches the confirmed flag.
                // Example: the flag is 0 and the user turns the switch on, so true differs from
                // false and a POST goes out. If the server answers 0, the callback calls
                // setChecked(false), this listener fires with false, which equals 0 == 1, and it
                // returns instead of posting again.
                if (isChecked == (contacts_show_order_details == 1)) return;
                // No parameters are attached; the resulting flag is read from the response's
                // getData().
                OkGo.<String>post("https://app.mall.example/api/v1/user/contacts_show_order_details")
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("隐私设置", "好友可见" + response.body());
                                PrivacyBean privacyBean = JSON.parseObject(response.body(), PrivacyBean.class);
                                if (privacyBean.isStatus()) {
                                    // The switch is set from the server's value rather than the
                                    // user's tap, so it ends up showing what the server returned.
                                    contacts_show_order_details = privacyBean.getData().getContacts_show_order_details();
                                    privacySwitchFriend.setChecked(contacts_show_order_details == 1);
                                } else {
                                    ToastUtil.showShortToast(privacyBean.getMsg());
                                }
                            }

                        });
            }
        });
        privacySwitchMaybeFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the contacts switch, checked against may_show_order_details.
                if (isChecked == (may_show_order_details == 1)) return;
                OkGo.<String>post("https://app.mall.example/api/v1/user/may_show_order_details")
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("隐私设置", "可能认识的人" + response.body());
                                PrivacyBean privacyBean = JSON.parseObject(response.body(), PrivacyBean.class);
                                if (privacyBean.isStatus()) {
                                    may_show_order_details = privacyBean.getData().getMay_show_order_details();
                                    privacySwitchMaybeFriend.setChecked(may_show_order_details == 1);
                                } else {
                                    ToastUtil.showShortToast(privacyBean.getMsg());
                                }
                            }

                        });
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_privacy;
    }


    @OnClick({R.id.privacy_back, R.id.privacy_get_mail_list, R.id.privacy_details, R.id.rl_user_agreement, R.id.rl_user_privacy})
    public void onViewClicked(View view) {
        // Drops the click when OnClickUtil.isTooFast returns true.
        if (OnClickUtil.isTooFast())
            return;
        switch (view.getId()) {
            case R.id.privacy_back:
                finish();
                break;
            case R.id.privacy_get_mail_list:
                PermissionUtil.gotoPermission(this);
                break;
            case R.id.rl_user_agreement:
                // Both agreement rows open UserAgreementActivity and differ only in the "Url"
                // extra: a bundled asset page here, and a remote page for the privacy row below.
                IntentUtil.get().goActivityPut(PrivacyActivity.this, UserAgreementActivity.class, "Url", "file:///android_asset/user_agreement.html");
                break;
            case R.id.rl_user_privacy:
                IntentUtil.get().goActivityPut(PrivacyActivity.this, UserAgreementActivity.class, "Url", "https://app.mall.example/api/agreement");
                break;
        }

    }

}
