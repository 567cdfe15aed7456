/*
 * Robolectric tests that start a local mall server, log in, and walk orders through what follows
 * purchase. They cover paying from the details after leaving and coming back, the list's tabs,
 * cancelling an unpaid order, extending receipt, refunding, an after-sale return, and reviews with
 * their photo uploads. Each test opens screens, taps views and waits for text, and several then
 * reopen the order's details to see that the server kept the change. Failure cases stop the
 * server, or bind a socket on its port that never answers, before the step that needs the network.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.AfterSalesManagerActivity;
import com.example.maidumall.afterSale.controller.AfterSalesReturnRefundActivity;
import com.example.maidumall.afterSale.controller.Refund6DetailsActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.remark.controller.EvaluateFinishActivity;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import mallserver.MallServer;

/** The orders after purchase: list and details, cancelling, extending receipt, after-sale and review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Started fresh in setUp for each test and stopped in tearDown.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Every test runs as the logged-in MOBILE user.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        // The tap guard keeps its last time across tests while the test clock starts again.
        while (OnClickUtil.isTooFast()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }


    /**
     * `setClass` sets the component on the given intent, so extras put on it by the caller reach
     * the built activity.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }


    /**
     * The order id goes in as a String extra, the same form the details activity carries it in
     * (see `getStringExtra` in the cancel test).
     */
    private static OrderDetailsActivity details(int orderId) {
        return open(OrderDetailsActivity.class, new Intent().putExtra("order_id", String.valueOf(orderId)));
    }

    /**
     * Returns the view of the first fragment whose "type" argument matches, or null while that
     * tab's fragment or view does not exist yet.
     */
    private static View tab(OrderListActivity list, int type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static boolean tabShows(OrderListActivity list, int type, String text) throws InterruptedException {
        // Looks the tab up again on every poll, because its fragment and rows may appear only
        // after the page loads.
        return waitUntil(() -> tab(list, type) != null && texts(tab(list, type)).contains(text));
    }

    @Test
    public void anOrderPaidFromItsDetailsAfterTheyCameBackIsChargedOnce() throws Exception {
        // The controller is kept so the test can drive the lifecycle itself.
        ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "5001")).setup();
        MallTestSupport.settle();
        // Pausing and resuming mimics the user leaving the details and coming back before paying.
        details.pause().resume();
        MallTestSupport.settle();
        tap(details.get().findViewById(R.id.order_btn_go_pay));
        MallTestSupport.settle();
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.tv_total);
        // The pay dialog must show the order's own total of ￥49.00 after that return.
        assertEquals("￥49.00", total.getText().toString());
    }

    @Test
    public void theListShowsOrdersByStateAndOpensTheirDetails() throws Exception {
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("page", 1));
        assertTrue(tabShows(list, 1, "20W快充充电器"));
        // Tab 1 must not show the shirt order, which belongs to tab 2.
        assertFalse(texts(tab(list, 1)).contains("商务长袖衬衫"));

        ((ViewPager) list.findViewById(R.id.order_viewpager)).setCurrentItem(2);
        assertTrue(tabShows(list, 2, "商务长袖衬衫"));
        assertFalse(texts(tab(list, 2)).contains("20W快充充电器"));

        RecyclerView rows = tab(list, 2).findViewById(R.id.order_list_rec);
        // The first row of tab 2 is the shirt order; tapping it opens its details.
        tap(rows.getChildAt(0));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        assertTrue(waitForText(details, "正在出库"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("商务长袖衬衫"));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetails() throws Exception {
        // An order made as its red bag opens, given up on the bag's page (back, 是否放弃订单？ 确定): its details.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the bag's sound
        RedBagDetailsNoPayActivity bag = MallTestSupport.openBag(MallTestSupport.submitCartLine("黑色,M"));
        tap(bag.findViewById(R.id.red_details_btn_back));
        // Confirms the "是否放弃订单？" dialog with its right button, which leads to the order's details.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_content_dialog_right));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        assertTrue(waitForText(details, "继续付款"));
        assertTrue(details.findViewById(R.id.order_btn_look_red).isShown()); // 看瓜分
        // The goods row of the unpaid order carries the 5.00 red bag tag.
        assertEquals("红包¥\n5.00", texts(details.findViewById(R.id.order_details_rec).findViewById(R.id.sl_has_money)));
        tap(details.findViewById(R.id.order_btn_close));
        // Closing the order asks for confirmation first; the right button confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_content_dialog_right));
        assertTrue(waitForText(details, "已取消"));

        // Opens the same order again from the id in the intent, so its state is read back from the
        // server.
        OrderDetailsActivity cancelled = details(Integer.parseInt(details.getIntent().getStringExtra("order_id")));
        assertTrue("the server holds it cancelled", waitForText(cancelled, "已取消"));
        assertFalse("its bag went with it", cancelled.findViewById(R.id.order_btn_look_red).isShown());
        assertFalse(cancelled.findViewById(R.id.order_details_rec).findViewById(R.id.sl_has_money).isShown()); // nor its goods' 红包 tag
    }

    @Test
    public void aShippedOrdersReceiptIsExtended() throws Exception {
        // Receipt is confirmed automatically 10 days after shipping (the seed shipped it ~1.4 days ago).
        OrderDetailsActivity details = details(5003);
        // Eight days remain before the automatic receipt.
        assertTrue(waitForText(details, "还剩8天"));
        View extend = details.findViewById(R.id.order_btn_yan_chang_shou_huo);
        tap(extend);
        // Extending adds three days: 8 becomes 11.
        assertTrue(waitForText(details, "还剩11天"));
        // The button is hidden once used, so receipt can be extended only once from this screen.
        assertEquals(View.GONE, extend.getVisibility());
        assertTrue("the server holds it extended", waitForText(details(5003), "还剩11天"));
    }

    @Test
    public void aPaidOrderIsRefundedAndTheRefundDetailsShowIt() throws Exception {
        OrderDetailsActivity details = details(5002);
        assertTrue(waitForText(details, "正在出库"));
        tap(details.findViewById(R.id.order_btn_refund));
        // The refund dialog's confirm button sends the refund.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure));
        Refund6DetailsActivity refund = next(Refund6DetailsActivity.class);
        assertTrue(waitForText(refund, "退款成功"));
        // The refund page shows the order number and that the money went back to the balance.
        assertTrue(texts(refund.getWindow().getDecorView()).contains("MD5002"));
        assertTrue(texts(refund.getWindow().getDecorView()).contains("退回零钱"));

        // A fresh details page must read "退款完成", so the refund is held by the server.
        assertTrue("the server holds it refunded", waitForText(details(5002), "退款完成"));
    }

    @Test
    public void aReceivedOrdersGoodsAreReturnedThroughAfterSale() throws Exception {
        OrderDetailsActivity details = details(5004);
        assertTrue(waitForText(details, "交易成功"));
        tap(details.findViewById(R.id.order_btn_service));
        // A red-bag order warns first what a refund does to the bag.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure) != null));
        // Accepting the warning moves on to the after-sale goods list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure));
        AfterSalesGoodsListActivity goods = next(AfterSalesGoodsListActivity.class);
        assertTrue(waitForText(goods, "每日坚果混合装"));
        // Starts an after-sale request for the goods row, then picks return-and-refund on the
        // manager screen.
        tap(goods.findViewById(R.id.order_no_apply_btn));
        tap(next(AfterSalesManagerActivity.class).findViewById(R.id.after_sales_manager_return_refund));
        AfterSalesReturnRefundActivity form = next(AfterSalesReturnRefundActivity.class);
        assertTrue(waitForText(form, "每日坚果混合装"));
        tap(form.findViewById(R.id.return_refund_reason));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The reasons popup fills in later, so the test waits for a listed reason before tapping.
        assertTrue(waitUntil(() -> texts(reasons).contains("○ 尺码不合适")));
        ViewGroup rows = reasons.findViewById(R.id.pop_service_list_reasons);
        // Taps every row whose texts contain the reason; the seeded list has one.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("尺码不合适")) {
                tap(rows.getChildAt(i));
            }
        }
        tap(reasons.findViewById(R.id.pop_service_list_ok));
        // Once a reason is chosen, the form shows the refundable amount of 178.00.
        assertTrue(waitForText(form, "178.00"));
        ((EditText) form.findViewById(R.id.return_refund_reason_data)).setText("偏小了");
        tap(form.findViewById(R.id.return_refund_money_btn_submit));

        AfterSaleDetailsActivity request = next(AfterSaleDetailsActivity.class);
        // The request page shows the new request awaiting review, with its reason and the
        // description typed in.
        assertTrue(waitForText(request, "待审核"));
        assertTrue(texts(request.getWindow().getDecorView()).contains("尺码不合适"));
        assertTrue(texts(request.getWindow().getDecorView()).contains("问题描述：偏小了"));
    }

    @Test
    public void aReceivedOrderIsReviewedAndTheReviewShowsOnTheGoods() throws Exception {
        OrderDetailsActivity details = details(5004);
        assertTrue(waitForText(details, "交易成功"));
        tap(details.findViewById(R.id.order_btn_evaluate));
        SubmitEvaluationActivity review = next(SubmitEvaluationActivity.class);
        ((EditText) review.findViewById(R.id.remark_edit)).setText("坚果很香，包装完好");
        // Four stars for goods and five for delivery; the speed row is left as it is.
        tap(review.findViewById(R.id.goods_four_star));
        tap(review.findViewById(R.id.express_five_star));
        tap(review.findViewById(R.id.submit));
        assertTrue(waitForText(next(EvaluateFinishActivity.class), "感谢您的用心评价!"));

        // Product 3001 is the nut product, given as an int extra; its review list must show the
        // new remark.
        GoodsRemarkActivity remarks = open(GoodsRemarkActivity.class, new Intent().putExtra("product_id", 3001));
        assertTrue(waitForText(remarks, "坚果很香，包装完好"));
    }

    @Test
    public void theReviewFormOpensNoPickerWithoutItsUploadKey() throws Exception {
        OrderDetailsActivity details = details(5004);
        assertTrue(waitForText(details, "交易成功"));
        server.stop(); // the network goes before the form asks for its upload key
        tap(details.findViewById(R.id.order_btn_evaluate));
        SubmitEvaluationActivity review = next(SubmitEvaluationActivity.class);
        MallTestSupport.settle();
        tap(review.findViewById(R.id.add_photo));
        // Tapping add photo without the key only shows this toast.
        assertEquals("获取数据失败，请退出重试", ShadowToast.getTextOfLatestToast());
        // No picker activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPhotoWhoseUploadFailsIsTakenOffTheReviewForm() throws Exception {
        OrderDetailsActivity details = details(5004);
        assertTrue(waitForText(details, "交易成功"));
        tap(details.findViewById(R.id.order_btn_evaluate));
        SubmitEvaluationActivity review = next(SubmitEvaluationActivity.class);
        MallTestSupport.settle(); // the upload key is in
        tap(review.findViewById(R.id.add_photo));
        server.stop(); // the network goes
        // The photo is picked after the server is gone, so its upload cannot reach it.
        MallTestSupport.pickPhoto(review);
        assertTrue(waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView photos = review.findViewById(R.id.remark_img_rec);
        // The failed photo is removed and only the add cell stays in the list.
        assertEquals("only the add cell", 1, photos.getChildCount());
    }

    @Test
    public void aPhotoDeletedWhileItUploadsLeavesTheReviewForm() throws Exception {
        OrderDetailsActivity details = details(5004);
        assertTrue(waitForText(details, "交易成功"));
        tap(details.findViewById(R.id.order_btn_evaluate));
        SubmitEvaluationActivity review = next(SubmitEvaluationActivity.class);
        MallTestSupport.settle(); // the upload key is in
        server.stop();
        // A listening socket on the server's old port with a backlog of 50 takes the upload's
        // connection but never replies, so the upload hangs; leaving the try block closes the
        // socket.
        try (ServerSocket slow = new ServerSocket(server.port(), 50, InetAddress.getLoopbackAddress())) { // takes the upload, never answers
            tap(review.findViewById(R.id.add_photo));
            MallTestSupport.pickPhoto(review);
            // Backing out of the progress dialog leaves the upload running while the form is
            // usable again.
            ShadowDialog.getLatestDialog().onBackPressed(); // the spinner closed while the photo uploads
            // Runs the queued main-thread work so the dismissal and photo list update are done
            // before the delete tap.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView photos = review.findViewById(R.id.remark_img_rec);
            tap(photos.getChildAt(0).findViewById(R.id.upload_img_del));
            // The adapter's item count is checked, not the child count, so cells still laid out do
            // not count.
            assertEquals("only the add cell", 1, photos.getAdapter().getItemCount());
        }
        // After the socket closes, the pending upload ends and its failure toast still appears
        // even though the photo was already deleted.
        assertTrue(waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
    }
}
