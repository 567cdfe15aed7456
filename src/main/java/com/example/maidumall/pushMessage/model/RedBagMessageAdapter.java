/*
 * Lists red-bag notices from MessageTotalBean in a RecyclerView, one adapter_red_bag_message row
 * each. onCreateViewHolder inflates the row and ViewHolder binds its five widgets through
 * ButterKnife, then onBindViewHolder fills time, a fixed title, the amount, and the sender's name
 * and avatar. The list is held by reference; replaceData swaps it and redraws all rows. No click
 * handler is set on any row.
 */
package com.example.maidumall.pushMessage.model;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.pushMessage.bean.MessageTotalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Red-bag messages as the message centre lists them: time, the amount and the picture and name of
 * whom the red bag came from. The rows only show; there is nothing further to open.
 */
public class RedBagMessageAdapter extends RecyclerView.Adapter<RedBagMessageAdapter.ViewHolder> {
    private Context context;
    /**
     * Never null: a null list from the constructor or replaceData becomes an empty one, so
     * get(position) and size() need no check.
     */
    private List<MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO> data;

    public RedBagMessageAdapter(Context context, List<MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_red_bag_message, parent, false));
    }

    /**
     * Silences the lint warning about building shown text by concatenation, which the amount line
     * does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO bean = data.get(position);
        holder.redBagMessageTime.setText(bean.getCreated_at());
        // Every row gets the same fixed title, whatever the notice is.
        holder.redBagMessageTitle.setText("红包消息");
        // A null or empty amount hides the money view, and GONE means it takes no space. Both
        // branches set visibility because holders are recycled: without the VISIBLE branch, a row
        // reused from one that had no amount would stay hidden.
        if (TextUtils.isEmpty(bean.getMoney())) {
            holder.redBagMessageMoney.setVisibility(View.GONE);
        } else {
            holder.redBagMessageMoney.setVisibility(View.VISIBLE);
            // The amount is a String used as given; for example, "5.00" shows as ¥5.00.
            holder.redBagMessageMoney.setText("¥" + bean.getMoney());
        }
        // The sender's name goes in the content line under the amount.
        holder.redBagMessageContent.setText(bean.getName());
        // Shows user_image while loading, crops the avatar to a circle, and replaces any earlier
        // request on this recycled ImageView.
        Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.user_image)
                .apply(RequestOptions.circleCropTransform()).into(holder.redBagMessageImg);
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO> list) {
        this.data = list == null ? new ArrayList<>() : list;
        // notifyDataSetChanged rebinds every visible row without item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_bag_message_time)
        TextView redBagMessageTime;
        @BindView(R.id.red_bag_message_title)
        TextView redBagMessageTitle;
        @BindView(R.id.red_bag_message_money)
        TextView redBagMessageMoney;
        @BindView(R.id.red_bag_message_img)
        ImageView redBagMessageImg;
        @BindView(R.id.red_bag_message_content)
        TextView redBagMessageContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It throws if an id is missing or its
            // widget type does not match the field.
            ButterKnife.bind(this, itemView);
        }
    }
}
