package com.example.maidumall.afterSale.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSalesManagerActivity;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one order that have no after-sale service order yet. Each row offers "申请售后",
 * which opens AfterSalesManagerActivity for that order line (the Serializable extra "returnsBean"),
 * where the user picks the service.
 */
public class OrderNoApplyAfterSaleAdapter extends RecyclerView.Adapter<OrderNoApplyAfterSaleAdapter.ViewHolder> {
    private Context context;
    private List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> data;

    public OrderNoApplyAfterSaleAdapter(Context context, List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> data) {
        this.context = context;
        // A null list from the server shows no rows instead of throwing in getItemCount.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_no_apply_after_sale, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AfterSaleOrderGoodsListBean.DataBean.ReturnsBean bean = data.get(position);
        Glide.with(context).load(bean.getThumbnail()).placeholder(R.mipmap.iv_loading_icon).into(holder.orderNoApplyImg);
        holder.orderNoApplyName.setText(bean.getPname());
        // ["red", "XL"] shows as "red,XL"; null entries are skipped rather than throwing.
        holder.orderNoApplyAttr.setText(bean.getAttr() == null ? "" : Joiner.on(",").skipNulls().join(bean.getAttr()));
        holder.orderNoApplyPrice.setText("¥" + (bean.getPrice_real() == null ? "0.00" : bean.getPrice_real()));
        holder.orderNoApplyNum.setText(bean.getNum() > 0 ? "x" + bean.getNum() : "");
        holder.orderNoApplyBtn.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // The row is read again at click time, so a list changed since binding still opens
                // the line the user sees.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, AfterSalesManagerActivity.class);
                intent.putExtra("returnsBean", data.get(index));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_no_apply_img)
        ImageView orderNoApplyImg;
        @BindView(R.id.order_no_apply_name)
        TextView orderNoApplyName;
        @BindView(R.id.order_no_apply_attr)
        TextView orderNoApplyAttr;
        @BindView(R.id.order_no_apply_price)
        TextView orderNoApplyPrice;
        @BindView(R.id.order_no_apply_num)
        TextView orderNoApplyNum;
        @BindView(R.id.order_no_apply_btn)
        Button orderNoApplyBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
