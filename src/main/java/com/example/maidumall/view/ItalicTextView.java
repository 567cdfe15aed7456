/*
 * Widens a compat TextView's measured size by a fixed margin while keeping its height.
 */
package com.example.maidumall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 斜体TextView
 */
public class ItalicTextView extends AppCompatTextView {
    public ItalicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so getMeasuredWidth holds the text's own width, e.g. 120
        // then becomes 130.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 额外加宽 10 像素
        setMeasuredDimension(getMeasuredWidth() + 10, getMeasuredHeight());
    }
}
