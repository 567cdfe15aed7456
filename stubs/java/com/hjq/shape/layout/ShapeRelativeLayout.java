/*
 * Stand-in for com.hjq.shape.layout.ShapeRelativeLayout (ShapeView library, not served by any
 * registry here): a plain RelativeLayout, which the app uses as one. It reads no shape
 * attributes, so a layout gives it its background the ordinary way.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
