/*
 * Adapter over a caller-owned list of one-character strings, inflating one cell per entry and
 * styling each cell by its content at bind time. The ViewHolder's TextView is bound by Butter
 * Knife when the holder is created.
 */
package com.example.maidumall.pay.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.maidumall.R;

import java.util.List;

/**
 * The amount on the open-red-bag popup, one character per cell: "12.5" shows as the cells 1, 2,
 * . and 5. Digits sit on a light card; the decimal point stands bare and narrow. The popup owns the
 * list and notifies after refilling it.
 */
public class OpenRedBagPopAdapter extends RecyclerView.Adapter<OpenRedBagPopAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public OpenRedBagPopAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_open_red_bag_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String character = list.get(position);
        holder.openRedNumberTv.setText(character);
        // density turns dp into pixels: at a density of 3 the 6 dp corner becomes 18 px and the 32
        // dp minimum width 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        if (isDigit(character)) {
            // A new drawable per bind keeps cells from sharing one mutable background.
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.parseColor("#FFF6E5"));
            card.setCornerRadius(6 * density);
            holder.openRedNumberTv.setBackground(card);
            holder.openRedNumberTv.setMinWidth((int) (32 * density));
        } else {
            // Both resets are needed: a recycled holder last used for a digit would otherwise keep
            // its card and 32 dp width on a decimal point.
            holder.openRedNumberTv.setBackground(null);
            holder.openRedNumberTv.setMinWidth(0);
        }
    }

    /**
     * Only a single digit character counts: "5" gets the card, while ".", null or "12" all go the
     * bare path.
     */
    private static boolean isDigit(String s) {
        return s != null && s.length() == 1 && Character.isDigit(s.charAt(0));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.open_red_number_tv)
        TextView openRedNumberTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
