/*
 * Stand-in for com.androidkun.xtablayout.XTabLayout (the XTabLayout library, which no registry here
 * serves): Material's TabLayout with its own Tab and OnTabSelectedListener types, as the app names
 * them. Child 0 is the tab strip (a LinearLayout) and each tab view is a LinearLayout whose child 1
 * is the title TextView, as Material's TabLayout lays them out.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every tab of this layout is an XTabLayout.Tab. Material keeps one pool of recycled tabs for
     * all its TabLayouts, so a pooled tab (maybe a plain one) is never taken here.
     */
    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    /** Told of this layout's tab selections with XTabLayout.Tab arguments. */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        super.addOnTabSelectedListener(listener);
    }

    public static class Tab extends TabLayout.Tab {
    }

    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<Tab> {
        @Override
        void onTabSelected(Tab tab);

        @Override
        void onTabUnselected(Tab tab);

        @Override
        void onTabReselected(Tab tab);
    }
}
