/*
 * Shows the user's red bags in a RecyclerView, each row with its code, creation time, amount and a
 * received or waiting state in a matching colour. The list is held by reference and swapped
 * through replaceData, which redraws every row; both entry points turn a null list into an empty
 * one, so getItemCount never reads from null. Row taps go to the registered listener with the
 * row's current position.
 */
package com.example.maidumall.redBag.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's red bags: code, time, amount and whether it was received. Tapping a row reports its
 * position; the screen opens that red bag.
 */
public class RedBagListAdapter extends RecyclerView.Adapter<RedBagListAdapter.ViewHolder> {
    private Context context;
    private List<RedBagsMyListBean.DataBeanX.DataBean> data;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public RedBagListAdapter(Context context, List<RedBagsMyListBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the row's root still
        // gets layout params from parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_red_bag_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedBagsMyListBean.DataBeanX.DataBean bean = data.get(position);
        // A null code shows just the label and a space, not the word null.
        holder.redBagListItemCode.setText("红包编号 " + (bean.getCode() == null ? "" : bean.getCode()));
        holder.redBagListItemTime.setText(bean.getCreated_at());
        // Null or empty bounty shows as ¥0.00; other text is shown as sent, so "12.5" becomes
        // ¥12.5 with no padding.
        holder.redBagListItemMoney.setText("¥" + (TextUtils.isEmpty(bean.getBounty()) ? "0.00" : bean.getBounty()));
        // is_receive is text: "1" once the money was taken, anything else still waiting.
        boolean received = "1".equals(bean.getIs_receive());
        holder.redBagListItemState.setText(received ? "已领取" : "待领取");
        // Grey for received rows, orange-red for waiting ones; set on every bind because a
        // recycled row keeps its last colour.
        holder.redBagListItemState.setTextColor(received ? Color.parseColor("#999999") : Color.parseColor("#FF5322"));
        holder.redBagListItemLl.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Read at tap time because the position passed to onBindViewHolder goes stale when
                // rows move; NO_POSITION means the row is being removed or the data is mid-update.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(v, index);
                }
            }
        });
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<RedBagsMyListBean.DataBeanX.DataBean> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_bag_list_item_ll)
        LinearLayout redBagListItemLl;
        @BindView(R.id.red_bag_list_item_code)
        TextView redBagListItemCode;
        @BindView(R.id.red_bag_list_item_time)
        TextView redBagListItemTime;
        @BindView(R.id.red_bag_list_item_money)
        TextView redBagListItemMoney;
        @BindView(R.id.red_bag_list_item_state)
        TextView redBagListItemState;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; the row layout must
            // contain every id.
            ButterKnife.bind(this, itemView);
        }
    }

    /** position indexes the list the adapter shows. */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
