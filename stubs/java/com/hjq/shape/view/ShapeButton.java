/*
 * Stand-in for com.hjq.shape.view.ShapeButton (ShapeView library, not served by any
 * registry here): a plain AppCompatButton, which the app uses as one. It reads no shape
 * attributes, so a layout gives it its background the ordinary way.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
