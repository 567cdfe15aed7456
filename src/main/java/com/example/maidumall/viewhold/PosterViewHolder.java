package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

/**
 * Holder for a poster row (layout_home_good_poster). The adapter sizes image with
 * LinearLayout.LayoutParams, so it must sit directly in a LinearLayout.
 */
public class PosterViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public PosterViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_poster);
    }
}
