/*
 * Shows recently viewed goods in a RecyclerView, one row per LookHistoryModel, with image, name,
 * red-packet price, current price and a struck-through price carried inside the name. The
 * constructor reverses the given list in place, so its last entry appears first. Each bind fills
 * the text at once and sets row visibility 100 ms later through a Handler. It also hooks the
 * delete icon and the row to listeners, which take effect only if they are set before rows are
 * bound.
 */
package com.example.maidumall.goods.model;

import android.content.Context;
import android.os.Handler;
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
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.Collections;
import java.util.List;

public class LookHistoryAdapter extends RecyclerView.Adapter<LookHistoryAdapter.ViewHolder>{
    private List<LookHistoryModel> data;
    Context context;
    /**
     * Checked during each bind, so a listener set later only reaches rows bound after that.
     */
    private OnDeleteClickListener  detelteListener;
    private OnItemClickListener    listener;


    public LookHistoryAdapter(Context context, List<LookHistoryModel> newsBeans) {
        this.context = context;
        this.data = newsBeans;
        // Collections.reverse changes the caller's list itself, so a list stored oldest first is
        // shown newest first, and the caller sees the reversed order too.
        Collections.reverse(data);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_looke_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (data != null) {
            Glide.with(context)
                    .load(data.get(position).getImage())
                    .placeholder(R.mipmap.iv_loading_icon)
                    .into(holder.itemCollectedListImg);
            //名称中带@时只显示@前面的部分
            if(data.get(position).getName().contains("@")){
                // For example, a stored name "Shoe@x@{...}" shows as "Shoe".
                holder.itemLookHistoryName.setText(data.get(position).getName().split("@")[0]);
            }else{
                holder.itemLookHistoryName.setText(data.get(position).getName());
            }

            String red_money = data.get(position).getRed_money();
            //红包价
            holder.tv_red_packet.setText(StringUtils.getTwoDecimal2(red_money));
            holder.tv_red_packet2.setText(StringUtils.getTwoDecimal2(red_money));
            //当前价：max
            if (data.get(position).getReal_total().contains(".")) {
                //有小数点
                holder.max11.setText(data.get(position).getReal_total().split("\\.")[0] + ".");
                holder.max12.setText(data.get(position).getReal_total().split("\\.")[1]);
            }else{
                holder.max11.setText(data.get(position).getReal_total());
                holder.max12.setText(null);
            }
            //角标上的min（划线价）
            if(data.get(position).getName().contains("@") && data.get(position).getName().split("@").length==3) {
                GoodsDetailsBean.DataBean.ProductBean.ActiveBean bean =
                        new Gson().fromJson(data.get(position).getName().split("@")[2], GoodsDetailsBean.DataBean.ProductBean.ActiveBean.class);
                MyLogUtils.Log_e("浏览记录item>>" + new Gson().toJson(bean));
                // Goods without an active are stored with "null" there, which parses to no bean.
                if (bean == null || bean.getMin() == null) {
                    holder.min11.setText(null);
                    holder.min12.setText(null);
                } else if (bean.getMin().contains(".")) {
                    //有小数点
                    holder.min11.setText(bean.getMin().split("\\.")[0] + ".");
                    holder.min12.setText(bean.getMin().split("\\.")[1]);
                }else {
                    holder.min11.setText(bean.getMin());
                    holder.min12.setText(null);
                }
            } else {
                // Both views are cleared explicitly because a recycled holder may still show an
                // earlier row's price.
                holder.min11.setText(null);
                holder.min12.setText(null);
            }
            // Visibility is set 100 ms later on the looper of the binding thread. The runnable
            // uses the item captured here.
            final LookHistoryModel item = data.get(position);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //红包价等于0时隐藏,否则显示
                     if (!TextUtils.isEmpty(item.getRed_money()) && Double.parseDouble(item.getRed_money()) == 0) {
                         holder.tv_red_packet.setVisibility(View.GONE);
                         holder.ll_min1.setVisibility(View.GONE);
                         holder.tex_min1.setText("优惠价");
                         holder.ll_bottom.setVisibility(View.GONE);
                    }else {
                         holder.ll_bottom.setVisibility(View.VISIBLE);
                         holder.tv_red_packet.setVisibility(View.VISIBLE);
                         holder.ll_min1.setVisibility(View.VISIBLE);
                         holder.tex_min1.setText("减价前");
                         //名称中含有"17"时显示sl_chaoji，否则显示sl
                           if (!TextUtils.isEmpty(item.getName())
                                   && item.getName().contains("17")) {
                                      holder.sl_chaoji.setVisibility(View.VISIBLE);
                                      holder.sl.setVisibility(View.GONE);
                           }else{
                                      holder.sl_chaoji.setVisibility(View.GONE);
                                      holder.sl.setVisibility(View.VISIBLE);
                           }
                     }
                }
            }, 100);
            // When no listener is set at bind time, a recycled holder keeps whatever handler an
            // earlier bind gave it.
            if (detelteListener != null) {
                holder.itemLookHistoryDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at click time, so the index reflects the row's
                        // current place rather than the position passed to this bind.
                        detelteListener.onClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }

            if (listener != null) {
                holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View v) {
                        listener.onClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }

        }

    }


    public void setOnDeleteClickListener(OnDeleteClickListener     listener) {
        this.detelteListener = listener;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    //item删除事件
    public interface OnDeleteClickListener {
        /**
         * view is the whole row, not the delete icon, and position is the layout position at click
         * time.
         */
        void onClick(View view, int position);
    }
    //item点击事件
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * LookHistoryAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //图片
        @BindView(R.id.item_collected_list_img)
        ImageView itemCollectedListImg;
        //商品名称
        @BindView(R.id.item_look_history_name)
        TextView  itemLookHistoryName;
        //删除
        @BindView(R.id.item_look_history_delete)
        ImageView itemLookHistoryDelete;
        /**
         * sl and sl_chaoji are alternatives: when the red-packet price is non-zero, exactly one is
         * made visible.
         */
        @BindView(R.id.sl)
        ShapeConstraintLayout sl;
        @BindView(R.id.sl_chaoji)
        ShapeConstraintLayout sl_chaoji;
        //减价前
        @BindView(R.id.tex_min1)
        TextView              tex_min1;
        //划线价
        @BindView(R.id.ll_min1)
        LinearLayout          ll_min1;
        //底部数据
        @BindView(R.id.ll_bottom)
        LinearLayout          ll_bottom;

        //红包价
        @BindView(R.id.tv_red_packet)
        TextView  tv_red_packet;
        @BindView(R.id.tv_red_packet2)
        TextView  tv_red_packet2;
        //当前价
        @BindView(R.id.max11)
        TextView  max11;
        /**
         * max11 holds the integer part with its dot and max12 the digits after it; min11 and min12
         * split the struck-through price the same way.
         */
        @BindView(R.id.max12)
        TextView  max12;
        //划线价
        @BindView(R.id.min11)
        TextView  min11;
        @BindView(R.id.min12)
        TextView  min12;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
