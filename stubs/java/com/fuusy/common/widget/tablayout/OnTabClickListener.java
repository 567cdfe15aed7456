/*
 * Stand-in for com.fuusy.common.widget.tablayout.OnTabClickListener (a tab-strip helper module that
 * no registry serves): told which tab of a TabNavigatorAdapter was tapped.
 */
package com.fuusy.common.widget.tablayout;

import android.view.View;

public interface OnTabClickListener {
    void onTabClick(View view, int index);
}
