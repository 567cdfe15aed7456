package com.example.maidumall.pushMessage.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

import java.util.List;

/**
 * The message centre: one row per kind of message (account, red bag, after-sale, logistics) with
 * its icon, name, newest message, its time and the unread count. The screen opens the kind's list
 * from the item click.
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageListBean.DataBean item) {
        int icon;
        String name;
        switch (item.getType()) {
            case 1:
                icon = R.mipmap.money_iv;
                name = "账户通知";
                break;
            case 2:
                icon = R.mipmap.shouqihongbao_details;
                name = "红包消息";
                break;
            case 3:
                icon = R.mipmap.ic_return_goods;
                name = "售后进度";
                break;
            case 4:
                icon = R.mipmap.order_time;
                name = "交易物流";
                break;
            default:
                icon = R.mipmap.icon_default_loading;
                name = "";
                break;
        }
        holder.setImageResource(R.id.iv_message_icon, icon);
        holder.setText(R.id.tv_message_title, TextUtils.isEmpty(item.getTitle()) ? name : item.getTitle());
        holder.setText(R.id.tv_message_content, TextUtils.isEmpty(item.getContent()) ? "暂无新消息" : item.getContent());
        holder.setText(R.id.tv_message_time, item.getCreated_at() == null ? "" : item.getCreated_at());
        // The badge shows only unread messages; more than 99 reads "99+".
        holder.setGone(R.id.tv_message_num, item.getNews_num() <= 0);
        holder.setText(R.id.tv_message_num, item.getNews_num() > 99 ? "99+" : String.valueOf(item.getNews_num()));
    }
}
