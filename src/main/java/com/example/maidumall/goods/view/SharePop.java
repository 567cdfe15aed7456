package com.example.maidumall.goods.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.maidumall.R;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.view.CommonPopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page (goods details, a red bag's help page) through the Umeng share SDK.
 * setSharePop shows a sheet at the bottom to pick WeChat (or copy the link); shareUrl shares to
 * the given platform at once. Either way the outcome reaches the caller's UMShareListener, which
 * closes the sheet with cancelPop().
 */
public class SharePop {

    private final Activity activity;
    private PopupWindow popupWindow;

    public SharePop(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the share sheet over the window of anchor for the page url with its title, text and
     * picture.
     */
    public void setSharePop(View anchor, String url, String title, String description, UMImage image,
                            UMShareListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        cancelPop();
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_share)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    popupWindow = window;
                    view.findViewById(R.id.pop_share_wechat).setOnClickListener(v ->
                            shareUrl(SHARE_MEDIA.WEIXIN, url, title, description, image, listener));
                    view.findViewById(R.id.pop_share_copy).setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                            ToastUtil.showShortToast("链接已复制");
                        }
                        cancelPop();
                    });
                    view.findViewById(R.id.pop_share_cancel).setOnClickListener(v -> cancelPop());
                })
                .build(activity)
                .showAsBottom(anchor);
    }

    /**
     * Shares the page url (title, text, picture) to platform; listener hears how it went.
     */
    public void shareUrl(SHARE_MEDIA platform, String url, String title, String description, UMImage image,
                         UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(image);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    /**
     * Closes the share sheet if it is showing.
     */
    public void cancelPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
