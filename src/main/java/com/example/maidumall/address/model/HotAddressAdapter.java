package com.example.maidumall.address.model;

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
 * Grid of hot regions in the address picker. A tap hands the tapped region to the listener; the
 * list is kept as passed in, so a caller that refills it in place only needs a notify call.
 */
public class HotAddressAdapter extends RecyclerView.Adapter<HotAddressAdapter.ViewHolder> {

    private final Context context;
    private final List<HotAddressBean.Data> list;
    private OnItemClickListener listener;

    public HotAddressAdapter(Context context, List<HotAddressBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(HotAddressBean.Data data);
    }

    /**
     * Only the last listener set is kept.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotAddressBean.Data data = list.get(position);
        holder.name.setText(data.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(data);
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
            name = itemView.findViewById(R.id.item_hot_address_name);
        }
    }
}
