package com.example.maidumall.viewhold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.youth.banner.Banner;

/**
 * Holder for a banner row (layout_banner). bannar is the image carousel; bannarView is the view
 * whose touch listener drives swipes and taps by hand, here the carousel itself.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public Banner bannar;
    public View bannarView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        bannar = itemView.findViewById(R.id.banner);
        bannarView = bannar;
    }
}
