// Stand-in for SmartRefreshLayout 1.x's classic footer (com.scwang.smartrefresh.layout.footer.
// ClassicsFooter), which no registry serves: a plain view with a spinner, which SmartRefreshLayout
// shows at its bottom while a load-more runs and hides otherwise.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ClassicsFooter extends FrameLayout {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
        setVisibility(GONE);
    }
}
