/*
 * Shows one order number per row from a list of GetOrderIdBean.DataBean and passes taps to a
 * listener that the screen sets. Rows are inflated from adapter_order_id, and their views are
 * bound by ButterKnife in ViewHolder. onBindViewHolder fills in the number and attaches a click
 * handler that asks the holder for its current position, then calls the listener.
 */
package com.example.maidumall.mine.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders behind one balance movement: one order number per row; tapping a row reports its
 * position so the screen can open that order.
 */
public class OrderIdAdapter extends RecyclerView.Adapter<OrderIdAdapter.ViewHolder> {
    private Context context;
    private List<GetOrderIdBean.DataBean> data;
    private OnItemClickListener onItemClickListener;

    public OrderIdAdapter(Context context, List<GetOrderIdBean.DataBean> data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 rather than throwing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_id, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.orderIdNumber.setText(data.get(position).getOrder_number());
        // Each bind replaces the click handler, so a recycled holder never keeps the handler of
        // its former row.
        holder.orderIdLl.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // The position is read at tap time, not taken from the bind argument, because rows
                // can shift after binding. NO_POSITION during removal skips the call, and so does
                // a listener that is still null.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id_ll)
        LinearLayout orderIdLl;
        @BindView(R.id.order_id_number)
        TextView orderIdNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** position indexes the list given to the constructor. */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
