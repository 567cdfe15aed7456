/*
 * Shows a list of hot search words. Each bind writes the 1-based rank and the name of the entry at
 * that position, colours the first three ranks red and the rest grey, and sets a click handler
 * that reports the holder's current adapter position. The list is held by reference and never
 * copied, so a change to it shows only after the caller notifies the adapter.
 */
package com.example.maidumall.search.model;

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
 * Hot search words, two to a row, numbered; the first three numbers are red. A tap gives the
 * listener the position in the list passed in.
 */
public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ViewHolder> {

    private final Context context;
    private final List<SearchHotBean.DataBean> list;
    private OnItemClickListener listener;

    public SearchHotAdapter(Context context, List<SearchHotBean.DataBean> list) {
        this.context = context;
        // May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
        this.list = list;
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 shows 1, so positions 0 to 2 carry the red ranks 1 to 3.
        holder.index.setText(String.valueOf(position + 1));
        holder.index.setTextColor(Color.parseColor(position < 3 ? "#FA4616" : "#999999"));
        holder.name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Read at tap time rather than taken from bind time, so it follows the row if
                // earlier rows have moved.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView index;
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.item_search_hot_index);
            name = itemView.findViewById(R.id.item_search_hot_name);
        }
    }
}
