package com.example.maidumall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.login.controller.MobileLoginActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/**
 * What the tests share: the mall server stand-in behind the app's server setting, waiting for
 * answers on the main looper, reading a screen's texts, and logging in through the login screen.
 */
public final class MallTestSupport {
    /** The seed's user with orders, a balance and the pay password 123456. */
    public static final String MOBILE = "13800000001";

    private MallTestSupport() {
    }

    public static MallServer startServer() throws Exception {
        return startServer(null);
    }

    /** A server seeded from seed, or from the stand-in's own seed when null. */
    public static MallServer startServer(java.nio.file.Path seed) throws Exception {
        // The app's statics outlive a test while Robolectric's clock and shadows start over.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.example.maidumall.common.util.OnClickUtil.class, "lastClickTime", Long.MIN_VALUE / 2);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.example.maidumall.common.util.ToastUtil.class, "current", null);
        // Screens a test left open stay registered on the old bus, out of this test's way.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // As on a phone, starting a screen the manifest does not declare fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MallServer server = seed == null ? MallServer.start(0) : MallServer.start(0, seed);
        System.setProperty(GlobalApp.MALL_SERVER_PROPERTY, server.baseUrl());
        // The payment SDKs' own calls (Alipay's) reach no outside server: a closed port on this machine.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        return server;
    }

    public static void stopServer(MallServer server) {
        // Answers still under way would reach the next test's screens.
        com.lzy.okgo.OkGo.getInstance().cancelAll();
        System.clearProperty(GlobalApp.MALL_SERVER_PROPERTY);
        for (String property : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(property);
        }
        server.stop();
    }

    /** Idles the main looper while the server answers, until the condition holds or 15 s pass. */
    public static boolean waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** Idles the main looper until no request is left running or queued and every answer is in. */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher requests = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        assertTrue(waitUntil(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity's screen shows text; returns whether it does. */
    public static boolean waitForText(Activity activity, String text) throws InterruptedException {
        return waitUntil(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The texts of the visible text views below view, one per line. */
    public static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible text view below root (which may be null) whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the whole of view is drawn on its window, not cut off by its scrolling parents. */
    public static boolean onScreen(View view) {
        Rect rect = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(rect)
                && rect.width() == view.getWidth() && rect.height() == view.getHeight();
    }

    /** The y of view's top on the screen. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The x of view's left on the screen. */
    public static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    /** The view of activity with id, failing unless the whole of it is drawn on the window. */
    public static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " on screen", onScreen(view));
        return view;
    }

    /** A finger put down on the middle of view and lifted; returns whether box looked pressed meanwhile. */
    public static boolean press(View view, View box) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View decor = view.getRootView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean pressed = box.isPressed();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }

    /** Fails unless the whole of view is drawn on its window. */
    public static void assertOnScreen(View view) {
        assertTrue(view + " on screen", onScreen(view));
    }

    /** A finger drawn up the middle of the screen, from y 1400 to y 600 in about 300 ms. */
    public static void swipeUp(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, 1400, 0));
        for (int i = 1; i <= 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, 540, 1400 - 800f * i / 30, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 540, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps view after the app's double-tap guard has let the last tap go, and runs what it posts. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (view == null || !view.performClick()) {
            throw new AssertionError("tap on " + view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity of type that the app started last, created and shown. */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The cart with its line that shows text checked, ordered by 结算: the submit-order screen it opens. */
    public static SubmitOrderActivity submitCartLine(String text) throws InterruptedException {
        return submitCartLine(Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get(), text);
    }

    /** The open cart with its line that shows text checked, ordered by 结算: the submit-order screen it opens. */
    public static SubmitOrderActivity submitCartLine(ShoppingCart2Activity cart, String text) throws InterruptedException {
        assertTrue(waitForText(cart, text));
        ViewGroup lines = cart.findViewById(R.id.shop_rec_goods);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (texts(lines.getChildAt(i)).contains(text)) {
                tap(lines.getChildAt(i).findViewById(R.id.item_shop_btn_check));
            }
        }
        tap(cart.findViewById(R.id.shop_btn_commit));
        return next(SubmitOrderActivity.class);
    }

    /** Logs in as mobile on the login screen with the code the server sent. */
    /** The decor view of the dialog on show last whose texts hold text, or null. */
    public static View sheet(String text) {
        View found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                found = dialog.getWindow().getDecorView();
            }
        }
        return found;
    }

    /**
     * 提交订单 on the submit-order screen, the red bag drawn and opened: the bag's screen it opens, once
     * it has the bag's answer (its order, which 去支付 asks for) and then the order's.
     */
    public static RedBagDetailsNoPayActivity openBag(SubmitOrderActivity submit) throws InterruptedException {
        settle(); // 提交订单 shows the bag once the screen has the order's answer
        tap(submit.findViewById(R.id.btn_submit));
        View bag = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(bag.findViewById(R.id.img_check_reading));
        tap(bag.findViewById(R.id.img_carve_packet));
        RedBagDetailsNoPayActivity opened = next(RedBagDetailsNoPayActivity.class);
        assertTrue(waitForText(opened, "送至："));
        return opened;
    }

    public static void login(MallServer server, String mobile) throws InterruptedException {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_mobile)).setText(mobile);
        login.findViewById(R.id.tv_send_code).performClick();
        waitUntil(() -> server.lastSmsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.ed_sms)).setText(server.lastSmsCode(mobile));
        login.findViewById(R.id.tv_login).performClick();
        if (!waitUntil(BaseActivity::isLogin)) {
            throw new AssertionError("login as " + mobile + " failed");
        }
    }

    /** Logs in as mobile, then lets go of the screens that login started, so a test sees only its own. */
    public static void loginAndForgetItsScreens(MallServer server, String mobile) throws InterruptedException {
        login(server, mobile);
        forgetStartedScreens();
    }

    /** Lets go of the screens started so far. */
    public static void forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The details of the goods whose SKU is extendId, opened as the goods rows open them. */
    public static GoodsDetailsActivity goodsDetails(int extendId) {
        return Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("extendId", extendId))
                .setup().get();
    }

    /** Answers the picture picker that activity opened last with a photo taken just now. */
    public static void pickPhoto(Activity activity) throws java.io.IOException {
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, false, 0, 0, 0);
        media.setMimeType("image/jpeg");
        media.setAndroidQToPath(photo.getPath());
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media))));
    }
}
