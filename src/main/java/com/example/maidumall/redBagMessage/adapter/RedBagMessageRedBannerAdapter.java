/*
 * The banner library asks onCreateHolder for a page view inflated from the banner layout, then
 * calls onBindView with each page's DataBean. onBindView loads the winner's avatar as a circle and
 * writes one line of text built from the nickname, an age label from ago() and the bounty. ago()
 * compares the stored epoch seconds with the device clock at bind time, so the label changes only
 * when a page is bound again.
 */
package com.example.maidumall.redBagMessage.adapter;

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
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the latest red-bag winners: per page a winner's avatar and "name 领取了 ¥x 红包",
 * with how long ago when the time is known.
 */
public class RedBagMessageRedBannerAdapter extends BannerAdapter<RedBagMsgBean.DataBean, RedBagMessageRedBannerAdapter.ViewHolder> {
    /**
     * Used to inflate pages and as Glide's context.
     */
    private Context context;

    public RedBagMessageRedBannerAdapter(Context context, List<RedBagMsgBean.DataBean> data) {
        // The list goes to the banner library's adapter, which hands out one DataBean per page.
        super(data);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_red_bag_message_red_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, RedBagMsgBean.DataBean data, int position, int size) {
        // The default user image shows while the avatar loads.
        Glide.with(context).load(data.getUser_img()).placeholder(R.mipmap.user_image)
                .apply(RequestOptions.circleCropTransform()).into(holder.redBannerImg);
        StringBuilder text = new StringBuilder();
        // With an empty nickname, no time and an empty bounty, the text reads "用户 领取了 ¥0.00 红包".
        text.append(TextUtils.isEmpty(data.getNickname()) ? "用户" : data.getNickname());
        String ago = ago(data.getTime());
        // An unknown time leaves out both the age and its space, so no double space appears.
        if (!ago.isEmpty()) {
            text.append(' ').append(ago);
        }
        text.append(" 领取了 ¥").append(TextUtils.isEmpty(data.getBounty()) ? "0.00" : data.getBounty()).append(" 红包");
        holder.redBannerContent.setText(text);
    }

    /** seconds is when it was won; 0 gives "". Under 3 minutes reads 刚刚. */
    private static String ago(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        // A negative difference, from a device clock behind the stored time, clamps to 0 and reads
        // 刚刚. Integer division floors: 179 seconds gives 2 minutes, still 刚刚, and 300 seconds
        // gives 5分钟前.
        long minutes = Math.max(0, System.currentTimeMillis() / 1000 - seconds) / 60;
        if (minutes < 3) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        // 60 minutes gives 1小时前 and 1439 minutes gives 23小时前. From 1440 minutes on the label
        // counts whole days, so 2900 minutes gives 2天前.
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_banner_img)
        ImageView redBannerImg;
        @BindView(R.id.red_banner_content)
        TextView redBannerContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills redBannerImg and redBannerContent through the matching binding class; a
            // missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
