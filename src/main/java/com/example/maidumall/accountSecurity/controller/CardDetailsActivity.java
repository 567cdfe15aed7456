/*
 * Shows the stored user copy at once. Then, on each resume, it asks the server again for both the
 * user and the card list, so a card bound or a verification done on another screen appears on
 * return. The userInfoBean field is the state shared between the holder line and the add button:
 * only a successful answer replaces it, and the button reads it when tapped. Card blocks are built
 * in code, and the container is cleared before each fill.
 */
package com.example.maidumall.accountSecurity.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.model.BankCardListBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The bank-card page of "mine": the account's real-name state (user/get_userinfo) and the details
 * of each bound card (bank/cards): bank, card type, the masked number and which one is the default.
 * Binding another card goes through real-name verification when the account has none yet. Both
 * are reloaded on every resume.
 */
public class CardDetailsActivity extends BaseActivity {

    private TextView holderTv;
    private TextView emptyTv;
    private LinearLayout cardContainer;
    /**
     * May be null; every place that reads it checks for that first.
     */
    private UserInfoBean userInfoBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holderTv = findViewById(R.id.card_details_holder);
        emptyTv = findViewById(R.id.card_details_empty);
        cardContainer = findViewById(R.id.card_details_container);
        findViewById(R.id.card_details_back).setOnClickListener(v -> finish());
        findViewById(R.id.card_details_add).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            // Any is_auth other than 0 counts as verified. Missing user data and is_auth 0 both
            // lead to verification first, so a tap before any user info is known never opens the
            // binding screen directly.
            if (userInfoBean != null && userInfoBean.getData() != null && userInfoBean.getData().getIs_auth() != 0) {
                IntentUtil.get().goActivity(this, BankCardAuthenticationActivity.class);
            } else {
                IntentUtil.get().goActivity(this, TakeUserPhoneActivity.class);
            }
        });
        // Filled before the first resume, so the holder line shows something while the server
        // answer is pending.
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        showHolder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests run independently; each updates only its own view, in whichever order
        // they return.
        loadUserInfo();
        loadCards();
    }

    private void loadUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                // A failed or empty answer keeps the previous bean, and a closing screen is left
                // untouched.
                if (bean != null && bean.isStatus() && bean.getData() != null && !isFinishing()) {
                    userInfoBean = bean;
                    showHolder();
                }
            }
        });
    }

    private void showHolder() {
        if (userInfoBean == null || userInfoBean.getData() == null) {
            holderTv.setText("持卡人：未获取到");
        } else if (userInfoBean.getData().getIs_auth() == 0) {
            holderTv.setText("持卡人：未实名认证，绑卡前请先进行实名认证");
        } else {
            holderTv.setText("持卡人：" + maskName(userInfoBean.getData().getReal_name()));
        }
    }

    /**
     * "张三丰" gives "张**"; an empty name gives "已实名".
     */
    private static String maskName(String name) {
        // Keeps the first char and puts a star for each of the rest: "李四" gives "李*", and a
        // one-character name shows unmasked.
        if (TextUtils.isEmpty(name)) {
            return "已实名";
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    private void loadCards() {
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/bank/cards").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                // The loading state is cleared before this check, so it is cleared even when the
                // screen is closing.
                if (isFinishing()) {
                    return;
                }
                // A null bean or a false status passes null, which leads to the empty text.
                BankCardListBean bean = JSON.parseObject(response.body(), BankCardListBean.class);
                // The bean keeps only id and is_default; bank, type and number are read from the
                // same answer.
                showCards(bean != null && bean.isStatus() ? JSON.parseObject(response.body()).getJSONArray("data") : null);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    private void showCards(JSONArray cards) {
        // Cleared each time because every resume refills it; without this the cards would repeat.
        cardContainer.removeAllViews();
        if (cards == null || cards.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
            return;
        }
        emptyTv.setVisibility(View.GONE);
        // Converts dp to pixels: at density 3 the padding is 48 px, the vertical margin 24 px and
        // the extra line spacing 18 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cards.size(); i++) {
            JSONObject card = cards.getJSONObject(i);
            TextView block = new TextView(this);
            block.setBackgroundColor(Color.parseColor("#FA4616"));
            block.setTextColor(Color.WHITE);
            block.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            block.setLineSpacing(6 * density, 1f);
            int padding = (int) (16 * density);
            block.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Half the padding goes above and below each block, so two blocks sit a full 16 dp
            // apart.
            params.setMargins(padding, padding / 2, padding, padding / 2);
            block.setLayoutParams(params);
            // A missing bank_name falls back to "银行卡"; a missing card_type or card_no gives an
            // empty line.
            String bank = TextUtils.isEmpty(card.getString("bank_name")) ? "银行卡" : card.getString("bank_name");
            String type = TextUtils.isEmpty(card.getString("card_type")) ? "" : card.getString("card_type");
            String number = card.getString("card_no") == null ? "" : card.getString("card_no");
            // getIntValue yields 0 for a missing is_default, so only an explicit 1 adds the
            // default tag. The text has three lines: bank, type and number as sent.
            block.setText(bank + (card.getIntValue("is_default") == 1 ? "（默认）" : "") + "\n" + type + "\n" + number);
            cardContainer.addView(block);
        }
    }
}
