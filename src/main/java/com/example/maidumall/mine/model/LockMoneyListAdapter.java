/*
 * Turns a list of history entries into RecyclerView rows. The constructor or replaceData holds the
 * list, and getItemCount reports its size. onCreateViewHolder inflates adapter_lock_money_list and
 * binds the row's views through ButterKnife, and onBindViewHolder fills one row per position. A
 * null list is swapped for an empty one in both entry points, so the adapter never reads a null
 * data field.
 */
package com.example.maidumall.mine.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.maidumall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping-gold history: one movement per row with what it was, when, the signed amount
 * (income in orange, spending in grey) and the shopping gold left after it.
 */
public class LockMoneyListAdapter extends RecyclerView.Adapter<LockMoneyListAdapter.ViewHolder> {
    private Context context;
    private List<LockMoneyBean.DataBeanX.DataBean> data;

    public LockMoneyListAdapter(Context context, List<LockMoneyBean.DataBeanX.DataBean> data) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it show only after a
        // notify call.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_lock_money_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LockMoneyBean.DataBeanX.DataBean bean = data.get(position);
        holder.lockMoneyTitle.setText(bean.getTitle());
        holder.lockMoneyTime.setText(bean.getAddtime());
        // A null amount becomes an empty string so that startsWith below cannot throw; an empty
        // amount then counts as income and is drawn orange.
        String money = bean.getMoney() == null ? "" : bean.getMoney();
        holder.lockMoneyMoney.setText(money);
        // The server signs the amount: "-12.00" is spending, "+12.00" (or no sign) income.
        holder.lockMoneyMoney.setTextColor(money.startsWith("-") ? Color.parseColor("#333333") : Color.parseColor("#FE6F08"));
        // Both branches set visibility because holders are recycled: a row that hid an empty
        // balance would otherwise stay hidden when it is reused for a row that has one. Example:
        // "8.00" shows as 余额 8.00.
        if (TextUtils.isEmpty(bean.getLock_money())) {
            holder.lockMoneyBalance.setVisibility(View.GONE);
        } else {
            holder.lockMoneyBalance.setVisibility(View.VISIBLE);
            holder.lockMoneyBalance.setText("余额 " + bean.getLock_money());
        }
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<LockMoneyBean.DataBeanX.DataBean> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lock_money_title)
        TextView lockMoneyTitle;
        @BindView(R.id.lock_money_time)
        TextView lockMoneyTime;
        @BindView(R.id.lock_money_money)
        TextView lockMoneyMoney;
        @BindView(R.id.lock_money_balance)
        TextView lockMoneyBalance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
