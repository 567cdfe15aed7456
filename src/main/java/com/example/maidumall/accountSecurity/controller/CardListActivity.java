/*
 * Lists the cards from bank/cards as plain white text rows built in code, refilled on every
 * resume. Unlike the card details page, the add button decides from the stored user copy alone,
 * without asking the server, and stops with a message when that copy is missing. The bean decides
 * whether the answer succeeded; the row texts come from the raw JSON of the same body.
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
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The user's bank cards (bank/cards), opened from the balance screen when there is no card to cash
 * out to. "添加银行卡" leads to real-name verification first, as the cashier does, then to binding a
 * card. The list is reloaded on every resume, so a card bound meanwhile shows.
 */
public class CardListActivity extends BaseActivity {

    private LinearLayout cardContainer;
    private TextView emptyTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardContainer = findViewById(R.id.card_list_container);
        emptyTv = findViewById(R.id.card_list_empty);
        findViewById(R.id.card_list_back).setOnClickListener(v -> finish());
        findViewById(R.id.card_list_add).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            addCard();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up a card bound on the screen this one
        // opened.
        loadCards();
    }

    private void addCard() {
        // Reads only the stored copy; nothing on this screen refreshes it, so a verification done
        // meanwhile counts only once the stored copy has changed.
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean == null || infoBean.getData() == null) {
            ToastUtil.showShortToast("获取用户信息失败，请重试");
            return;
        }
        // is_auth 0 means not verified; any other value goes straight to binding.
        if (infoBean.getData().getIs_auth() == 0) {
            // Binding a card needs a verified real name first.
            IntentUtil.get().goActivity(this, TakeUserPhoneActivity.class);
        } else {
            IntentUtil.get().goActivity(this, BankCardAuthenticationActivity.class);
        }
    }

    private void loadCards() {
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/bank/cards").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                // The loading state is cleared before the finishing check, so it never stays on.
                if (isFinishing()) {
                    return;
                }
                BankCardListBean bean = JSON.parseObject(response.body(), BankCardListBean.class);
                // A null bean or a false status shows the empty text rather than the previous
                // rows, since showCards clears the container first.
                if (bean == null || !bean.isStatus()) {
                    showCards(null);
                    return;
                }
                // The bean keeps only id and is_default; the texts of each row are read from
                // the same answer.
                showCards(JSON.parseObject(response.body()).getJSONArray("data"));
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    private void showCards(JSONArray cards) {
        // Cleared before every fill, so repeated resumes never stack duplicate rows.
        cardContainer.removeAllViews();
        if (cards == null || cards.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
            return;
        }
        emptyTv.setVisibility(View.GONE);
        for (int i = 0; i < cards.size(); i++) {
            JSONObject card = cards.getJSONObject(i);
            TextView row = newRow();
            StringBuilder text = new StringBuilder();
            // Builds two lines. For example, an empty bank_name, card_type "储蓄卡", is_default 1 and
            // card_no "6222****1234" give "银行卡  储蓄卡  （默认）" and then "6222****1234".
            text.append(TextUtils.isEmpty(card.getString("bank_name")) ? "银行卡" : card.getString("bank_name"));
            if (!TextUtils.isEmpty(card.getString("card_type"))) {
                text.append("  ").append(card.getString("card_type"));
            }
            // getIntValue gives 0 when is_default is absent, so only an explicit 1 marks the
            // default.
            if (card.getIntValue("is_default") == 1) {
                text.append("  （默认）");
            }
            text.append('\n').append(card.getString("card_no") == null ? "" : card.getString("card_no"));
            row.setText(text);
            cardContainer.addView(row);
        }
    }

    /**
     * Each row gets 16 dp padding and a 1 dp top margin, the first row included, so rows sit 1 dp
     * apart. At density 2 that is 32 px of padding and a 2 px gap.
     */
    private TextView newRow() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        TextView row = new TextView(this);
        row.setBackgroundColor(Color.WHITE);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (1 * density);
        row.setLayoutParams(params);
        return row;
    }
}
