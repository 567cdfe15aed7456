/*
 * Shows orders with their credit and helper progress as RecyclerView rows and reports taps to a
 * single listener. onBindViewHolder reads the item at the position and fills text from its first
 * product. It then chooses one of three states for the helper area from the helper counts, and
 * attaches click handlers only if a listener was set before binding. replaceData swaps the backing
 * list and redraws. getItemCount reads the same list, so data must be non-null whenever the
 * adapter is queried.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.utils.TimeTvUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditListAdapter extends RecyclerView.Adapter<CreditListAdapter.ViewHolder> {
    /**
     * The backing list, held by reference from the constructor or replaceData. A null list passed
     * to the constructor makes getItemCount throw.
     */
    private List<CreditListBean.DataBeanX.DataBean> data;
    private int[] type = {4, 8};
    private int pos = -1;
    Context context;
    /**
     * Read at bind time, so rows bound before setOnItemClickListener get no click handlers until
     * they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public CreditListAdapter(Context context, List<CreditListBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_credit_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A non-recyclable holder is not reused for another position. View states set in one
        // branch below, such as a hidden tv_held, are then not carried to a different order.
        holder.setIsRecyclable(false);
        // Each item needs at least one product. An empty product list throws
        // IndexOutOfBoundsException here and again at the image load.
        holder.tv_pname.setText(data.get(position).getProducts().get(0).getPname());
        // updated_at holds seconds as a string and must parse as an int, or a
        // NumberFormatException follows. Multiplying by 1000L does the millisecond conversion in
        // long arithmetic, so "2000000000" becomes 2000000000000 without int overflow.
        String stringTime = TimeUtils.millis2String(Integer.parseInt(data.get(position).getUpdated_at()) * 1000L);
        if (!TextUtils.isEmpty(stringTime)) {
            holder.tv_updated_at.setText(TimeTvUtils.splitTime(stringTime));
        }
        holder.tv_price_real.setText("订单金额：" + data.get(position).getProducts().get(0).getPrice_real());
        holder.tv_bounty.setText(data.get(position).getBounty());

        TextView tv_held = holder.tv_held;
        LinearLayout ll = holder.ll;
        //可以加积分
        if (!TextUtils.isEmpty(data.get(position).getAddCredit()) && Double.parseDouble(data.get(position).getAddCredit()) > 0) {
            // addCredit must be empty or numeric. For "5" the text reads "5积分" and both credit
            // views show; for "0" or empty they are hidden, though the helper branch below can
            // show them again.
            holder.tv_addCredit.setText(data.get(position).getAddCredit() + "积分");
            holder.tv_addCredit.setVisibility(View.VISIBLE);

            holder.tv_addCredit_tex.setVisibility(View.VISIBLE);
        } else {
            holder.tv_addCredit.setVisibility(View.GONE);
            holder.tv_addCredit_tex.setVisibility(View.GONE);

        }
        // There are three states: a positive helper target already met (complete), a positive
        // target not yet met (invite), or no target. For example, need "3" with helped "1" shows
        // "1/3" and the invite button, while helped "3" shows "3/3" and the complete label.
        if (!TextUtils.isEmpty(data.get(position).getNeed_help_person()) && Double.parseDouble(data.get(position).getNeed_help_person()) > 0) {
            //助力详情
            holder.tv_need_help_person.setText(data.get(position).getHelped_person() + "/" + data.get(position).getNeed_help_person());
            holder.tv_need_help_person.setVisibility(View.VISIBLE);
            holder.tv_need_help_person_tex.setVisibility(View.VISIBLE);
            // The counts are compared as doubles, so "3" and "3.0" count as equal. helped_person
            // must also parse as a number or this throws.
            if (Double.parseDouble(data.get(position).getNeed_help_person()) == Double.parseDouble(data.get(position).getHelped_person())) {
                //已完成 不能加
                tv_held.setText("助力完成");
                tv_held.setTextColor(Color.parseColor("#FF373737"));
                tv_held.setBackgroundResource(R.drawable.solid_f4f4f4_8_bg);

                // Both credit views are made visible here whatever the addCredit check above
                // decided.
                holder.tv_addCredit.setVisibility(View.VISIBLE);
                holder.tv_addCredit_tex.setVisibility(View.VISIBLE);
                holder.tv_addCredit_tex.setTextColor(Color.parseColor("#FF313131"));
                holder.tv_addCredit.setTextColor(Color.parseColor("#FF313131"));
                holder.tv_addCredit_tex.setText("已加");
            } else {
                tv_held.setText("邀新助力");
                tv_held.setTextColor(Color.parseColor("#ffffff"));
                tv_held.setBackgroundResource(R.drawable.sku_details_btn_pay_8);


                holder.tv_addCredit.setVisibility(View.VISIBLE);
                holder.tv_addCredit_tex.setVisibility(View.VISIBLE);
                holder.tv_addCredit_tex.setTextColor(Color.parseColor("#FFFE6F08"));
                holder.tv_addCredit.setTextColor(Color.parseColor("#FFFE6F08"));
                holder.tv_addCredit_tex.setText("助力加");
            }
        } else {
            // tv_held is hidden in this branch, and no other branch sets it visible again.
            holder.tv_addCredit_tex.setVisibility(View.VISIBLE);
            holder.tv_need_help_person.setVisibility(View.GONE);
            holder.tv_need_help_person_tex.setVisibility(View.GONE);
            holder.tv_addCredit_tex.setText("无可加积分");
            holder.tv_addCredit_tex.setTextColor(Color.parseColor("#FF999999"));
            tv_held.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {

            // A click reaches the listener only while the label reads "邀新助力", with 1 as the last
            // argument. On a completed row the button does nothing.
            tv_held.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    if (tv_held.getText().toString().equals("邀新助力")) {
                        //调邀新助力接口
                        onItemClickListener.onClick(data.get(position).getId(), data.get(position).getBounty(), data.get(position).getOrder_price(), position, 1);
                    }
                }
            });

            // position is the value captured at this bind, not re-read at click time.
            ll.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    // A tap anywhere on the row passes -1 as the last argument, which lets the
                    // listener tell it apart from the button's 1.
                    onItemClickListener.onClick(data.get(position).getId(), data.get(position).getBounty(), data.get(position).getOrder_price(), position, -1);
                }
            });
        }
        // Loads the first product's image, with the loading placeholder shown until it arrives.
        Glide.with(context).load(data.get(position).getProducts().get(0).getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.iv_image);
    }

    /**
     * A null argument installs an empty list. Otherwise the given list replaces the current one
     * by reference. Either way everything redraws.
     */
    public void replaceData(List<CreditListBean.DataBeanX.DataBean> List) {
        if (List == null) {
            data = new ArrayList<>();
        } else {
            data = List;
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_pname)
        TextView tv_pname;
        @BindView(R.id.tv_updated_at)
        TextView tv_updated_at;
        @BindView(R.id.tv_price_real)
        TextView tv_price_real;
        @BindView(R.id.tv_bounty)
        TextView tv_bounty;
        @BindView(R.id.tv_need_help_person)
        TextView tv_need_help_person;
        @BindView(R.id.tv_need_help_person_tex)
        TextView tv_need_help_person_tex;
        @BindView(R.id.tv_addCredit)
        TextView tv_addCredit;
        @BindView(R.id.tv_addCredit_tex)
        TextView tv_addCredit_tex;
        @BindView(R.id.tv_held)
        TextView tv_held;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, which throws if a
            // required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped item's id, bounty and order price, its bound position, and 1 for the
         * invite button or -1 for a row tap.
         */
        void onClick(int id, String bounty, String order_price, int position, int i);

    }


}
