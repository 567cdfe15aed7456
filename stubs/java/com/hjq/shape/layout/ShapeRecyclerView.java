/*
 * Stand-in for com.hjq.shape.layout.ShapeRecyclerView (ShapeView library, not served by any
 * registry here): a plain RecyclerView, which the app uses as one. It reads no shape
 * attributes, so a layout gives it its background the ordinary way.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
