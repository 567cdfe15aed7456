/*
 * Stand-in for com.next.easynavigation.view.CustomViewPager (EasyNavigationBar, which no registry
 * here serves): the ViewPager that the home page's layout and binding name.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
