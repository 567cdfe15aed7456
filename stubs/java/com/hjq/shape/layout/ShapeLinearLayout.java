/*
 * Stand-in for com.hjq.shape.layout.ShapeLinearLayout (ShapeView library, not served by any
 * registry here): a plain LinearLayout, which the app uses as one. It reads no shape
 * attributes, so a layout gives it its background the ordinary way.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
