// Stand-in for OkGo's base callback (com.lzy.okgo.callback.AbsCallback), which no registry serves.
// Every method but convertResponse is called on the main thread: onStart before the request goes
// out, then onSuccess or onError, then onFinish. A cancelled request calls back nothing.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    /** A network failure, a non-2xx answer or a body that could not be converted. */
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }

    /** Turns a 2xx answer into the body; runs on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
