/*
 * Robolectric tests that drive the app from MainActivity and its tabs against a MallServer started
 * for each test, checking that taps, activity results, WeChat answers and server replies lead from
 * one screen to the next. setUp also clears sticky EventBus events and resets
 * ConstantsCode.currentPage, so nothing left by an earlier test in the same JVM picks the opening
 * state. Every activity built through open is recorded in opened, so tearDown can take each one
 * down before the server stops. Helpers play the system's part: arrive routes a started
 * MainActivity by its declared launch mode, weChatGrants delivers a granted sign-in through the
 * WeChat SDK, and settled reports when no HTTP call is running and the main looper is idle.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.AfterSalesManagerActivity;
import com.example.maidumall.afterSale.controller.AfterSalesReturnRefundActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.home.controller.HomeTabFg;
import com.example.maidumall.login.controller.BandMobileActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.controller.SearchOrderActivity;
import com.lzy.okgo.OkGo;
import com.example.maidumall.wxapi.WXEntryActivity;
import com.example.maidumall.zxing.CustomCaptureActivity;
import com.google.zxing.client.android.Intents;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.youth.banner.Banner;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** Screens and answers that reach each other from the app's start: the joins between them. */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest {
    /**
     * Replaced in every setUp; theRefundFollowsTheQuantity moves its clock with passTime to push
     * an after-sale request through its states.
     */
    private MallServer server;
    /**
     * Controllers in the order they were built; tearDown walks this list, and tests index into it,
     * so opened.get(0) is the first screen the test opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // The default bus keeps sticky events across tests, so an AutoRefreshData posted by one
        // test would otherwise reach any subscriber that registers in the next.
        EventBus.getDefault().removeAllStickyEvents();
        // Assigned through the class, so it is static and outlives a test; it goes back to 0
        // before each one.
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        // Screens go down in the order they were opened; one a test already destroyed throws, and
        // the catch lets the rest close and the server still stop.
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
     * setup runs the activity through create, start, resume and visible; recording the controller
     * is what lets tearDown and openMainActivities find it later.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** The app's start on the tab with this id, logged in as the seed's user. */
    private MainActivity loggedInOn(int tabId) throws Exception {
        // Logging in before MainActivity is built means the chosen tab's first load already has
        // the token.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        MainActivity main = open(MainActivity.class, null).get();
        // tabId is one of MainActivity's bottom tab views, such as R.id.main_tab_mine.
        tap(main.findViewById(tabId));
        return main;
    }

    @Test
    public void theCollectionOpensFromTheMineTab() throws Exception {
        MainActivity main = loggedInOn(R.id.main_tab_mine);
        // Waiting for the user's name means the mine tab's user answer has arrived before the
        // collection entry is tapped.
        assertTrue(waitForText(main, "小禾"));
        tap(main.findViewById(R.id.lin_like));
        // next gives the activity the tap started; its list must show an item the user has
        // collected on the server.
        assertTrue(waitForText(next(CollectedListActivity.class), "商务长袖衬衫"));
    }

    @Test
    public void aScanResultReachesTheCategoriesTab() throws Exception {
        MainActivity main = open(MainActivity.class, null).get();
        tap(main.findViewById(R.id.main_tab_classify));
        tap(main.findViewById(R.id.btn_scan));
        // Robolectric records the scanner's start instead of running it, so the test checks the
        // target and then plays the scanner's part itself.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A code the server does not know must end in the error toast rather than in a new screen.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "no-such-code"));
        assertEquals("二维码信息有误，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsDroppedWhileTheirAnswersWaitDoNotTakeThem() throws Exception {
        MainActivity main = loggedInOn(R.id.main_tab_mine);
        assertTrue(waitForText(main, "小禾"));
        // Back on the screen, the mine tab loads again; its answers come while the app reloads its
        // tabs, as it does after a login.
        opened.get(0).pause().resume();
        // Gives the resumed tab's requests time to go out on OkGo's threads, so their answers are
        // still pending when the tabs are rebuilt.
        Thread.sleep(1000);
        // Posted sticky, the event reaches MainActivity even if it registers after the post;
        // idling the main looper then runs the delivery and whatever answers are queued behind it.
        EventBus.getDefault().postSticky("AutoRefreshData");
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.main_tab_mine));
        // The rebuilt mine tab must fill in the user's name itself; if the dropped tab took the
        // answers, the new one would stay empty and this wait would fail.
        assertTrue(waitForText(main, "小禾"));
    }

    /** A started MainActivity goes where the system sends it: by its launch mode, to the open one or a new one. */
    private void arrive(ActivityController<MainActivity> main) throws Exception {
        // Skips started intents for other activities, such as the login screens, until it reaches
        // the one for MainActivity; when the queue runs out, getNextStartedActivity returns null
        // and the loop throws a NullPointerException.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!MainActivity.class.getName().equals(intent.getComponent().getClassName()));
        // The launch mode is read from the manifest the test runs with, so the routing follows
        // what the app declares.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        // singleTask and singleInstance reuse the running instance, and Android hands the intent
        // to onNewIntent, which newIntent plays here; any other mode builds a second MainActivity,
        // which open records so openMainActivities can count it.
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            main.newIntent(intent);
        } else {
            open(MainActivity.class, intent);
        }
    }

    /**
     * Counts MainActivity instances in opened that are not destroyed: an instance reused through
     * newIntent counts once, while each new one built by arrive adds one unless the app has
     * finished the old one.
     */
    private int openMainActivities() {
        int n = 0;
        for (ActivityController<?> c : opened) {
            if (c.get() instanceof MainActivity && !c.get().isDestroyed()) n++;
        }
        return n;
    }

    @Test
    public void loggingInAndOutLeavesOneMainActivity() throws Exception {
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        // With MainActivity already open, the login flow starts MainActivity again, and arrive
        // delivers that start.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        arrive(main);
        tap(main.get().findViewById(R.id.main_tab_mine));
        assertTrue(waitForText(main.get(), "小禾"));

        tap(main.get().findViewById(R.id.lin_safe));
        Activity safe = next(AccountSafeActivity.class);
        tap(safe.findViewById(R.id.mine_btn_logout));
        // The logout asks for confirmation in a dialog; toast_dialog_right is the button the test
        // confirms with.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_dialog_right));
        // waitUntil polls because the logout can finish after the tap has returned.
        assertTrue(waitUntil(() -> !BaseActivity.isLogin()));
        arrive(main);
        // Whichever route arrive took, after a login and a logout exactly one live MainActivity
        // must be left.
        assertEquals(1, openMainActivities());
        tap(main.get().findViewById(R.id.main_tab_mine));
        // Logged out, the mine tab shows its login entry instead of the user.
        assertTrue(waitUntil(() -> main.get().findViewById(R.id.mine_login).isShown()));
    }

    /** WeChat comes back to the app with a sign-in the user granted, as its SDK sends it. */
    private void weChatGrants(String code) throws Exception {
        // Drains the started-activity queue, so only what this answer starts is left for
        // next(WXEntryActivity.class) to find.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what started before
        }
        // The response the SDK carries back after the user accepts: ERR_OK with the given code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_test";
        // The response goes into a bundle through toBundle and is sent as the SDK's own messaging
        // sends it, addressed to this app's package.
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = BuildConfig.APPLICATION_ID;
        answer.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send must report success, which means the answer was handed to the app's
        // WXEntryActivity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), answer));
        // WXEntryActivity passes the answer on and finishes at once, so its finishing flag shows
        // the answer was taken.
        assertTrue(next(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void weChatsAnswerBindsTheAccountAndThenSignsIn() throws Exception {
        MainActivity main = loggedInOn(R.id.main_tab_mine);
        assertTrue(waitForText(main, "小禾"));
        tap(main.findViewById(R.id.lin_safe));
        // The account screen is built from the intent the tap started, so the test holds its
        // controller and can destroy it after the logout.
        ActivityController<AccountSafeActivity> safeScreen = open(AccountSafeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity safe = safeScreen.get();
        // 去绑定 shows the account has no WeChat bound yet.
        assertTrue(waitForText(safe, "去绑定"));
        tap(safe.findViewById(R.id.rl_bd));
        // The same code is used for the sign-in below, so binding it here ties that WeChat account
        // to the logged-in user on the server.
        weChatGrants("wx-granted-1");
        assertTrue(waitForText(safe, "已绑定"));

        tap(safe.findViewById(R.id.mine_btn_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_dialog_right));
        // The logout also finishes the account screen, so both are waited for.
        assertTrue(waitUntil(() -> !BaseActivity.isLogin() && safe.isFinishing()));
        safeScreen.pause().stop().destroy(); // as a finished screen is on a phone
        tap(main.findViewById(R.id.main_tab_mine));
        tap(main.findViewById(R.id.mine_login));
        LoginActivity login = next(LoginActivity.class);
        tap(login.findViewById(R.id.user_is_agree_rb));
        tap(login.findViewById(R.id.sl_wechat_logo));
        // The code bound above now finds the account, so the sign-in must end logged in.
        weChatGrants("wx-granted-1");
        assertTrue(waitUntil(BaseActivity::isLogin));
    }

    @Test
    public void anUnboundWeChatOpensTheBindScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class, null).get();
        tap(login.findViewById(R.id.user_is_agree_rb));
        tap(login.findViewById(R.id.sl_wechat_logo));
        // wx-new-user is bound to no account, so instead of logging in the app opens the
        // mobile-binding screen with the WeChat openid in its intent.
        weChatGrants("wx-new-user");
        BandMobileActivity bind = next(BandMobileActivity.class);
        assertTrue(bind.getIntent().getStringExtra("openid").length() > 0);
    }

    /** The views of type below root. */
    private static <T extends View> List<T> all(View root, Class<T> type, List<T> found) {
        // Walks depth first, a parent before its children, adding to and returning the same list;
        // passing View.class collects every view under root, root included.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the rows before the goods fill a small screen
    public void theRecommendedTabStartsWithTheBannerAndThePosters() throws Exception {
        MainActivity main = open(MainActivity.class, null).get();
        // The goods name shows only once the recommended list has its answer.
        assertTrue(waitForText(main, "纯棉圆领短袖T恤"));
        View recommended = null;
        for (Fragment page : homePages(main)) {
            // The home page hosts one HomeTabFg per tab, and pos 0 is the recommended one; the
            // loop keeps the last match and leaves recommended null if there is none.
            if (page instanceof HomeTabFg && page.getArguments().getInt("pos") == 0) recommended = page.getView();
        }
        RecyclerView rows = recommended.findViewById(R.id.home_tab_rv);
        // One Banner and two posters laid out inside the rows show that the rows ahead of the
        // goods were all bound.
        assertTrue(waitUntil(() -> all(rows, Banner.class, new ArrayList<>()).size() == 1
                && all(rows, View.class, new ArrayList<>()).stream().filter(v -> v.getId() == R.id.iv_poster).count() == 2));
        // getRealCount counts the banner's own items, which must be the three the server's home
        // answer gives.
        assertEquals(3, all(rows, Banner.class, new ArrayList<>()).get(0).getRealCount());
        assertTrue(MallTestSupport.texts(rows).contains("纯棉圆领短袖T恤"));
    }

    /**
     * Returns the fragments hosted by the HomePageFgm2 among MainActivity's fragments, or an empty
     * list when no home page is attached.
     */
    private static List<Fragment> homePages(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomePageFgm2) return tab.getChildFragmentManager().getFragments();
        }
        return new ArrayList<>();
    }

    @Test
    public void theFlashSaleTileShowsItsPrice() throws Exception {
        MainActivity main = open(MainActivity.class, null).get();
        // The flash-sale price arrives with its own answer, so the text is polled for rather than
        // read once.
        assertTrue(waitUntil(() -> "54.00".equals(((TextView) main.findViewById(R.id.tv_no_number3)).getText().toString())));
    }

    @Test
    public void aDeletedSearchedOrderLeavesTheList() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        Activity orders = open(OrderListActivity.class, null).get();
        tap(orders.findViewById(R.id.order_search));
        Activity search = next(SearchOrderActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("连衣裙");
        tap(search.findViewById(R.id.go_search_tv));
        assertTrue(waitForText(search, "碎花雪纺连衣裙"));
        RecyclerView rows = search.findViewById(R.id.search_order_rv);
        tap(rows.getChildAt(0).findViewById(R.id.btn_delete_order));
        // The row must leave the search list itself, not only the server's data.
        assertTrue(waitUntil(() -> !MallTestSupport.texts(rows).contains("碎花雪纺连衣裙")));
    }

    @Test
    public void theRefundFollowsTheQuantity() throws Exception {
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        // Order 5004 is the nuts order whose state, 交易成功, allows an after-sale request.
        Activity details = open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("order_id", "5004")).get();
        assertTrue(waitForText(details, "交易成功"));
        tap(details.findViewById(R.id.order_btn_service));
        // The dialog and its refund option can appear after the tap returns, so both are polled
        // for.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure));
        Activity goods = next(AfterSalesGoodsListActivity.class);
        assertTrue(waitForText(goods, "每日坚果混合装"));
        tap(goods.findViewById(R.id.order_no_apply_btn));
        tap(next(AfterSalesManagerActivity.class).findViewById(R.id.after_sales_manager_return_refund));
        Activity form = next(AfterSalesReturnRefundActivity.class);
        assertTrue(waitForText(form, "每日坚果混合装"));
        TextView refund = form.findViewById(R.id.return_refund_money);
        // Two bags at 89.00 with 8.00 off the order come to 4.00 off each, so one bag refunds
        // 89.00 - 4.00 = 85.00 and two refund 2 × 85.00 = 170.00.
        tap(form.findViewById(R.id.order_subtract));
        // 89.00 a bag, less its share of the order's red bag of 8.00, which came off the price
        assertTrue(waitUntil(() -> "85.00".contentEquals(refund.getText())));
        tap(form.findViewById(R.id.order_add));
        assertTrue(waitUntil(() -> "170.00".contentEquals(refund.getText())));

        // One bag asked back for the buyer's own reason is refused; 修改申请 keeps to the one bag.
        tap(form.findViewById(R.id.order_subtract));
        submit(form, "不想要了");
        // A copy of the details screen's intent lets the test open the same request again after
        // each step of the server's clock.
        Intent request = new Intent(next(AfterSaleDetailsActivity.class).getIntent());
        // Moving the server's clock lets it decide on the request, which for this reason is a
        // refusal.
        server.passTime(5);
        Activity refused = open(AfterSaleDetailsActivity.class, request).get();
        assertTrue(waitForText(refused, "审核未通过"));
        tap(refused.findViewById(R.id.service_details_update_apply));
        Activity edit = next(AfterSalesReturnRefundActivity.class);
        assertTrue(waitForText(edit, "每日坚果混合装"));
        // The edit form starts from the refused request's quantity of one, not from the order's
        // two.
        assertEquals("1", ((TextView) edit.findViewById(R.id.return_refund_num)).getText().toString());
        submit(edit, "商品质量问题");
        next(AfterSaleDetailsActivity.class);
        server.passTime(5); // agreed, and the courier asked for is booked
        assertTrue(waitForText(open(AfterSaleDetailsActivity.class, request).get(), "快递员"));
        server.passTime(5); // picked up
        assertTrue(waitForText(open(AfterSaleDetailsActivity.class, request).get(), "待仓库确认"));
        server.passTime(5); // the warehouse has the bag: the refund
        Activity done = open(AfterSaleDetailsActivity.class, request).get();
        assertTrue(waitForText(done, "已完成"));
        // The finished refund is the one-bag amount worked out above.
        assertEquals("¥85.00", ((TextView) done.findViewById(R.id.service_details_refund_money)).getText().toString());
    }

    /** Sends the after-sale form with this reason (and it as the description). */
    private static void submit(Activity form, String reason) throws InterruptedException {
        // The reasons popup fills from an answer, so the wanted reason is waited for before any
        // row is tapped.
        tap(form.findViewById(R.id.return_refund_reason));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(waitUntil(() -> MallTestSupport.texts(reasons).contains(reason)));
        ViewGroup rows = reasons.findViewById(R.id.pop_service_list_reasons);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only rows whose texts contain the reason are tapped, which picks it out of the
            // server's list.
            if (MallTestSupport.texts(rows.getChildAt(i)).contains(reason)) tap(rows.getChildAt(i));
        }
        // pop_service_list_ok confirms the chosen reason.
        tap(reasons.findViewById(R.id.pop_service_list_ok));
        ((EditText) form.findViewById(R.id.return_refund_reason_data)).setText(reason);
        tap(form.findViewById(R.id.return_refund_money_btn_submit));
    }

    /** Whether every answer asked for has come and been taken. */
    private static boolean settled() {
        // True only when OkGo's OkHttp dispatcher has no call in flight and the main looper has
        // nothing queued; OkGo posts its callbacks to the main looper, so an empty dispatcher
        // alone does not mean an answer was taken.
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    @Test
    public void aConversationShowsOnceAfterComingBack() throws Exception {
        MainActivity main = loggedInOn(R.id.main_tab_message);
        View friends = main.findViewById(R.id.rv_friend_list);
        assertTrue(waitUntil(() -> MallTestSupport.texts(friends).contains("阿山")
                && MallTestSupport.texts(friends).contains("木木")));
        tap(main.findViewById(R.id.main_tab_home));
        // Leaving the message tab and coming back loads the conversation list again.
        tap(main.findViewById(R.id.main_tab_message));
        assertTrue(waitUntil(JoinsTest::settled));
        String shown = MallTestSupport.texts(friends);
        // Once settled, the list must hold the two friends once each; the shown texts are the
        // failure message, so a failure prints what the list held.
        assertEquals(shown, 2, ((RecyclerView) friends).getAdapter().getItemCount());
    }
}
