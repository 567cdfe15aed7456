/*
 * Selection lives in each bean's click flag, not in the adapter, so the caller's list is the
 * shared state. Binding reads that flag to choose between two complete styles. A tap rewrites
 * every flag so only the tapped row is set, redraws all rows, then calls the listener. setColor
 * clears every flag when the selection moves elsewhere.
 */
package com.example.maidumall.classify.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * Left column of the category page: the top-level categories. The one whose click flag is set is
 * drawn selected (white, orange, bold, with a side bar), the others unselected (gray), matching
 * the "recommend" entry above the list. A tap selects the tapped category, then tells the
 * listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied: flags written here are seen by the caller, and the caller's
     * changes show after a notify.
     */
    private final List<CategoryDateBean.DataBean.CategoryBean> list;
    private OnItemClickListener listener;

    public CategoryAdapter(Context context, List<CategoryDateBean.DataBean.CategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every category's selection, for when the recommend entry takes it.
     */
    public void setColor() {
        // Walks the whole list, so no row is drawn selected until the next tap.
        for (CategoryDateBean.DataBean.CategoryBean bean : list) {
            bean.setClick(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryDateBean.DataBean.CategoryBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // Both branches set every style property because holders are recycled; a row left out of
        // one branch would keep the style of the row it last showed.
        if (bean.isClick()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.name.setTextColor(Color.parseColor("#FA4616"));
            // Sizes are in sp, the unit setTextSize(float) uses: 15 selected, 13 otherwise.
            holder.name.setTextSize(15);
            holder.name.setTypeface(null, Typeface.BOLD);
            holder.bar.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.name.setTextColor(Color.parseColor("#757575"));
            holder.name.setTextSize(13);
            holder.name.setTypeface(null, Typeface.NORMAL);
            holder.bar.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time, not taken from binding, because rows can move after
            // they are bound; NO_POSITION means the row has no current place, so the tap is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // With three categories and a tap on position 1, the flags become false, true, false,
            // so exactly one is selected whatever was set before.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setClick(i == pos);
            }
            // Every row is redrawn because both the old and the new selected row change style.
            notifyDataSetChanged();
            // Called after the flags are updated, so the listener can read the new selection from
            // the list.
            if (listener != null) {
                listener.onClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View bar;
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            bar = itemView.findViewById(R.id.item_category_bar);
            name = itemView.findViewById(R.id.item_category_name);
        }
    }
}
