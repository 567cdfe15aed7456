package com.example.maidumall;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.utils.MActivityManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application. At start it sets up utilcode, the list of open screens and OkGo: an OkHttp
 * client for every request, with the stored login token as the common "token" header.
 * <p>
 * One setting decides where the requests go: the Java system property {@value #MALL_SERVER_PROPERTY}
 * (for example {@code http://127.0.0.1:18080}). When it is set, every request is sent to that
 * scheme, host and port instead of the one in its URL, path and query kept; when it is not set,
 * the URLs are used as they are. It is read for each request, and for each page a web screen loads.
 */
public class GlobalApp extends Application {

    public static final String MALL_SERVER_PROPERTY = "mall.server";

    private static GlobalApp instance;

    public static GlobalApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(MActivityManager.getInstance());
        initOkGo();
    }

    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MallServerInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
        String token = MMKVHelper.INSTANCE.getMMKVValue("token", "");
        if (!TextUtils.isEmpty(token)) {
            OkGo.getInstance().addCommonHeaders(new HttpHeaders("token", token));
        }
    }

    /**
     * Where a request or a web page's URL goes: with the {@value #MALL_SERVER_PROPERTY} setting, the
     * same path and query on that server; without it, or for a URL that is not http(s), the URL as
     * it is. The requests (through the interceptor) and the web screens both go through it.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(MALL_SERVER_PROPERTY);
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        if (server == null || server.trim().isEmpty() || from == null) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server.trim());
        if (target == null) {
            throw new IllegalStateException(MALL_SERVER_PROPERTY + " is not an http(s) URL: " + server);
        }
        return from.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }

    /**
     * Sends each request to the server the {@value #MALL_SERVER_PROPERTY} property names, keeping
     * its path and query; without the property the request is left as it is.
     */
    static final class MallServerInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url;
            try {
                url = serverUrl(request.url().toString());
            } catch (IllegalStateException e) {
                throw new IOException(e.getMessage());
            }
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
