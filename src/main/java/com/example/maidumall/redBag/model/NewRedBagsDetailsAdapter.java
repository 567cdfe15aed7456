/*
 * Shows a red-bag round's entries as rows. onCreateViewHolder inflates
 * adapter_new_red_bags_details, and the holder's Butter Knife binding fills its view fields.
 * onBindViewHolder then sets the avatar, name, time and amount and paints the highlight. The list
 * is fixed when the adapter is built.
 */
package com.example.maidumall.redBag.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Who got which share of a red-bag round: avatar, name, time and amount per row. The row at
 * lookPosition (the one the user came to look at) stands out in orange; -1 marks none.
 */
public class NewRedBagsDetailsAdapter extends RecyclerView.Adapter<NewRedBagsDetailsAdapter.ViewHolder> {
    private Context context;
    private List<RedBagListBean.DataBean.ListBean> list;
    private int lookPosition;

    public NewRedBagsDetailsAdapter(Context context, List<RedBagListBean.DataBean.ListBean> list, int lookPosition) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.list = list == null ? new ArrayList<>() : list;
        this.lookPosition = lookPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_new_red_bags_details, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedBagListBean.DataBean.ListBean bean = list.get(position);
        // The avatar loads asynchronously with a round crop; the default user image shows while it
        // loads.
        Glide.with(context).load(bean.getUser_img()).placeholder(R.mipmap.user_image)
                .apply(RequestOptions.circleCropTransform()).into(holder.redDetailsItemImg);
        // A null or empty nickname shows as an anonymous-user label.
        holder.redDetailsItemName.setText(TextUtils.isEmpty(bean.getNickname()) ? "匿名用户" : bean.getNickname());
        holder.redDetailsItemTime.setText(bean.getCreated_at());
        // A missing amount shows as 0.00, and the currency word is always appended.
        holder.redDetailsItemMoney.setText((TextUtils.isEmpty(bean.getBounty()) ? "0.00" : bean.getBounty()) + "元");
        boolean looked = position == lookPosition;
        // Both colours are set in each branch because rows are reused. A recycled highlighted row
        // must go back to transparent with dark text.
        holder.redDetailsItemLl.setBackgroundColor(looked ? Color.parseColor("#FFF6E5") : Color.TRANSPARENT);
        holder.redDetailsItemMoney.setTextColor(looked ? Color.parseColor("#FF5322") : Color.parseColor("#333333"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.red_details_item_ll)
        LinearLayout redDetailsItemLl;
        @BindView(R.id.red_details_item_img)
        ImageView redDetailsItemImg;
        @BindView(R.id.red_details_item_name)
        TextView redDetailsItemName;
        @BindView(R.id.red_details_item_time)
        TextView redDetailsItemTime;
        @BindView(R.id.red_details_item_money)
        TextView redDetailsItemMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
