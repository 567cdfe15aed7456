/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
 * (MagicIndicator library, not served here): what a CommonNavigator asks of the code that supplies
 * its tabs. A subclass makes one title view per index and styles it when its selection changes;
 * notifyDataSetChanged makes the navigator build its tabs again.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /** Makes the view of the tab at index. */
    public abstract View getTitleView(Context context, int index);

    /** Called by the navigator whenever the tab at index becomes selected or not selected. */
    public void onTitleSelectChanged(View titleView, int index, boolean selected) {
        titleView.setSelected(selected);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
