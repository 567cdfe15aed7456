// Stand-in for SmartRefreshLayout 1.x's unit helper (com.scwang.smartrefresh.layout.util.
// DensityUtil), which no registry serves.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /** dp to pixels at the screen's density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
