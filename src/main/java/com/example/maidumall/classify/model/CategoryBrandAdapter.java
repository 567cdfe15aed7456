/*
 * Binds brand beans from the caller's list into grid cells and forwards taps to an optional
 * listener. Each logo goes through GlideUtil with a rounding value of 8. The adapter keeps only
 * the list reference and the listener, and the click lambda reads the listener field at tap time,
 * so a listener set after binding still receives taps.
 */
package com.example.maidumall.classify.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.utils.GlideUtil;

import java.util.List;

/**
 * Grid of the brands of the chosen category: logo and name. A tap gives the listener the
 * position in the list passed in.
 */
public class CategoryBrandAdapter extends RecyclerView.Adapter<CategoryBrandAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference; after changing it the caller must notify the adapter.
     */
    private final List<SecondCategoryBean.DataBean.BrandBean> list;
    private OnItemClickListener listener;

    public CategoryBrandAdapter(Context context, List<SecondCategoryBean.DataBean.BrandBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SecondCategoryBean.DataBean.BrandBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // Same rounding value as the sub-category grid, so the two grids match.
        GlideUtil.INSTANCE.loadRoundImage(holder.image, bean.getLogo(), 8);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Position is read at tap time and is passed on unchecked, so the listener gets
                // RecyclerView.NO_POSITION (-1) for a row that has no current place and must check
                // it before indexing the list.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_category_brand_img);
            name = itemView.findViewById(R.id.item_category_brand_name);
        }
    }
}
