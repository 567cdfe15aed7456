package com.example.maidumall.shopcar.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.R;
import com.example.maidumall.home.model.HomeHotBean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.ScreenUtils;

import java.util.List;

/**
 * Best-selling goods, two to a row: a square picture, the name, the price, how many were sold and
 * the shop. A tap on the goods opens it through the listener's onClick; a tap on the shop name
 * asks the listener to search for that shop.
 */
public class ShopHotAdapter extends RecyclerView.Adapter<ShopHotAdapter.ViewHolder> {

    private final Context context;
    private List<HomeHotBean.DataBeanX.DataBean> list;
    private OnItemClickListener listener;

    public ShopHotAdapter(Context context, List<HomeHotBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onGotoSearchBusiness(String msg);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given list. It is taken as it is, since the caller may pass the very list this
     * adapter already holds after filling it.
     */
    public void replaceData(List<HomeHotBean.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeHotBean.DataBeanX.DataBean bean = list.get(position);
        // Half the screen width after 30dp of margins, the width the other goods grids use; the
        // picture is square.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
        ViewGroup.LayoutParams params = holder.pic.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        holder.pic.setLayoutParams(params);
        GlideUtil.INSTANCE.loadRoundImage(holder.pic, bean.getImage(), 16);

        holder.name.setText(bean.getName());
        holder.price.setText(TextUtils.isEmpty(bean.getSaleprice()) ? "" : "¥" + bean.getSaleprice());
        holder.saleNum.setText(TextUtils.isEmpty(bean.getSalenum()) ? "" : bean.getSalenum() + "人已抢");
        holder.shopName.setText(bean.getShop_name());
        holder.shopName.setVisibility(TextUtils.isEmpty(bean.getShop_name()) ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onClick(v, pos);
            }
        });
        holder.shopName.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onGotoSearchBusiness(list.get(pos).getShop_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;
        TextView price;
        TextView saleNum;
        TextView shopName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.item_shop_hot_pic);
            name = itemView.findViewById(R.id.item_shop_hot_name);
            price = itemView.findViewById(R.id.item_shop_hot_price);
            saleNum = itemView.findViewById(R.id.item_shop_hot_sale_num);
            shopName = itemView.findViewById(R.id.item_shop_hot_shop_name);
        }
    }
}
