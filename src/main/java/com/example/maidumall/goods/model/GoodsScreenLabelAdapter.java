/*
 * Binds a list of labels to filter-panel chips. onCreateViewHolder inflates one TextView row, and
 * onBindViewHolder styles it from the label's check flag and wires a click. getItemCount sizes the
 * list and reports 0 for a null list. The adapter keeps the caller's list rather than a copy, so
 * flags changed on those objects show only after the caller notifies the adapter.
 */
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
 * The guarantee labels in the filter panel, three to a row. A label whose check flag is set is
 * drawn red on a pale red chip. A tap tells the listener, which sets the flags and refreshes.
 */
public class GoodsScreenLabelAdapter extends RecyclerView.Adapter<GoodsScreenLabelAdapter.ViewHolder> {

    private final Context context;
    /**
     * Final and shared with the caller; to refresh, the caller changes this same list and
     * notifies, because the adapter cannot be handed a new list.
     */
    private final List<GoodsLabelBean.DataBean> list;
    private OnItemClickListener listener;

    public GoodsScreenLabelAdapter(Context context, List<GoodsLabelBean.DataBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_screen_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsLabelBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getLabel_name());
        holder.name.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.name.setBackgroundResource(bean.isCheck() ? R.drawable.label_check_select : R.drawable.label_check_unselect);
        // The listener is looked up at click time, so one set after binding still receives taps,
        // and a null listener makes the tap do nothing.
        holder.name.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens rather than taken from the bind,
                // because a holder can be moved or rebound. During a pending layout it can be
                // NO_POSITION (-1), and it is passed on unchecked.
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
            name = itemView.findViewById(R.id.item_goods_screen_label_name);
        }
    }
}
