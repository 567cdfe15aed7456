/*
 * Starts a fresh mall server for each test, logs in the seeded user through the login screen and
 * opens the main screen, then walks the money screens by tapping as a user would. Each test waits
 * on the main looper for the server's answers before checking texts, so no check runs against an
 * empty screen. Screen-to-screen steps go through next, which takes the screen the last tap
 * started and builds it. The private helpers check that a list row is short, wholly drawn, and
 * shows its amount to the right of its title.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.left;
import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.top;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.mine.controller.BalanceActivity;
import com.example.maidumall.mine.controller.GetMoneyActivity;
import com.example.maidumall.mine.controller.GuoDuFenListActivity;
import com.example.maidumall.mine.controller.MyCreditActivity;
import com.example.maidumall.mine.controller.XinYongFenListActivity;
import com.example.maidumall.mine.controller.ZhanYongListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import mallserver.MallServer;

/**
 * Money screens on a 1080x1920 phone as a user meets them from 我的 and 消息: the balance page with
 * its amount and 提现, the credit logs' compact rows with their amounts, the 红包中心 rows with their
 * help status, and the friends' red-bag notice under 好友红包.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MoneyScreensTest {
    /** A compact row: under 100dp of the 640dp screen. */
    private static final int MAX_ROW_PX = 100 * 3;

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and seed.
     */
    private MallServer server;
    /**
     * Built only after login, so the main screen starts with the user logged in.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // A static that outlives a test, set back to 0 before the main screen is built.
        ConstantsCode.currentPage = 0;
        // Dropping the screens that login started leaves next to see only the screens this test's
        // taps start.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cancels answers still under way and clears the server and proxy settings, so none of
        // them reach the next test.
        MallTestSupport.stopServer(server);
    }

    @Test
    public void theBalancePageShowsTheAmountAndItsWithdrawal() throws Exception {
        tap(main.findViewById(R.id.main_tab_mine));
        // The seeded balance shows on 我的 once the user's answer is in; the later tap on it needs
        // that answer.
        assertTrue(waitForText(main, "¥500.00"));
        tap(main.findViewById(R.id.mine_balance));
        BalanceActivity balance = next(BalanceActivity.class);
        // withText matches the whole text, so the balance page must show exactly "¥500.0", one
        // decimal, not the tab's "¥500.00".
        assertTrue(waitUntil(() -> withText(balance.findViewById(R.id.my_balance_tv), "¥500.0") != null));
        for (int id : new int[] {R.id.balance_back, R.id.balance_details, R.id.my_balance_tv, R.id.tv_balance,
                R.id.cash_out, R.id.tv_faq}) {
            assertOnScreen(balance.findViewById(id));
        }
        assertEquals("提现", ((TextView) balance.findViewById(R.id.cash_out)).getText().toString());
        // 明细 sits in the title bar beside back, and 提现 comes under the amount.
        View back = balance.findViewById(R.id.balance_back);
        // A top within back's height of back's top puts 明细 in the same bar.
        assertTrue(Math.abs(top(balance.findViewById(R.id.balance_details)) - top(back)) < back.getHeight());
        assertTrue(top(balance.findViewById(R.id.my_balance_tv)) < top(balance.findViewById(R.id.cash_out)));
        // The bank cards come in, then 提现 opens the withdrawal to the default card.
        assertTrue(waitUntil(() -> !((java.util.List<?>) ReflectionHelpers.getField(balance, "data")).isEmpty()));
        tap(balance.findViewById(R.id.cash_out));
        GetMoneyActivity withdraw = next(GetMoneyActivity.class);
        assertTrue(waitForText(withdraw, "招商银行 **** 1234"));
    }

    @Test
    public void theCreditLogsShowCompactRowsWithTheirAmounts() throws Exception {
        tap(main.findViewById(R.id.main_tab_mine));
        assertTrue(waitForText(main, "¥500.00"));
        tap(main.findViewById(R.id.mine_ticket));
        MyCreditActivity credit = next(MyCreditActivity.class);
        // The total shows once the credit page has its answer, before any of its three entries is
        // tapped.
        assertTrue(waitForText(credit, "（共领取8.00元）"));

        tap(credit.findViewById(R.id.ll_XinYongFen));
        XinYongFenListActivity log = next(XinYongFenListActivity.class);
        assertTrue(waitForText(log, "购物加积分"));
        assertCompactRow(log, "购物加积分", "+8.00");

        tap(credit.findViewById(R.id.ll_GuoDuFen));
        GuoDuFenListActivity toAdd = next(GuoDuFenListActivity.class);
        // This log has no known text to wait for, so the test waits until the list has any row and
        // checks the first one by ids.
        assertTrue(waitUntil(() -> rowCount(toAdd) > 0));
        assertCompactRow(toAdd, R.id.item_balance_name, R.id.item_balance_money);

        tap(credit.findViewById(R.id.ll_zhanyong));
        ZhanYongListActivity held = next(ZhanYongListActivity.class);
        assertTrue(waitForText(held, "订单金额:￥299.00"));
        assertCompactRow(held, R.id.item_balance_name, R.id.tv_credit1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a label that wraps shows
    public void theRedBagCenterRowsShowTheirHelpStatusWhole() throws Exception {
        tap(main.findViewById(R.id.main_tab_mine));
        View rows = main.findViewById(R.id.bannar_notice);
        assertTrue(waitUntil(() -> texts(rows).contains("助力")));
        // At most 20 turns of 500 ms, 10 s of looper time, stopping as soon as the status row is
        // wholly drawn.
        for (int turn = 0; turn < 20 && !onScreen(withText(rows, "已有1人助力，还差2人")); turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the rows take turns
        }
        TextView status = (TextView) withText(rows, "已有1人助力，还差2人");
        assertOnScreen(status);
        // Under native graphics a label too long for its width would wrap to 2 lines and fail
        // here.
        assertEquals("one line", 1, status.getLineCount());
    }

    @Test
    public void theMessageTabShowsAFriendsRedBagNoticeInOneCompactRow() throws Exception {
        tap(main.findViewById(R.id.main_tab_message));
        View flipper = main.findViewById(R.id.view_flipper_msg);
        assertTrue(waitUntil(() -> withText(flipper, "阿山") != null));
        View name = withText(flipper, "阿山");
        // The name's grandparent is taken as the whole notice row, which holds the photo, time and
        // amount.
        View row = (View) name.getParent().getParent();
        View money = row.findViewById(R.id.tv_carve_money);
        assertEquals("12.00", ((TextView) money).getText().toString());
        for (View v : new View[] {row.findViewById(R.id.img_user_photo), name, row.findViewById(R.id.tv_msg_time_ago), money}) {
            assertOnScreen(v);
            // Each part must lie within the row's top and bottom, not spill over it.
            assertTrue(top(v) >= top(row) && top(v) + v.getHeight() <= top(row) + row.getHeight());
        }
        assertRow(row, name, money);
    }

    /** The list row that holds the text on the left and the amount on its right, both whole on screen. */
    private static void assertCompactRow(Activity activity, String title, String amount) {
        // Finds the title inside the list, then climbs to the list's direct child that holds it.
        View name = withText(activity.findViewById(R.id.lock_money_rec), title);
        View row = rowOf(name);
        assertRow(row, name, withText(row, amount));
    }

    private static void assertCompactRow(Activity activity, int titleId, int amountId) {
        // Checks the first row only, once it shows a non-empty amount.
        View row = ((android.view.ViewGroup) activity.findViewById(R.id.lock_money_rec)).getChildAt(0);
        assertTrue(((TextView) row.findViewById(amountId)).getText().length() > 0);
        assertRow(row, row.findViewById(titleId), row.findViewById(amountId));
    }

    private static void assertRow(View row, View name, View amount) {
        assertOnScreen(row);
        assertOnScreen(name);
        assertOnScreen(amount);
        // 100dp at xxhdpi is 300 px, so a 299 px row passes and a 300 px row fails.
        assertTrue("row " + row.getHeight() + "px", row.getHeight() < MAX_ROW_PX);
        // The amount's left edge must be at or past the title's right edge; any overlap fails.
        assertTrue("amount right of the title", left(amount) >= left(name) + name.getWidth());
    }

    /**
     * Walks up until the parent is the list and returns the view just below it; for name in row in
     * list, view goes name, name, row and row is returned.
     */
    private static View rowOf(View view) {
        View list = view;
        while (list.getId() != R.id.lock_money_rec) {
            view = list;
            list = (View) list.getParent();
        }
        return view;
    }

    private static int rowCount(Activity activity) {
        // 0 until the list's answer has filled it with rows.
        return ((android.view.ViewGroup) activity.findViewById(R.id.lock_money_rec)).getChildCount();
    }
}
