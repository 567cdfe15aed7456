/*
 * Keeps the two child views of a simple row, looked up once when the holder is made.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout tvPic;
    public ImageView iv_title;

    public TextViewHolder(View itemView) {
        super(itemView);
        // The view with id tv_pic must be a LinearLayout in that layout.
        tvPic = itemView.findViewById(R.id.tv_pic);
        iv_title = itemView.findViewById(R.id.iv_title);

    }
}
