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
 * The guarantee labels ("包邮", "七天无理由", ...) as a strip of chips above a goods list. A label
 * whose check flag is set is drawn red on a pale red chip. A tap tells the listener, which sets
 * the flags and refreshes. type 0 draws the strip's small chips, any other value larger ones.
 */
public class GoodsListLabelAdapter extends RecyclerView.Adapter<GoodsListLabelAdapter.ViewHolder> {

    private final Context context;
    private final List<GoodsLabelBean.DataBean> list;
    private final int type;
    private OnItemClickListener listener;

    public GoodsListLabelAdapter(Context context, List<GoodsLabelBean.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsLabelBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getLabel_name());
        holder.name.setTextSize(type == 0 ? 12 : 14);
        holder.name.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.name.setBackgroundResource(bean.isCheck() ? R.drawable.label_check_select : R.drawable.label_check_unselect);
        holder.name.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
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
            name = itemView.findViewById(R.id.item_goods_list_label_name);
        }
    }
}
