/*
 * Binds trace entries to timeline rows and decides each row's look from its position alone. Index
 * 0 gets the newest styling, and the last index closes the line. The adapter keeps the caller's
 * list object, so after the list changes the caller must notify the adapter for rows to restyle.
 */
package com.example.maidumall.express.model;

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
 * A parcel's trace as a timeline, newest entry first: a dot and line on the left, the entry text
 * and its time on the right. The newest entry is drawn dark with a red dot, older ones gray; the
 * line stops at the oldest entry.
 */
public class ExpressDeatilsAdapter extends RecyclerView.Adapter<ExpressDeatilsAdapter.ViewHolder> {

    private final Context context;
    private final List<ExpressDataBean.DataBeanX.DataBean> list;

    public ExpressDeatilsAdapter(Context context, List<ExpressDataBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_deatils, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpressDataBean.DataBeanX.DataBean bean = list.get(position);
        holder.context.setText(bean.getContext());
        holder.time.setText(bean.getTime());
        // A null or empty time is removed with GONE, so the entry text closes up instead of
        // leaving a blank line.
        holder.time.setVisibility(bean.getTime() == null || bean.getTime().isEmpty() ? View.GONE : View.VISIBLE);
        // Every look is set on each bind, in both directions, because holders are reused. A row
        // recycled from position 0 would otherwise keep its dark text and red dot.
        boolean newest = position == 0;
        holder.context.setTextColor(Color.parseColor(newest ? "#262626" : "#999999"));
        holder.time.setTextColor(Color.parseColor(newest ? "#262626" : "#999999"));
        holder.dot.setBackgroundColor(Color.parseColor(newest ? "#FA4616" : "#CCCCCC"));
        // INVISIBLE keeps the line's space, so the dot sits at the same spot in every row. With
        // three entries, row 0 has no top line, row 2 has no bottom line and row 1 has both; a
        // single entry shows the dot alone.
        holder.lineTop.setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        holder.lineBottom.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View lineTop;
        View dot;
        View lineBottom;
        TextView context;
        TextView time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.item_express_deatils_line_top);
            dot = itemView.findViewById(R.id.item_express_deatils_dot);
            lineBottom = itemView.findViewById(R.id.item_express_deatils_line_bottom);
            context = itemView.findViewById(R.id.item_express_deatils_context);
            time = itemView.findViewById(R.id.item_express_deatils_time);
        }
    }
}
