// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request), which no registry serves:
// collects URL, parameters and headers, then sends the request with the OkHttp client OkGo holds
// (enqueued, so off the main thread) and delivers the outcome to the callback on the main thread.
// A non-2xx answer or an IO failure reaches onError.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** A file parameter; the request then goes as multipart. */
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    /** Adds every value under the same key (a repeated parameter). */
    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    /** A header for this request only; it wins over a common header of the same name. */
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Marks the request so that OkGo.cancelTag can cancel it. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Builds the OkHttp request for this method (URL, parameters); headers are added after. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Sends the request. The callback's converter decides the body type, so any callback is
     * taken (some callers build the request without naming its type).
     */
    public void execute(AbsCallback<?> callback) {
        run((AbsCallback<Object>) callback);
    }

    private void run(final AbsCallback<Object> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart((Request) this);
        } else {
            delivery.post(() -> callback.onStart((Request) this));
        }

        final okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = generateRequest();
            HttpHeaders all = new HttpHeaders();
            all.put(OkGo.getInstance().getCommonHeaders());
            all.put(headers);
            for (String name : all.getNames()) {
                builder.header(name, all.get(name));
            }
            request = builder.tag(tag).build();
        } catch (RuntimeException e) {
            deliverError(delivery, callback, e, null);
            return;
        }

        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliverError(delivery, callback, e, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliverError(delivery, callback, new IOException("HTTP " + rawResponse.code()
                                + " " + rawResponse.message() + " for " + request.url()), rawResponse);
                        return;
                    }
                    Object body;
                    try {
                        body = callback.convertResponse(rawResponse);
                    } catch (Throwable t) {
                        if (!call.isCanceled()) {
                            deliverError(delivery, callback, t, rawResponse);
                        }
                        return;
                    }
                    final Response<Object> response = Response.success(body, rawResponse);
                    delivery.post(() -> {
                        // Cancelled after the answer came but before the main thread took it.
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private static void deliverError(Handler delivery, final AbsCallback<Object> callback,
                                     Throwable e, okhttp3.Response rawResponse) {
        final Response<Object> response = Response.error(e, rawResponse);
        delivery.post(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }
}
