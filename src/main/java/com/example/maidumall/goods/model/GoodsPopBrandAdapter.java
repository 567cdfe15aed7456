package com.example.maidumall.goods.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * The brands in the brand popup, two to a row, as plain names: a checked brand is red, the others
 * dark. A tap hands the name view and position to the listener, which flips the check flag and
 * recolours the name.
 */
public class GoodsPopBrandAdapter extends RecyclerView.Adapter<GoodsPopBrandAdapter.ViewHolder> {

    private final Context context;
    private final List<GoodsBrandBean.DataBean> list;
    private OnItemClickListener listener;

    public GoodsPopBrandAdapter(Context context, List<GoodsBrandBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(TextView view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_pop_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsBrandBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getBrand_name());
        holder.name.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(holder.name, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_goods_pop_brand_name);
        }
    }
}
