package com.example.maidumall.Oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.maidumall.GlobalApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads pictures (and videos) to OSS with the temporary key that /api/v1/oss/authorize hands
 * out ({@link OssKeyBean}). Build it from the key's fields, call {@link #OSSStas()} once, then
 * upload; the files' public addresses (the bucket's domain plus the object name) come back
 * through {@link OSSCallback} on the main thread. When the {@value GlobalApp#MALL_SERVER_PROPERTY}
 * property names a server, the uploads go there instead of the key's endpoint, path style
 * (PUT /&lt;bucket&gt;/&lt;object name&gt;).
 */
public class OssUtil {

    private final Context context;
    private final String bucketDomain;
    private final String objectDir;
    private final String securityToken;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String endpoint;
    private final String bucket;
    private final String callbackUrl;
    private final String callbackBody;
    private final String callbackContentType;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;

    /**
     * @param bucketDomain the address files are served from, e.g. https://img.example.com
     * @param objectDir    the folder the files go in inside the bucket; "" for its top
     * @param callbackUrl  where OSS reports each upload (with callbackBody and its content type);
     *                     empty for no report
     */
    public OssUtil(Context context, String bucketDomain, String objectDir, String securityToken,
                   String accessKeyId, String accessKeySecret, String endpoint, String bucket,
                   String callbackUrl, String callbackBody, String callbackContentType) {
        this.context = context.getApplicationContext();
        this.bucketDomain = bucketDomain;
        this.objectDir = objectDir;
        this.securityToken = securityToken;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.callbackUrl = callbackUrl;
        this.callbackBody = callbackBody;
        this.callbackContentType = callbackContentType;
    }

    /**
     * Creates the OSS client from the key; must run before any upload.
     */
    public void OSSStas() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        conf.setCheckCRC64(false);
        String target = withScheme(endpoint);
        String server = System.getProperty(GlobalApp.MALL_SERVER_PROPERTY);
        if (server != null && !server.trim().isEmpty()) {
            // The setting that points the app at another server covers uploads too: they go to
            // that server as PUT /<bucket>/<object name>.
            target = server.trim();
            conf.setPathStyleAccessEnable(true);
        }
        OSSStsTokenCredentialProvider credentials =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        oss = new OSSClient(context, target, credentials, conf);
    }

    /**
     * Uploads one file (a file path or a content:// address).
     */
    public void uploadImage(String path, OSSCallback callback) {
        uploadImages(Collections.singletonList(path), callback);
    }

    /**
     * Uploads the files one after another on a worker thread; stops at the first failure.
     */
    public void uploadImages(List<String> paths, OSSCallback callback) {
        if (oss == null) {
            throw new IllegalStateException("OSSStas() must be called before uploading");
        }
        final List<String> files = new ArrayList<>(paths);
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : files) {
                String objectKey = objectKey(path);
                try {
                    oss.putObject(putRequest(objectKey, path));
                } catch (ClientException e) {
                    ServiceException service = new ServiceException(-1, e.getMessage(),
                            "ClientError", "", "", String.valueOf(e.getMessage()));
                    mainHandler.post(() -> callback.onFailure(e, service));
                    return;
                } catch (ServiceException e) {
                    ClientException client = new ClientException(e.getMessage(), e);
                    mainHandler.post(() -> callback.onFailure(client, e));
                    return;
                }
                urls.add(fileUrl(objectKey));
            }
            mainHandler.post(() -> callback.onSuccess(urls));
        }, "oss-upload").start();
    }

    private PutObjectRequest putRequest(String objectKey, String path) {
        ObjectMetadata metadata = new ObjectMetadata();
        String mime = mimeType(path);
        if (mime != null) {
            metadata.setContentType(mime);
        }
        PutObjectRequest request;
        if (path.startsWith("content://")) {
            request = new PutObjectRequest(bucket, objectKey, Uri.parse(path), metadata);
        } else {
            request = new PutObjectRequest(bucket, objectKey, path, metadata);
        }
        if (!TextUtils.isEmpty(callbackUrl)) {
            Map<String, String> callbackParam = new HashMap<>();
            callbackParam.put("callbackUrl", callbackUrl);
            if (!TextUtils.isEmpty(callbackBody)) {
                callbackParam.put("callbackBody", callbackBody);
            }
            if (!TextUtils.isEmpty(callbackContentType)) {
                callbackParam.put("callbackBodyType", callbackContentType);
            }
            request.setCallbackParam(callbackParam);
        }
        return request;
    }

    /**
     * "dir/20240305/uuid.jpg": one folder per day, a random name, the file's own extension.
     */
    private String objectKey(String path) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        String name = day + "/" + UUID.randomUUID().toString().replace("-", "") + extension(path);
        String dir = objectDir == null ? "" : objectDir.replaceAll("^/+|/+$", "");
        return dir.isEmpty() ? name : dir + "/" + name;
    }

    private String fileUrl(String objectKey) {
        String domain = withScheme(bucketDomain);
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain + "/" + objectKey;
    }

    private static String withScheme(String address) {
        String trimmed = address == null ? "" : address.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return "https://" + trimmed;
    }

    /**
     * The file's extension with its dot, from its name or, for a content:// address without one,
     * from its type; ".jpg" when neither tells.
     */
    private String extension(String path) {
        if (path.startsWith("content://")) {
            String type = context.getContentResolver().getType(Uri.parse(path));
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (ext != null) {
                return "." + ext;
            }
        }
        String last = Uri.parse(path).getLastPathSegment();
        if (last == null) {
            last = path;
        }
        int dot = last.lastIndexOf('.');
        if (dot < 0 || dot == last.length() - 1 || last.length() - dot > 6) {
            return ".jpg";
        }
        return last.substring(dot).toLowerCase(Locale.ROOT);
    }

    private String mimeType(String path) {
        String ext = extension(path).substring(1);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }
}
