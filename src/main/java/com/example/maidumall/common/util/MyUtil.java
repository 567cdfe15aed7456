package com.example.maidumall.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers shared by many screens: clipboard, phone check, touch area, QR scan, money text and
 * picked-media order.
 */
public class MyUtil {

    /** The app's own scanner screen (it checks the camera permission and drives the decoder). */
    private static final String SCAN_SCREEN = "com.example.maidumall.zxing.CustomCaptureActivity";

    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3 to 9. */
    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private MyUtil() {
    }

    /** Puts text on the clipboard and tells the user it was copied. */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        ToastUtil.showShortToast("复制成功");
    }

    /** Whether the text is a mobile number. */
    public static boolean isCellphone(String phone) {
        return !TextUtils.isEmpty(phone) && CELLPHONE.matcher(phone.trim()).matches();
    }

    /**
     * Enlarges the touch area of view by dp on every side (the parent forwards touches in that
     * margin to it). Works before layout: the area is set once the parent has laid out.
     */
    public static void setTouchDelegate(final View view, final int dp) {
        if (view == null) {
            return;
        }
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            int extra = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    view.getResources().getDisplayMetrics()));
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= extra;
            bounds.bottom += extra;
            bounds.left -= extra;
            bounds.right += extra;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    /**
     * Opens the QR scanner for a result (read back with IntentIntegrator.parseActivityResult).
     * The app's scanner screen is used when the manifest declares it.
     */
    public static void qrCode(Activity activity) {
        if (activity == null) {
            return;
        }
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt("将二维码放入框内，即可自动扫描");
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(true);
        integrator.setBarcodeImageEnabled(false);
        Intent intent = integrator.createScanIntent();
        Intent own = new Intent(intent).setClassName(activity, SCAN_SCREEN);
        if (activity.getPackageManager().resolveActivity(own, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            intent = own;
        }
        activity.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
    }

    /** An amount with two decimals, e.g. 5 gives "5.00" and 3.456 gives "3.46". */
    public static String getFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Length of a video in milliseconds, read from its file or URL; 0 when it cannot be read.
     */
    public static long getPlayTime(String video) {
        if (TextUtils.isEmpty(video)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (video.startsWith("http://") || video.startsWith("https://")) {
                retriever.setDataSource(video, new HashMap<>());
            } else {
                retriever.setDataSource(video);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /**
     * Moves the videos of a picked list to its front, keeping the order within videos and within
     * pictures; the list is changed in place.
     */
    public static void sortOfVideo(List<LocalMedia> list) {
        if (list == null || list.size() < 2) {
            return;
        }
        List<LocalMedia> videos = new ArrayList<>();
        List<LocalMedia> others = new ArrayList<>();
        for (LocalMedia media : list) {
            if (media != null && PictureMimeType.isHasVideo(media.getMimeType())) {
                videos.add(media);
            } else {
                others.add(media);
            }
        }
        list.clear();
        list.addAll(videos);
        list.addAll(others);
    }
}
