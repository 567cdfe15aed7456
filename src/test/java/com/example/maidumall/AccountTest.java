/*
 * These tests run the signed-in user's account as a user would, through real screens under
 * Robolectric against a fake mall server. open() builds each screen and keeps its controller so
 * tearDown can destroy it. next() follows the screen that another one started, and ask() reads the
 * server with the app's stored token to confirm that a change reached it. setUp clears the static
 * state that survives between tests in one JVM: sticky EventBus events, the double-tap guard's
 * clock and ConstantsCode.currentPage.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.mine.controller.PersonDataActivity;
import com.example.maidumall.mine.controller.ReviseNameActivity;
import com.example.maidumall.pushMessage.controller.MessageDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The user's account as a user runs it: addresses, profile, the mine and message tabs, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Fresh for each test; started in setUp and stopped in tearDown after the screens are
     * destroyed.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // The default EventBus is a single object shared by the whole JVM, so sticky events posted
        // in one test would otherwise reach the screens of the next.
        EventBus.getDefault().removeAllStickyEvents();
        // The double-tap guard keeps its last tap time across tests while the clock starts over.
        while (OnClickUtil.isTooFast()) ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Moves the clock one more second past the point where the guard first let a tap through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // currentPage is static; it goes back to 0 so a page reached in an earlier test does not
        // carry into this one.
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        // Destroys the screens in the order they were opened. A controller whose activity is
        // already torn down throws a RuntimeException, which is swallowed so the rest are still
        // closed and the server still stops.
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        MallTestSupport.stopServer(server);
    }

    /**
     * JUnit makes a new instance for each test, so the list holds only that test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen as the app would start it; it is closed after the test. */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, as a launch would, with the
        // given intent (null for a screen opened with no extras).
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** What the server answers the logged-in user for an /api/v1 call. */
    private String ask(String path) throws Exception {
        // Sends the same token the app keeps in MMKV after login, so the server answers for the
        // same user the screens show.
        Request request = new Request.Builder().url(server.baseUrl() + "/api/v1/" + path)
                .header("token", MMKVHelper.INSTANCE.getMMKVValue("token", "")).build();
        // Blocking call on the test thread; returns the raw JSON text for contains checks or
        // fastjson parsing.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The screen of this type that from started last. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the intents started by from one by one, skipping those for other classes, until
        // one names type. It fails the test if there is none, then builds that screen from the
        // intent and registers it for teardown.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertTrue("started " + type.getSimpleName(), intent != null);
        return open(type, intent).get();
    }

    @Test
    @Config(qualifiers = "h1600dp") // all the addresses on one screen
    public void addressesAreListedAddedMadeDefaultAndDeleted() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        // A null intent opens the list as a plain launch; the seed account already has an address,
        // whose name is awaited.
        ActivityController<SelectAddressActivity> list = open(SelectAddressActivity.class, null);
        assertTrue(waitForText(list.get(), "林大禾"));

        tap(list.get().findViewById(R.id.tv_add));
        Activity add = next(list.get(), AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.address_edit_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.address_edit_tel)).setText("13911112222");
        ((EditText) add.findViewById(R.id.address_edit_street)).setText("中关村大街1号");
        tap(add.findViewById(R.id.address_select_city));
        // The region chooser is a popup window and not part of the activity, so it is reached
        // through the application's latest popup.
        ViewGroup selector = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_address);
        View regions = selector.getChildAt(selector.getChildCount() - 1); // below the tabs
        // Chooses province, city and district in turn. Each level loads after the one before it is
        // tapped, hence the wait before each tap; Beijing appears twice, as province and as city.
        for (String region : new String[]{"北京市", "北京市", "海淀区"}) {
            waitUntil(() -> withText(regions, region) != null);
            tap(withText(regions, region));
        }
        assertEquals("北京市北京市海淀区", ((TextView) add.findViewById(R.id.address_select_city)).getText().toString());
        tap(add.findViewById(R.id.address_btn_keep));
        assertTrue(waitUntil(add::isFinishing));
        assertTrue(ask("user/get_address").contains("中关村大街1号"));

        // Pausing and resuming the list makes it show the new address, which waitForText then
        // checks.
        list.pause().resume();
        assertTrue(waitForText(list.get(), "北京市北京市海淀区中关村大街1号"));
        tap(rowOf(list.get(), "王小明").findViewById(R.id.item_select_address_default));
        // The row's label turns to 默认地址 only after the server has answered, so it is polled.
        assertTrue(waitUntil(() -> "默认地址".contentEquals(((TextView) rowOf(list.get(), "王小明")
                .findViewById(R.id.item_select_address_default_tv)).getText())));
        // Reads the server's side of the same change: the address with isdefault 1.
        assertEquals("王小明", defaultAddress().getString("name"));

        tap(rowOf(list.get(), "林大禾").findViewById(R.id.item_select_address_delete));
        // Deleting asks first; toast_dialog_right is the confirming button of that dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_dialog_right));
        assertTrue(waitUntil(() -> !texts(list.get().getWindow().getDecorView()).contains("林大禾")));
        assertFalse(ask("user/get_address").contains("林大禾"));
    }

    /** The main screen on a tab, with that tab's answers in. */
    private ActivityController<MainActivity> mainOn(int tabId) {
        // Opens the main screen and switches to the given tab; its data loads on its own after the
        // tap, so callers wait for the text they need.
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        tap(main.get().findViewById(tabId));
        return main;
    }

    /**
     * True only when the view and every ancestor up to the root are VISIBLE. A missing view, or
     * any GONE or INVISIBLE view on the way, gives false. The walk stops at the first parent that
     * is not a View, which is the window root.
     */
    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        while (v != null && v.getVisibility() == View.VISIBLE) {
            if (!(v.getParent() instanceof View)) return true;
            v = (View) v.getParent();
        }
        return false;
    }

    @Test
    public void theNicknameChangesOnTheServerAndTheMineTab() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        ActivityController<MainActivity> tabs = mainOn(R.id.main_tab_mine);
        MainActivity main = tabs.get();
        assertTrue(waitForText(main, "小禾"));
        tap(main.findViewById(R.id.lin_personal));
        Activity person = next(main, PersonDataActivity.class);
        tap(person.findViewById(R.id.person_data_line_nickname));
        ShadowActivity.IntentForResult toRevise = shadowOf(person).getNextStartedActivityForResult();
        Activity revise = open(ReviseNameActivity.class, toRevise.intent).get();
        ((EditText) revise.findViewById(R.id.revise_name_edit)).setText("禾苗");
        tap(revise.findViewById(R.id.revise_name_commit));
        assertTrue(waitUntil(revise::isFinishing));
        assertEquals("禾苗", JSON.parseObject(ask("user/get_userinfo")).getJSONObject("data").getString("nickname"));
        shadowOf(person).receiveResult(toRevise.intent, shadowOf(revise).getResultCode(), shadowOf(revise).getResultIntent());
        assertEquals("禾苗", ((TextView) person.findViewById(R.id.person_data_nickname)).getText().toString());

        tabs.pause().resume();
        assertTrue(waitForText(main, "禾苗"));
    }

    @Test
    public void theMineTabShowsTheAccountAndLoggingOutClearsIt() throws Exception {
        // Opened before login, so the tab shows its signed-out state; idling the main looper runs
        // its pending work before the checks.
        MainActivity out = mainOn(R.id.main_tab_mine).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(out, R.id.mine_login));
        assertFalse(shown(out, R.id.mine_user_name));

        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = mainOn(R.id.main_tab_mine).get();
        // The order counts are read from the server so the tab's badges are compared with real
        // numbers and not with fixed ones.
        JSONObject counts = JSON.parseObject(ask("user/get_order_number")).getJSONObject("data");
        assertTrue(waitForText(main, "¥500.00"));
        assertTrue(waitForText(main, "小禾"));
        assertTrue(waitForText(main, "账号:" + MallTestSupport.MOBILE));
        assertTrue(waitForText(main, "65.00"));
        // The order counts come with an answer of their own.
        assertTrue(MallTestSupport.waitUntil(() -> counts.getString("pay").equals(
                ((TextView) main.findViewById(R.id.tv_1num)).getText().toString())));
        assertEquals(counts.getString("get"), ((TextView) main.findViewById(R.id.tv_2num)).getText().toString());
        assertFalse(shown(main, R.id.mine_login));

        // Saved before logout so it can be put back later to check that the server no longer
        // accepts it.
        String token = MMKVHelper.INSTANCE.getMMKVValue("token", "");
        tap(main.findViewById(R.id.lin_safe));
        Activity safe = next(main, AccountSafeActivity.class);
        tap(safe.findViewById(R.id.mine_btn_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_dialog_right));
        // The account screen closes itself once the logout succeeds.
        assertTrue(waitUntil(safe::isFinishing));
        assertFalse(BaseActivity.isLogin());
        assertEquals("", MMKVHelper.INSTANCE.getMMKVValue("token", ""));
        // The mine tab that is still open switches to its signed-out state without being reopened.
        assertTrue(waitUntil(() -> shown(main, R.id.mine_login) && !shown(main, R.id.mine_user_name)));
        // Puts the old token back only for ask(); a false status shows that the logout also ended
        // the session on the server.
        MMKVHelper.INSTANCE.putMMKVValue("token", token);
        assertFalse(JSON.parseObject(ask("user/get_userinfo")).getBooleanValue("status"));
    }

    @Test
    public void theMessageTabShowsCountsListsAMessageTypeAndClearsAll() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = mainOn(R.id.main_tab_message).get();
        assertTrue(waitForText(main, "真无线蓝牙耳机 已由圆通速递发出，运单号 YT1000000001"));
        // The trading-flow badge appears after the count answer; the seed user has one unread
        // message of that kind, checked on the next line.
        assertTrue(waitUntil(() -> shown(main, R.id.tv_trading_flow_msg_number)));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_trading_flow_msg_number)).getText().toString());
        assertTrue(waitUntil(() -> shown(main, R.id.main_tab_message_num)));

        tap(main.findViewById(R.id.cl_trading_flow_layout));
        Activity details = next(main, MessageDetailsActivity.class);
        assertTrue(waitForText(details, "您的订单已发货"));

        tap(main.findViewById(R.id.img_clear_msg));
        // Clearing all hides the per-type badges and the tab's own badge.
        assertTrue(waitUntil(() -> !shown(main, R.id.tv_trading_flow_msg_number) && !shown(main, R.id.tv_message_tips_num)));
        assertFalse(shown(main, R.id.main_tab_message_num));
        JSONObject num = JSON.parseObject(ask("notices/news_num")).getJSONObject("data");
        // The server's unread counts of both kinds add up to 0, so the clearing reached it.
        assertEquals(0, num.getIntValue("count") + num.getIntValue("messageCount"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        Activity feedback = open(FeedbackActivity.class, null).get();
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("希望增加夜间模式");
        ((EditText) feedback.findViewById(R.id.feedback_tel)).setText(MallTestSupport.MOBILE);
        // The form closes itself when the server has accepted the feedback.
        tap(feedback.findViewById(R.id.feedback_submit));
        assertTrue(waitUntil(feedback::isFinishing));
        // The server answers feedback with a notice that quotes the text and the contact number,
        // which shows that both fields arrived.
        assertTrue(ask("notices/types").contains("希望增加夜间模式，我们会通过 " + MallTestSupport.MOBILE + " 联系您"));
    }

    /**
     * Returns the first address whose isdefault is 1, or null when the user has none marked.
     */
    private JSONObject defaultAddress() throws Exception {
        for (Object a : JSON.parseObject(ask("user/get_address")).getJSONArray("data")) {
            if (((JSONObject) a).getIntValue("isdefault") == 1) return (JSONObject) a;
        }
        return null;
    }

    /**
     * Finds the address row holding name: from the matching text view it climbs to the direct
     * child of the list, where the row's buttons can be found by id.
     */
    private static View rowOf(Activity activity, String name) {
        View list = activity.findViewById(R.id.select_rec_address);
        View row = withText(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }
}
