/*
 * Stand-in for com.hjq.shape.layout.ShapeConstraintLayout (ShapeView library, not served by any
 * registry here): a plain ConstraintLayout, which the app uses as one. It reads no shape
 * attributes, so a layout gives it its background the ordinary way.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
