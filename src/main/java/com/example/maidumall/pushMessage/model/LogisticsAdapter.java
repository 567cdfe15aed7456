/*
 * Shows logistics messages in a RecyclerView, one adapter_logistics row per
 * LogisticsBean.DataX.Data. onCreateViewHolder inflates the row and ViewHolder binds its widgets
 * through ButterKnife, then onBindViewHolder fills time, title, note and picture for the item at
 * that position. The list is held by reference, and replaceData swaps it and redraws everything. A
 * positive order_id both shows the "more" hint and makes the card open OrderDetailsActivity.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.order.controller.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Logistics messages: time, title, the picture of the order's product and the shipping note.
 * Tapping a message that names an order opens that order, passing "order_id" as text as the other
 * message screens do.
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private Context context;
    /**
     * Never null: the constructor and replaceData both turn a null argument into an empty list, so
     * getItemCount and get(position) need no null check.
     */
    private List<LogisticsBean.DataX.Data> data;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataX.Data> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's width and height params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogisticsBean.DataX.Data bean = data.get(position);
        holder.logisticsMessageTime.setText(bean.getCreated_at());
        holder.logisticsMessageTitle.setText(bean.getTitle());
        holder.logisticsMessageContent.setText(bean.getMemo());
        // Glide ties the load to context, shows iv_loading_icon until the image arrives, and
        // replaces any earlier request on this recycled ImageView.
        Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.logisticsMessageImg);
        // An order_id of 0 or below means the message names no order. The hint is then GONE, so it
        // takes no space, and the tap handler below does nothing for the same rows.
        holder.logisticsMessageMore.setVisibility(bean.getOrder_id() > 0 ? View.VISIBLE : View.GONE);
        holder.logisticsMessageCard.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // The position is read at tap time instead of using the bound position, because
                // rows can move after binding. NO_POSITION means the row is being removed or the
                // data changed and has not been laid out yet.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || data.get(index).getOrder_id() <= 0) {
                    return;
                }
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // Appending "" stores the id as a String extra; for example, 1024 is sent as
                // "1024".
                intent.putExtra("order_id", data.get(index).getOrder_id() + "");
                context.startActivity(intent);
            }
        });
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<LogisticsBean.DataX.Data> list) {
        this.data = list == null ? new ArrayList<>() : list;
        // notifyDataSetChanged rebinds every visible row without item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, not static, so each holder also keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_message_time)
        TextView logisticsMessageTime;
        @BindView(R.id.logistics_message_card)
        LinearLayout logisticsMessageCard;
        @BindView(R.id.logistics_message_title)
        TextView logisticsMessageTitle;
        @BindView(R.id.logistics_message_img)
        ImageView logisticsMessageImg;
        @BindView(R.id.logistics_message_content)
        TextView logisticsMessageContent;
        @BindView(R.id.logistics_message_more)
        TextView logisticsMessageMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It throws if an id is missing or its
            // widget type does not match the field.
            ButterKnife.bind(this, itemView);
        }
    }
}
