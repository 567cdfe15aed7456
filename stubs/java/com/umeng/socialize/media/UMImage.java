// Stand-in for the Umeng share SDK's image (com.umeng.socialize.media.UMImage), which no registry
// serves: the picture given for a share (a resource id or a URL). Nothing is ever shared here, so
// it is only carried along.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Object source;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }
}
