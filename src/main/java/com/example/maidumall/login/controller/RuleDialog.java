package com.example.maidumall.login.controller;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.maidumall.R;
import com.example.maidumall.common.util.IntentUtil;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shown by the login screen when WeChat login is pressed before the agreement is ticked. It names
 * the privacy policy and the user agreement (each opens in UserAgreementActivity, the same pages
 * as the login screen's links). "同意并继续" closes it and calls the OkClickListener, which goes on
 * with the login; "不同意" only closes it.
 */
public class RuleDialog extends BasePopupView {

    public interface OkClickListener {
        void okClick();
    }

    private OkClickListener okClickListener;

    public RuleDialog(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_rule, this, true);

        TextView content = findViewById(R.id.dialog_rule_content);
        String privacy = "《示例隐私政策》";
        String agreement = "《示例用户协议》";
        String text = "请您阅读并同意" + privacy + "与" + agreement + "后再登录。";
        SpannableString spannable = new SpannableString(text);
        int privacyStart = text.indexOf(privacy);
        spannable.setSpan(new LinkSpan("https://app.shop.example/api/agreement"),
                privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int agreementStart = text.indexOf(agreement);
        spannable.setSpan(new LinkSpan("file:///android_asset/user_agreement.html"),
                agreementStart, agreementStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannable);
        content.setHighlightColor(Color.TRANSPARENT);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.dialog_rule_disagree).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_rule_agree).setOnClickListener(v -> {
            dismiss();
            if (okClickListener != null) {
                okClickListener.okClick();
            }
        });
    }

    public void setOKClickListener(OkClickListener listener) {
        this.okClickListener = listener;
    }

    /**
     * A link in the text that opens its page in UserAgreementActivity.
     */
    private class LinkSpan extends ClickableSpan {

        private final String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            IntentUtil.get().goActivityPut(getContext(), UserAgreementActivity.class, "Url", url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FA4616"));
            ds.setUnderlineText(false);
        }
    }
}
