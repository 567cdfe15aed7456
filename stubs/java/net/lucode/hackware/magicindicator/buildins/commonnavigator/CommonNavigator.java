/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
 * (MagicIndicator library, not served here): a horizontal row of the adapter's title views inside a
 * horizontal scroll view. In adjust mode the tabs share the width equally; otherwise each keeps its
 * own width and the row scrolls, keeping the selected tab in view. The adapter styles each title
 * when its selection changes; the selection survives the adapter's notifyDataSetChanged.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int selectedIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTitles();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the adapter whose titles this navigator shows; null empties the row. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        buildTitles();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** True: the tabs share the width equally and do not scroll; false: they scroll. */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode != adjustMode) {
            this.adjustMode = adjustMode;
            buildTitles();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the tab at position, styles every tab for its state and scrolls it into view. */
    public void onPageSelected(int position) {
        selectedIndex = position;
        applySelection();
        final int index = position;
        post(new Runnable() {
            @Override
            public void run() {
                scrollToTitle(index);
            }
        });
    }

    private void buildTitles() {
        titleContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView(title, lp);
        }
        applySelection();
    }

    private void applySelection() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            adapter.onTitleSelectChanged(titleContainer.getChildAt(i), i, i == selectedIndex);
        }
    }

    private void scrollToTitle(int index) {
        if (adjustMode || index < 0 || index >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(index);
        int x = title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(Math.max(0, x), 0);
    }
}
