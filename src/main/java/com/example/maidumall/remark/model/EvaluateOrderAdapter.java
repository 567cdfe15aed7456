/*
 * Shows each product of an EvaluationOrderBean.DataBean as a row and starts
 * SubmitEvaluationActivity for a product that has not been reviewed yet. The constructor keeps the
 * bean's product list, or an empty one. onCreateViewHolder inflates a row whose widgets
 * ButterKnife fills in. onBindViewHolder writes the picture, text, price and button state from the
 * product at that position. The click handler reads the list again at click time, so it acts on
 * the row's current position and not the position it was bound at.
 */
package com.example.maidumall.remark.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of one order, to review them one by one: picture, name, attributes, price and
 * count. A product not yet reviewed has "评价", which opens the review form with its "details_id"
 * and "goods_img"; a reviewed one shows "已评价" and does nothing.
 */
public class EvaluateOrderAdapter extends RecyclerView.Adapter<EvaluateOrderAdapter.ViewHolder> {
    private Context context;
    private List<EvaluationOrderBean.DataBean.ProductsBean> products;

    public EvaluateOrderAdapter(Context context, EvaluationOrderBean.DataBean data) {
        this.context = context;
        // The list is never null: a missing order or product list becomes an empty list, so
        // getItemCount returns 0. Otherwise the bean's own list object is kept, not a copy.
        this.products = data == null || data.getProducts() == null ? new ArrayList<>() : data.getProducts();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evaluate_order, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EvaluationOrderBean.DataBean.ProductsBean bean = products.get(position);
        // Glide shows the loading icon until the thumbnail arrives, which also replaces any
        // picture left from a recycled row.
        Glide.with(context).load(bean.getThumbnail()).placeholder(R.mipmap.iv_loading_icon).into(holder.evaluateOrderImg);
        holder.evaluateOrderName.setText(bean.getPname());
        holder.evaluateOrderAttr.setText(bean.getAttr());
        // With price_real "59.90" and num 2 the text is "¥59.90  x2". A null or empty price shows
        // "¥0.00", and a count of 0 or less drops the "x" part.
        holder.evaluateOrderPrice.setText("¥" + (TextUtils.isEmpty(bean.getPrice_real()) ? "0.00" : bean.getPrice_real())
                + (bean.getNum() > 0 ? "  x" + bean.getNum() : ""));
        // Only exactly 1 counts as reviewed; any other value, including 0, leaves the button
        // active.
        boolean reviewed = bean.getIs_remark() == 1;
        holder.evaluateOrderBtn.setText(reviewed ? "已评价" : "评价");
        // The text, enabled state, background and colour are all set in both cases because holders
        // are reused for rows in either state.
        holder.evaluateOrderBtn.setEnabled(!reviewed);
        holder.evaluateOrderBtn.setBackgroundResource(reviewed ? R.drawable.order_btn_f3f4f8 : R.drawable.sku_details_btn_pay_8);
        holder.evaluateOrderBtn.setTextColor(reviewed ? Color.parseColor("#999999") : Color.WHITE);
        // A new listener is set on every bind, so a recycled holder never keeps the previous row's
        // handler.
        holder.evaluateOrderBtn.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // NO_POSITION is returned while the row is being removed or its data is pending an
                // update; in that case nothing starts.
                int index = holder.getAdapterPosition();
                // The reviewed flag is checked again from the list, because the button only
                // reflects the state at the last bind.
                if (index == RecyclerView.NO_POSITION || products.get(index).getIs_remark() == 1) {
                    return;
                }
                // The form receives the order line id under "details_id" and the picture under
                // "goods_img", the same thumbnail the row shows.
                Intent intent = new Intent(context, SubmitEvaluationActivity.class);
                intent.putExtra("details_id", products.get(index).getDetails_id());
                intent.putExtra("goods_img", products.get(index).getThumbnail());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them. They are filled in the
     * constructor, before any bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_order_img)
        ImageView evaluateOrderImg;
        @BindView(R.id.evaluate_order_name)
        TextView evaluateOrderName;
        @BindView(R.id.evaluate_order_attr)
        TextView evaluateOrderAttr;
        @BindView(R.id.evaluate_order_price)
        TextView evaluateOrderPrice;
        @BindView(R.id.evaluate_order_btn)
        TextView evaluateOrderBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds the binding class for this holder and fills in the five fields; a missing id
            // throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
