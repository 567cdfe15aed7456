/*
 * Shows credit log entries as RecyclerView rows with date, type, signed amount, remaining balance
 * and an image. onBindViewHolder fills each row from the item at its position and attaches a click
 * handler if a listener is already set. replaceData swaps the backing list that getItemCount and
 * binding both read.
 */
package com.example.maidumall.mine.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditLogListAdapter extends RecyclerView.Adapter<CreditLogListAdapter.ViewHolder> {
    private List<CreditLogBean.DataBeanX.DataBean> data;
    private int[] type = {4, 8};
    private int pos = -1;
    Context context;
    /**
     * Checked during binding, so it must be set before rows are bound for those rows to report
     * clicks.
     */
    private OnItemClickListener onItemClickListener;

    public CreditLogListAdapter(Context context, List<CreditLogBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creditlog_details, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBalanceDate.setText(data.get(position).getCreated());
        holder.itemBalanceName.setText(data.get(position).getTypeData());
        // An empty credit clears the amount text, so a recycled row does not keep the previous
        // entry's amount.
        if (!TextUtils.isEmpty(data.get(position).getCredit())) {
            // credit must parse as a number or this throws NumberFormatException. A negative
            // amount gets the dark color and no added sign; zero or a positive amount gets red and
            // a "+" prefix, so "0" is shown with "+".
            if (Double.parseDouble(data.get(position).getCredit()) < 0) {
                holder.itemBalancePrice.setTextColor(Color.parseColor("#262626"));
                holder.itemBalancePrice.setText(StringUtils.getTwoDecimal2(data.get(position).getCredit()));
            } else {
                holder.itemBalancePrice.setTextColor(Color.parseColor("#E9333F"));
                holder.itemBalancePrice.setText("+"+StringUtils.getTwoDecimal2(data.get(position).getCredit()));
            }
        } else {
            holder.itemBalancePrice.setText("");
        }
        // A null new_credit blanks the balance line. An empty string is not null and still goes to
        // getTwoDecimal2.
        holder.itemBalanceMoney.setText(data.get(position).getNew_credit()!=null?"剩余积分 "+ StringUtils.getTwoDecimal2(data.get(position).getNew_credit()):"");

        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    // getLayoutPosition is read at click time, so the reported position follows
                    // the row if items shift after binding.
                    onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        // Loads the entry's image, with the loading placeholder shown until it arrives.
        Glide.with(context).load(data.get(position).getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.item_balance_image);
    }

    /**
     * The new list is taken by reference and everything redraws.
     */
    public void replaceData(List<CreditLogBean.DataBeanX.DataBean> List) {
        if (this.data == null) {
            data = new ArrayList<>();
        }
        data = List;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // data must be non-null here, since size is called on it directly.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_balance_name)
        TextView itemBalanceName;
        @BindView(R.id.item_balance_price)
        TextView itemBalancePrice;
        @BindView(R.id.item_balance_date)
        TextView itemBalanceDate;
        @BindView(R.id.item_balance_money)
        TextView itemBalanceMoney;
        @BindView(R.id.item_balance_image)
        ImageView item_balance_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * view is the whole row; position is its layout position at the moment of the click.
         */
        void onClick(View view, int position);

    }


}
