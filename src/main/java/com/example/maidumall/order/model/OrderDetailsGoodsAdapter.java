/*
 * Shows the products of an order-details page, one row per product. Each row shows a Glide-loaded
 * image, name, price, attributes, quantity, an after-sale tag, and either the product's redbag
 * value or the no_money view. The holder's views are filled by ButterKnife binding. Tapping a row
 * reports the product's shop code and extend id to an optional listener.
 */
package com.example.maidumall.order.model;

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
import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.List;

public class OrderDetailsGoodsAdapter extends RecyclerView.Adapter<OrderDetailsGoodsAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference as given. Changes to this list show up only after the owner notifies the
     * adapter.
     */
    private List<OrderDetailsBean.DataBean.ProductsBean> products;
    /**
     * Optional. It is checked at click time, so it may be set after rows are bound.
     */
    private OnItemClickListener listener;

    public OrderDetailsGoodsAdapter(Context context, List<OrderDetailsBean.DataBean.ProductsBean> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_details_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the context's lifecycle and replaces any earlier request on the
        // recycled image view.
        Glide.with(context).load(products.get(position).getThumbnail()).into(holder.orderDetailsGoodsImg);
        holder.orderDetailsGoodsName.setText(products.get(position).getPname());
        // The price text is the yen sign followed by the value's string form; for example, 12.5
        // gives "¥12.5". The quantity is built the same way, so 2 becomes "x2".
        holder.orderDetailsGoodsPrice.setText("¥" + products.get(position).getPrice_real());
        holder.orderDetailsGoodsAttr.setText(products.get(position).getAttr());
        holder.orderDetailsGoodsNum.setText("x" + products.get(position).getNum());
        // The after-sale tag is set only for items whose invalid flag is not 1. For invalid items,
        // it is hidden.
        if (products.get(position).getInvalid() != 1) {
            // Every branch sets visibility explicitly because holders are recycled and may still
            // show a previous row's tag.
            if (products.get(position).getIs_return() == 1) {//正在售后
                holder.orderDetailsGoodsIsReturn.setText("售后中");
                holder.orderDetailsGoodsIsReturn.setVisibility(View.VISIBLE);
            } else
                holder.orderDetailsGoodsIsReturn.setVisibility(View.GONE);

        } else {
            holder.orderDetailsGoodsIsReturn.setVisibility(View.GONE);
        }

        // A null, empty or exactly "0" value counts as no amount. Any other string, such as "5" or
        // "0.00", takes the else branch and is shown as it is.
        if (TextUtils.isEmpty(products.get(position).getRedbag()) || products.get(position).getRedbag().equals("0")) {
            holder.sl_has_money.setVisibility(View.GONE);
            holder.no_money.setVisibility(View.VISIBLE);
        } else {
            holder.tvRedPacket.setText(products.get(position).getRedbag() + "");
            holder.sl_has_money.setVisibility(View.VISIBLE);
            holder.no_money.setVisibility(View.GONE);
        }

        // Reports the shop code and extend id of the product at the position this row was bound
        // with.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(products.get(position).getShopcode(), products.get(position).getExtendid());

            }

        });


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped product's shop code and extend id.
     */
    public interface OnItemClickListener {
        void onClick(String shopCode, int extendid);
    }

    @Override
    public int getItemCount() {
        // products must be non-null; an empty list shows no rows.
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_details_goods_img)
        ImageView orderDetailsGoodsImg;
        @BindView(R.id.order_details_goods_name)
        TextView orderDetailsGoodsName;
        @BindView(R.id.order_details_goods_attr)
        TextView orderDetailsGoodsAttr;
        @BindView(R.id.order_details_goods_price)
        TextView orderDetailsGoodsPrice;
        @BindView(R.id.order_details_goods_num)
        TextView orderDetailsGoodsNum;
        @BindView(R.id.order_details_goods_is_return)
        TextView orderDetailsGoodsIsReturn;
        @BindView(R.id.no_money)
        TextView no_money;
        @BindView(R.id.tv_red_packet)
        TextView tvRedPacket;
        @BindView(R.id.sl_has_money)
        ShapeConstraintLayout sl_has_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
