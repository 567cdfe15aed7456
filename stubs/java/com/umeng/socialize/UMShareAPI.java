// Stand-in for the Umeng share SDK's entry point (com.umeng.socialize.UMShareAPI), which no
// registry serves. Sharing and third-party sign-in are not available here: no share activity is
// ever started, so there is no result to take and nothing to release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Results of share activities; none are started, so nothing is waiting for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
