/*
 * Robolectric tests that start a local mall server, log in, and open the order list, order
 * details, review form and submit page on a 1080x1920 screen (w360dp-h640dp at xxhdpi, so 3 px per
 * dp). They check that views lie whole on the screen and in top-to-bottom order, and which
 * activity or popup each tap starts. The helpers find an order row by its tab's "type" argument
 * and swipe until that row is fully visible. The `started()` helper pops the next started intent,
 * so each call reads the next activity launch in order. The asserted names, amounts and texts come
 * from the data the server serves, such as orders 5004 and the nut order on tab 3.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.swipeUp;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.top;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.remark.controller.EvaluateFinishActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import mallserver.MallServer;

/**
 * Orders, reviews and red bags on a 1080x1920 phone: order rows in their order (shop, goods, amount,
 * buttons), the review form's stars and 提交, the bounty's words on the goods rows and the red bag
 * that opens when an order is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrderScreensTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        // Idles the main looper's clock a minute at a time until `OnClickUtil.isTooFast()` returns
        // false, so the test's first tap is not swallowed by the tap guard.
        while (OnClickUtil.isTooFast()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        // The red bag page plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /** The row of the order list's tab type that shows text, or null. */
    private static View row(OrderListActivity list, int type, String text) {
        // Looks through every fragment of the list and matches the one whose "type" argument
        // equals the tab type, skipping fragments that have no view yet; returns the first
        // attached row whose texts contain the text, so a row the RecyclerView has not bound
        // yields null.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                ViewGroup rows = f.getView().findViewById(R.id.order_list_rec);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (texts(rows.getChildAt(i)).contains(text)) {
                        return rows.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The order list opened on tab type, as the mine tab's order entries open it. */
    private static OrderListActivity orders(int type) {
        // `setup()` drives the activity through create, start and resume, and the "page" extra
        // chooses which tab it opens on.
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("page", type)).setup().get();
    }

    /** The order list's tab type, scrolled until the row that shows text is whole on the screen. */
    private static View rowOnScreen(OrderListActivity list, int type, String text) throws InterruptedException {
        // Waits for "¥", which appears once any amount is drawn, so the rows exist before the
        // search starts.
        assertTrue(waitForText(list, "¥"));
        Rect rect = new Rect();
        // At most six tries: a row is whole when its visible rectangle is as tall as the row, e.g.
        // a 600 px row with only 400 px showing fails the check and the list is swiped up once
        // more.
        for (int swipe = 0; swipe < 6; swipe++) {
            View row = row(list, type, text);
            if (row != null && row.getGlobalVisibleRect(rect) && rect.height() == row.getHeight()) {
                return row;
            }
            swipeUp(list);
        }
        throw new AssertionError(text + " never came whole on the screen");
    }

    private static String started() {
        // `getNextStartedActivity` removes the intent from the queue, so a second call returns the
        // launch after it; null means nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void anOrderRowReadsShopGoodsAmountButtonsAndItsReviewFormFitsTheScreen() throws Exception {
        OrderListActivity list = orders(3);
        View order = rowOnScreen(list, 3, "每日坚果混合装");
        // 320 dp at 3 px per dp is 960 px, half of the 1920 px screen height.
        assertTrue("a row well under half the screen", order.getHeight() < 320 * 3);
        View shop = order.findViewById(R.id.ll_shop);
        View evaluate = order.findViewById(R.id.btn_evaluate);
        assertOnScreen(shop);
        assertOnScreen(withText(order, "每日坚果混合装"));
        assertOnScreen(order.findViewById(R.id.order_list_goods_all_price));
        assertOnScreen(evaluate);
        // Together with the next two asserts, this checks that the tops run shop, then goods, then
        // amount, then button down the row.
        assertTrue(top(shop) < top(withText(order, "每日坚果混合装")));
        assertTrue(top(withText(order, "每日坚果混合装")) < top(order.findViewById(R.id.order_list_goods_all_price)));
        assertTrue(top(order.findViewById(R.id.order_list_goods_all_price)) < top(evaluate));
        assertTrue(texts(shop).contains("山野食品专营店"));
        tap(shop);
        // Tapping the shop header opens the shop's goods list.
        assertEquals("com.example.maidumall.goods.controller.ShopListActivity", started());

        tap(rowOnScreen(list, 3, "每日坚果混合装").findViewById(R.id.btn_evaluate));
        SubmitEvaluationActivity review = next(SubmitEvaluationActivity.class);
        // Three rows of five star ids each, for goods, delivery and speed.
        int[][] rows = {
                {R.id.goods_one_star, R.id.goods_two_star, R.id.goods_three_star, R.id.goods_four_star, R.id.goods_five_star},
                {R.id.express_one_star, R.id.express_two_star, R.id.express_three_star, R.id.express_four_star, R.id.express_five_star},
                {R.id.speed_one_star, R.id.speed_two_star, R.id.speed_three_star, R.id.speed_four_star, R.id.speed_five_star}};
        for (int[] stars : rows) {
            for (int star : stars) {
                assertOnScreen(review.findViewById(star));
                // Each star's top must equal the top of the first star in its row, so all five lie
                // on one line.
                assertEquals("five stars side by side", top(review.findViewById(stars[0])), top(review.findViewById(star)));
            }
        }
        assertOnScreen(review.findViewById(R.id.submit));
        assertOnScreen(review.findViewById(R.id.line_edit));
        assertOnScreen(review.findViewById(R.id.add_photo));
        assertOnScreen(withText(review.findViewById(R.id.add_photo), "添加图片/视频"));

        tap(review.findViewById(R.id.speed_three_star));
        // Tapping the third speed star sets the speed label to "一般".
        assertEquals("一般", ((TextView) review.findViewById(R.id.speed_star_text)).getText().toString());
        tap(review.findViewById(R.id.line_edit));
        assertTrue(review.findViewById(R.id.remark_edit).hasFocus());
        MallTestSupport.settle(); // the picker opens once the form's upload key is in
        tap(review.findViewById(R.id.add_photo));
        // `String.valueOf` turns a null result into "null", so the assert fails cleanly instead of
        // throwing when no picker started.
        assertTrue(String.valueOf(started()).startsWith("com.luck.picture.lib."));

        ((EditText) review.findViewById(R.id.remark_edit)).setText("坚果很香");
        tap(review.findViewById(R.id.submit));
        // Submitting with a remark opens the finish screen with its thanks text.
        assertTrue(waitForText(next(EvaluateFinishActivity.class), "感谢您的用心评价!"));
    }

    @Test
    public void theRedBagAnOrderWonAndTheGoodsBountyShowWithTheirWords() throws Exception {
        OrderListActivity list = orders(2);
        View order = rowOnScreen(list, 2, "真无线蓝牙耳机");
        assertOnScreen(order.findViewById(R.id.ll_red_packet));
        // `startsWith` ignores whatever follows "元" in the red packet view.
        assertTrue(texts(order.findViewById(R.id.ll_red_packet)).startsWith("抢到红包\n30.00\n元"));
        assertOnScreen(order.findViewById(R.id.btn_look_red));
        tap(order.findViewById(R.id.btn_look_red));
        // The look button opens the bag page for an order whose bag needs no payment.
        assertEquals("com.example.maidumall.redBag.controller.RedBagDetailsNoPaySeeActivity", started());

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "5004")).setup().get();
        assertTrue(waitForText(details, "交易成功"));
        // The packet tag is searched inside the goods list of the details, not elsewhere on the
        // page.
        View bounty = details.findViewById(R.id.order_details_rec).findViewById(R.id.ll_red_packet);
        assertOnScreen(bounty);
        assertEquals("红包¥\n8.00", texts(bounty));
    }

    @Test
    public void submittingAnOrderOpensTheRedBagWithItsAmountWordsAndRules() throws Exception {
        // Goes through the cart to the submit page with the "黑色,M" line; the total of ¥80.00 is
        // awaited before reading the bounty.
        SubmitOrderActivity submit = MallTestSupport.submitCartLine("黑色,M");
        assertTrue(waitForText(submit, "¥80.00"));
        View bounty = submit.findViewById(R.id.ll_red_packet);
        assertOnScreen(bounty);
        assertEquals("红包¥\n5", texts(bounty));

        tap(submit.findViewById(R.id.btn_submit));
        // The red bag is shown as a popup window, and the latest one is the bag that opened on
        // submit.
        View bag = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View rules = bag.findViewById(R.id.tv_red_packet_ling_qu_xu_zhi);
        for (int id : new int[]{R.id.img_packet_title, R.id.open_red_number_rv, R.id.img_carve_packet,
                R.id.img_check_reading, R.id.tv_reading, R.id.img_close_packet_pop}) {
            assertOnScreen(bag.findViewById(id));
        }
        assertOnScreen(rules);
        assertEquals("《红包领取须知》", ((TextView) rules).getText().toString());
        String shown = texts(bag);
        // `shown` is passed as the message, so a failure prints everything the bag displays.
        assertTrue(shown, shown.contains("抢红包") && shown.contains("5\n元") && shown.contains("我已阅读并同意"));
        int[] bagAt = new int[2];
        bag.findViewById(R.id.ll_red_packet_layout).getLocationOnScreen(bagAt);
        // `getLocationOnScreen` fills x then y in pixels; more than 100 and 200 px means the bag
        // was not placed at the top left corner.
        assertTrue("the bag stands in the middle, not at the top left", bagAt[0] > 100 && bagAt[1] > 200);

        // The agreement box is ticked before the bag is opened.
        tap(bag.findViewById(R.id.img_check_reading));
        tap(bag.findViewById(R.id.img_carve_packet));
        // The order is made as the bag opens, then its red bag shows.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // `peekNextStartedActivity` above waits without consuming the intent, so `started()` can
        // still read it here.
        assertEquals("com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity", started());
    }
}
