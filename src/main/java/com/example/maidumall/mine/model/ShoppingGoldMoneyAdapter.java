package com.example.maidumall.mine.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * The shopping-gold top-up options, two to a row. The chosen option (isChoose) is outlined;
 * setPosition moves the choice, and the screen reads the chosen amount back from getData().
 */
public class ShoppingGoldMoneyAdapter extends BaseQuickAdapter<GoldMoneyBean.DataBean, BaseViewHolder> {

    public ShoppingGoldMoneyAdapter() {
        super(R.layout.adapter_shopping_gold_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoldMoneyBean.DataBean item) {
        holder.setText(R.id.shopping_gold_money_tv, "¥" + (TextUtils.isEmpty(item.getMoney()) ? "0" : item.getMoney()));
        // "0" or no credit hides the credit line instead of promising nothing.
        boolean hasCredit = !TextUtils.isEmpty(item.getJifen()) && !isZero(item.getJifen());
        holder.setText(R.id.shopping_gold_jifen_tv, hasCredit ? "送" + item.getJifen() + "积分" : "");
        holder.setGone(R.id.shopping_gold_jifen_tv, !hasCredit);
        holder.setGone(R.id.shopping_gold_recommend_tv, item.getRecommend() != 1);

        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setCornerRadius(8 * density);
        if (item.isChoose()) {
            card.setColor(Color.parseColor("#FFF3EE"));
            card.setStroke((int) (1.5f * density), Color.parseColor("#FF5322"));
            holder.setTextColor(R.id.shopping_gold_money_tv, Color.parseColor("#FF5322"));
        } else {
            card.setColor(Color.parseColor("#F7F7F7"));
            card.setStroke((int) density, Color.parseColor("#EEEEEE"));
            holder.setTextColor(R.id.shopping_gold_money_tv, Color.parseColor("#333333"));
        }
        View ll = holder.getView(R.id.ll);
        ll.setBackground(card);
    }

    /** Chooses the option at position and clears every other; a position out of range clears all. */
    public void setPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(i == position);
        }
        notifyDataSetChanged();
    }

    private static boolean isZero(String number) {
        try {
            return Double.parseDouble(number) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
