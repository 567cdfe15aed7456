package com.example.maidumall.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.order.model.OrderListBean;

/**
 * The products inside one order of the order list: picture (image, else thumbnail), name,
 * attributes, price paid and count. The order row sets the item click, which opens the order.
 */
public class OrderListGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBeanX.DataBean.ProductsBean, BaseViewHolder> {

    public OrderListGoodsAdapter() {
        super(R.layout.adapter_order_list_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean.DataBeanX.DataBean.ProductsBean item) {
        String picture = TextUtils.isEmpty(item.getImage()) ? item.getThumbnail() : item.getImage();
        Glide.with(getContext()).load(picture).placeholder(R.mipmap.iv_loading_icon)
                .into((ImageView) holder.getView(R.id.order_list_goods_img));
        holder.setText(R.id.order_list_goods_name, item.getPname())
                .setText(R.id.order_list_goods_attr, item.getAttr() == null ? "" : item.getAttr())
                .setText(R.id.order_list_goods_price, "¥" + (TextUtils.isEmpty(item.getPrice_real()) ? "0.00" : item.getPrice_real()))
                .setText(R.id.order_list_goods_num, "x" + item.getNum());
    }
}
