/*
 * Shows a list of strings as tags, one row per string. It inflates the caller's layout for each
 * row and writes the string into that layout's tv_lable view. The adapter keeps the caller's list
 * object, and a null list shows no rows.
 */
package com.example.maidumall.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * The review tags of a product's category ("质量好", "物流快", ...), one chip each, in the layout
 * the caller names; that layout holds the text view tv_lable.
 */
public class CommentLableAdapter extends RecyclerView.Adapter<CommentLableAdapter.ViewHolder> {

    private final Context context;
    private final int layoutResId;
    private final List<String> list;

    public CommentLableAdapter(Context context, int layoutResId, List<String> list) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any layout works as long as it contains R.id.tv_lable. Without one, lable is null and
        // binding fails with a NullPointerException on setText.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so the text is replaced on every bind.
        holder.lable.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lable;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lable = itemView.findViewById(R.id.tv_lable);
        }
    }
}
