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
 * The brands in the filter panel, three to a row. A brand whose check flag is set is drawn red on
 * a pale red chip. A tap hands the chip and position to the listener, which restyles the chip
 * itself while the choice is pending. replaceData switches between the first nine brands and all
 * of them.
 */
public class GoodsScreenBrandAdapter extends RecyclerView.Adapter<GoodsScreenBrandAdapter.ViewHolder> {

    private final Context context;
    private List<GoodsBrandBean.DataBean> list;
    private OnItemClickListener listener;

    public GoodsScreenBrandAdapter(Context context, List<GoodsBrandBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(TextView view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given list instead. The list is taken as it is, not copied into the old one, since
     * callers pass views (subList) of one brand list.
     */
    public void replaceData(List<GoodsBrandBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_screen_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsBrandBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getBrand_name());
        holder.name.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.name.setBackgroundResource(bean.isCheck() ? R.drawable.label_check_select : R.drawable.label_check_unselect);
        holder.name.setOnClickListener(v -> {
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
            name = itemView.findViewById(R.id.item_goods_screen_brand_name);
        }
    }
}
