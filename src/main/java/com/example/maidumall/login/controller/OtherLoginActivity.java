/*
 * Shows a quick login/register screen where the user must accept the privacy policy and user
 * agreement before going on to mobile login. onCreate moves the close button below the status bar,
 * reads the "isGoodsDetails" flag from the launching intent and builds the agreement text with two
 * clickable spans. onViewClicked flips the agreement flag and swaps its checkbox image, or closes
 * the screen. If the flag is set it opens MobileLoginActivity; otherwise it first shows
 * RuleDialog, whose OK callback opens the same screen. The goods-details flag is passed on
 * unchanged under the same key.
 */
package com.example.maidumall.login.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

/**
 * 快捷登录/注册
 */
public class OtherLoginActivity extends BaseActivity {

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.user_is_agree_rb)
    ImageView agreeRb;

    @BindView(R.id.login_close)
    ImageView loginClose;

    /**
     * Starts false and changes only when the checkbox or the R.id.view area is tapped, so the
     * first tap on phone login always goes through RuleDialog.
     */
    private boolean isAgree = false;

    @BindView(R.id.tv_phone_login)
    LinearLayout tv_phone_login;//手机登录

    /**
     * Defaults to false when the launching intent carries no "isGoodsDetails" extra; it is
     * forwarded to MobileLoginActivity on both login paths.
     */
    private boolean isGoodsDetailsActivity = false;

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("LoginActivity页面");
        return R.layout.activity_other_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginClose is read here, so it must already be bound when super.onCreate returns.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        // The cast requires the close button's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginClose.getLayoutParams();
        // Top margin is the status bar height plus 10dp, e.g. a 72px status bar on a screen where
        // 10dp is 30px gives 102px.
        layoutParams.topMargin = statusHeight + DisplayUtil.dip2px(this, 10);
        loginClose.setLayoutParams(layoutParams);
        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);
        // Hides the highlight colour that would otherwise flash over a span when it is tapped.
        tvRule.setHighlightColor(Color.TRANSPARENT);
        initAgreement();
    }

    @OnClick({R.id.view, R.id.user_is_agree_rb, R.id.tv_phone_login, R.id.login_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_is_agree_rb:
            // Both ids fall through to the same toggle, so tapping either the image or the
            // R.id.view area flips agreement and refreshes the checkbox image.
            case R.id.view:
                isAgree = !isAgree;
                if (isAgree) {
                    agreeRb.setImageResource(R.mipmap.dai_jin_checked);
                } else {
                    agreeRb.setImageResource(R.mipmap.cashier_no_check);
                }
                break;
            case R.id.tv_phone_login:
                if (isAgree) {
                    Intent intent = new Intent(mActivity, MobileLoginActivity.class);
                    intent.putExtra("isGoodsDetails", isGoodsDetailsActivity);
                    startActivity(intent);
                } else {
                    // Without agreement a dialog is shown instead; its OK callback starts mobile
                    // login but leaves isAgree false, so the next tap shows the dialog again.
                    RuleDialog ruleDialog = new RuleDialog(mActivity);

                    new XPopup.Builder(mActivity)

                            .asCustom(ruleDialog)

                            .show();


                    // The listener is attached after show(); it is only needed once the user
                    // presses OK.
                    ruleDialog.setOKClickListener(new RuleDialog.OkClickListener() {
                        @Override
                        public void okClick() {
                            Intent intent = new Intent(mActivity, MobileLoginActivity.class);
                            intent.putExtra("isGoodsDetails", isGoodsDetailsActivity);
                            startActivity(intent);
                        }
                    });
                }

                break;
            case R.id.login_close:
                finish();
                break;
        }
    }

    /**
     * Builds the agreement sentence and makes its two bracketed titles tappable, each opening
     * UserAgreementActivity with a different "Url" extra.
     */
    public void initAgreement() {

        SpannableString string = new SpannableString("我已阅读并同意《云禾隐私政策》与《云禾用户协议》，未注册的手机号将自动创建云禾账号");
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The first title opens a remote agreement page.
                IntentUtil.get().goActivityPut(mActivity, UserAgreementActivity.class, "Url", "https://app.shop.example/api/agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The colour is set after super.updateDrawState, so it replaces the default link
                // colour; underline is removed so the link reads as plain dark text.
                super.updateDrawState(ds);

                ds.setColor(ContextCompat.getColor(Utils.getApp(), R.color.color_222222));

                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The second title loads an HTML file bundled in the app's assets instead of a
                // remote page.
                IntentUtil.get().goActivityPut(mActivity, UserAgreementActivity.class, "Url", "file:///android_asset/user_agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(ContextCompat.getColor(Utils.getApp(), R.color.color_222222));

                ds.setUnderlineText(false);
            }
        };

        // Offsets count characters of the fixed sentence: index 7 is the first opening bracket and
        // the closing bracket is at 14, so end 15 (exclusive) covers the whole bracketed title.
        string.setSpan(clickableSpan1, 7, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Index 15 is the joining character between the titles; the second title runs from its
        // opening bracket at 16 to its closing bracket at 23, hence end 24.
        string.setSpan(clickableSpan2, 16, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvRule.setText(string);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so
        // neither title would respond.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());


    }
}
