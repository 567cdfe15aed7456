/*
 * Shows the given courier companies by name in a RecyclerView and reports taps to the one listener
 * set with setOnItemClickListener. The adapter keeps the caller's list object, so the caller's
 * later changes show once the adapter is notified.
 */
package com.example.maidumall.express.model;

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
 * The courier companies a supplier ships with, one name per row. A tap gives the listener the
 * position in the list passed in.
 */
public class ExpressCompanyAdapter extends RecyclerView.Adapter<ExpressCompanyAdapter.ViewHolder> {

    private final Context context;
    private final List<LogisticsBean.DataBean> list;
    /**
     * Null until set; taps made before then are ignored.
     */
    private OnItemClickListener listener;

    public ExpressCompanyAdapter(Context context, List<LogisticsBean.DataBean> list) {
        this.context = context;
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // The position is read when the row is tapped, not captured at bind time, so it stays
        // right after rows move. It is RecyclerView.NO_POSITION (-1) while the row is being
        // removed, and the listener gets that value.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_express_company_name);
        }
    }
}
