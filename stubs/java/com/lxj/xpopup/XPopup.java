// Stand-in for XPopup (com.lxj.xpopup.XPopup), which no registry serves: its builder shows the
// popup view it is given (a BasePopupView) in a platform Dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
