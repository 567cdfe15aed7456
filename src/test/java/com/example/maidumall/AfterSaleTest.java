/*
 * Drives the app's after-sale screens in Robolectric against a MallServer that each test starts
 * fresh and signs in to before it runs. Tests either build an activity straight from an intent or
 * follow the one a tap started, then wait for the text the server's replies fill in.
 * server.passTime moves the server's clock so the merchant's review or the courier's pickup takes
 * place between two loads of a screen. Some tests stop the server, or hold its port without
 * answering, to make a photo upload fail or hang. tearDown drains the main looper's pending delays
 * before the server goes.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.AfterSalesManagerActivity;
import com.example.maidumall.afterSale.controller.AfterSalesReturnRefundActivity;
import com.example.maidumall.afterSale.controller.AppointmentForExpressDeliveryActivity;
import com.example.maidumall.afterSale.controller.Refund6DetailsActivity;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import mallserver.MallServer;

/**
 * After-sale service as the seed's user meets it: the list of requests, a refund only (a red-bag
 * order's, to the shopping gold), booking a courier pickup, the merchant's refusal, a return
 * parcel's trail and the refund details.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /**
     * Set in setUp and stopped in tearDown; tests also use it to pass time, to stop it early and
     * to read its port.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Every test starts signed in with the shared test number, whose seed data holds the
        // requests 601 to 603 and order 5003.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        // The mine tab's help notice (a popup) closes itself after four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MallTestSupport.stopServer(server);
    }

    /** The seed's requests: 601 waits for the goods, 602 was picked up, 603 the merchant refuses. */
    private static ActivityController<AfterSaleDetailsActivity> request(int returnId) {
        // The request id goes in as an int extra, which is how the details screen reads it back
        // (see getIntExtra below); setup() takes the activity through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailsActivity.class).putExtra("returnId", returnId);
        // The controller is returned rather than the activity so tests can pause and resume it to
        // make the screen load again.
        return Robolectric.buildActivity(AfterSaleDetailsActivity.class, intent).setup();
    }

    private static String screen(Activity activity) {
        // Flattened text of the whole window; tests pass it as the assertion message so a failure
        // prints what the screen showed.
        return texts(activity.getWindow().getDecorView());
    }

    private static boolean shown(Activity activity, int id) {
        // A missing id gives null and so false.
        View v = activity.findViewById(id);
        // Walks up from the view; any ancestor that is not VISIBLE ends the walk with false, so a
        // VISIBLE button inside a GONE panel counts as not shown.
        while (v != null && v.getVisibility() == View.VISIBLE) {
            // Reaching a parent that is not a View (the window's root) means every view on the way
            // was visible.
            if (!(v.getParent() instanceof View)) return true;
            v = (View) v.getParent();
        }
        return false;
    }

    /** The row of list that shows text. */
    private static View row(ViewGroup list, String text) {
        // Only the children the list holds at the time are searched, so for a RecyclerView a row
        // scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose text contains the string wins, and a partial match is enough.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // Fails at once rather than waiting, so callers wait for the text first.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    @Test
    public void theMineTabsAfterSaleListOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab holds the entry (rl_tab4) that opens the after-sale list.
        tap(main.findViewById(R.id.main_tab_mine));
        tap(main.findViewById(R.id.rl_tab4));
        AfterSalesGoodsListActivity list = next(AfterSalesGoodsListActivity.class);
        ViewGroup rows = list.findViewById(R.id.order_apply_after_rec);
        // Waits until the server's list is in, because row() below does not wait.
        assertTrue(waitForText(list, "真无线蓝牙耳机"));
        assertTrue(texts(row(rows, "真无线蓝牙耳机")).contains("未通过"));
        assertTrue(texts(row(rows, "纯棉圆领短袖T恤")).contains("请退回"));
        // Request 602, whose goods were picked up, is the only seed row checked for its pay
        // button.
        View pickedUp = row(rows, "商务长袖衬衫");
        assertTrue(texts(pickedUp).contains("待仓库确认"));
        // Its pay button shows because the pickup fee is still due.
        assertEquals(View.VISIBLE, pickedUp.findViewById(R.id.order_apply_after_sales_pay).getVisibility());
    }

    @Test
    public void aRefundOnlyRequestOfARedBagOrderGetsNoCourierOrderAndGoesToShoppingGold() throws Exception {
        // Order 5003 is the red-bag order; its id goes in as a String extra, unlike returnId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "5003");
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        assertTrue(waitForText(order, "真无线蓝牙耳机"));
        tap(order.findViewById(R.id.order_btn_service));
        // The service dialog appears only after a reply, so the test polls until it and its
        // confirm button exist.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure));
        AfterSalesGoodsListActivity goods = next(AfterSalesGoodsListActivity.class);
        assertTrue(waitForText(goods, "真无线蓝牙耳机"));
        // Starts a request for goods that have none yet.
        tap(goods.findViewById(R.id.order_no_apply_btn));
        // Picks refund only, so no goods go back and no courier is booked.
        tap(next(AfterSalesManagerActivity.class).findViewById(R.id.after_sales_manager_refund));
        AfterSalesReturnRefundActivity form = next(AfterSalesReturnRefundActivity.class);
        assertTrue(waitForText(form, "真无线蓝牙耳机"));
        tap(form.findViewById(R.id.return_refund_reason));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The reasons come from the server, so the popup is polled until the wanted one is listed.
        assertTrue(waitUntil(() -> texts(reasons).contains("商家发货慢")));
        ViewGroup list = reasons.findViewById(R.id.pop_service_list_reasons);
        // Every row containing the reason is tapped; there is no break.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("商家发货慢")) tap(list.getChildAt(i));
        }
        tap(reasons.findViewById(R.id.pop_service_list_ok));
        ((EditText) form.findViewById(R.id.return_refund_reason_data)).setText("迟迟未到");
        // Submitting opens the new request's details, whose first status is awaiting review.
        tap(form.findViewById(R.id.return_refund_money_btn_submit));
        AfterSaleDetailsActivity request = next(AfterSaleDetailsActivity.class);
        assertTrue(waitForText(request, "待审核"));

        server.passTime(5); // the merchant reviews within five minutes
        // The new request's id is read back from the intent that opened it; 0 means it was not
        // there.
        int returnId = request.getIntent().getIntExtra("returnId", 0);
        // A fresh details screen loads the request again after the five minutes have passed.
        ActivityController<AfterSaleDetailsActivity> done = request(returnId);
        assertTrue(waitForText(done.get(), "已完成"));
        assertTrue(screen(done.get()), screen(done.get()).contains("¥269.00")); // 299.00 less the bag of 30.00 that came off its price
        assertTrue(screen(done.get()), screen(done.get()).contains("退至购物金"));
        // With no courier there is no fee, so the pay button stays hidden.
        assertEquals(View.GONE, done.get().findViewById(R.id.order_apply_after_sales_pay).getVisibility());
        AfterSalesGoodsListActivity all = Robolectric.buildActivity(AfterSalesGoodsListActivity.class).setup().get();
        // The rebuilt list is searched by the service number, SH followed by the id.
        assertTrue(waitForText(all, "服务单号：SH" + returnId));
        View refunded = row(all.findViewById(R.id.order_apply_after_rec), "服务单号：SH" + returnId);
        assertTrue(texts(refunded).contains("已完成"));
        assertEquals(View.GONE, refunded.findViewById(R.id.order_apply_after_sales_pay).getVisibility());
        // A red-bag order's money goes to the shopping gold, and its goods are out of after-sale.
        OrderDetailsActivity refundedOrder = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        assertTrue(waitForText(refundedOrder, "真无线蓝牙耳机"));
        assertTrue(screen(refundedOrder), screen(refundedOrder).contains("退至购物金"));
        // Once refunded, the order no longer shows an after-sale in progress.
        assertFalse(screen(refundedOrder), screen(refundedOrder).contains("售后中"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // The mine tab's shopping-gold balance.
        TextView gold = main.findViewById(R.id.tv_mine_ticket);
        // Polled because the balance arrives after the tab's request; contentEquals compares the
        // CharSequence with no toString.
        assertTrue("80.00 + 269.00: " + gold.getText(), waitUntil(() -> "¥349.00".contentEquals(gold.getText())));
    }

    @Test
    public void aBookedPickupMakesACourierOrderTheScreensShow() throws Exception {
        // Request 601 is waiting for the goods to be sent back.
        ActivityController<AfterSaleDetailsActivity> details = request(601);
        assertTrue(waitForText(details.get(), "请退回商品"));
        // The door-to-door pickup option opens the booking screen.
        tap(details.get().findViewById(R.id.service_door_to_door_pickup));
        AppointmentForExpressDeliveryActivity booking = next(AppointmentForExpressDeliveryActivity.class);
        assertTrue(waitForText(booking, "取件地址：林小禾 13800000001\n浙江省杭州市余杭区五常街道文一西路100号"));
        // The fee of 8.00 is shown before booking and paid only once the courier has billed it.
        assertTrue(screen(booking), screen(booking).contains("运费 ¥8.00，请在包裹揽收且快递员发送帐单后支付"));
        tap(booking.findViewById(R.id.appointment_express_book));
        // The booking screen finishes itself once the booking succeeds.
        assertTrue(waitUntil(booking::isFinishing));

        // Pausing and resuming the screen is relied on to make it load the request again and show
        // the courier just assigned.
        details.pause().resume();
        assertTrue(waitForText(details.get(), "快递员: 王师傅"));
        // While a pickup is booked, the screen offers to cancel it.
        assertTrue(shown(details.get(), R.id.service_details_cancel_door_to_door));

        server.passTime(5); // the courier comes within five minutes and bills the fee
        details.pause().resume();
        // After the pickup the request waits for the warehouse, and the 8.00 fee is now to pay, so
        // the pay button shows.
        assertTrue(waitForText(details.get(), "待仓库确认"));
        assertTrue(screen(details.get()), screen(details.get()).contains("待支付 ￥8.00"));
        assertTrue(shown(details.get(), R.id.order_apply_after_sales_pay));
    }

    @Test
    public void theMerchantRefusesABuyersReasonOnGoodsWithoutSevenDayReturns() throws Exception {
        // Request 603 is the one the merchant refused.
        ActivityController<AfterSaleDetailsActivity> details = request(603);
        assertTrue(waitForText(details.get(), "审核未通过"));
        assertTrue(screen(details.get()).contains("审核意见：该商品不支持七天无理由退换，非质量问题不予退换"));
        // A refused request offers the platform's intervention.
        assertTrue(shown(details.get(), R.id.service_details_intervention));
        tap(details.get().findViewById(R.id.service_details_update_apply));
        // The form opened to change the request carries the same returnId, so it edits 603 instead
        // of starting a new request.
        assertEquals(603, next(AfterSalesReturnRefundActivity.class).getIntent().getIntExtra("returnId", 0));
    }

    @Test
    public void aReturnWaybillShowsItsOwnTrail() throws Exception {
        // Request 602, whose goods were picked up.
        ActivityController<AfterSaleDetailsActivity> details = request(602);
        assertTrue(waitForText(details.get(), "待仓库确认"));
        tap(details.get().findViewById(R.id.line_express_info));
        ExpressDetailsActivity2 trail = next(ExpressDetailsActivity2.class);
        // The trail shown is the return parcel's: it has the pickup entry.
        assertTrue(waitForText(trail, "【杭州市】中通快递 快递员王师傅 已揽收退货包裹"));
        // It has no signed-for entry, so it is not the order's outward delivery trail.
        assertFalse(screen(trail).contains("已签收"));
    }

    @Test
    public void refundDetailsShowThePaidAmount() throws Exception {
        // The page extra and the ViewPager's current item (set below) both pick page 2.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("page", 2)).setup().get();
        ((ViewPager) list.findViewById(R.id.order_viewpager)).setCurrentItem(2);
        assertTrue(waitForText(list, "商务长袖衬衫"));
        // Stays null if no fragment shows the shirt, and the tap below then fails.
        View row = null;
        // The ViewPager keeps neighbouring pages' fragments alive, so every fragment's view is
        // searched; a later match replaces an earlier one.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && texts(f.getView()).contains("商务长袖衬衫")) {
                row = row(f.getView().findViewById(R.id.order_list_rec), "商务长袖衬衫");
            }
        }
        // The order row's refund button opens the same kind of confirm dialog as the service
        // button above.
        tap(row.findViewById(R.id.order_btn_refund));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure));
        Refund6DetailsActivity refund = next(Refund6DetailsActivity.class);
        assertTrue(waitForText(refund, "退款成功"));
        // The refund details show the amount paid, 129.00.
        assertEquals("¥129.00", ((android.widget.TextView) refund.findViewById(R.id.tv_is_pay)).getText().toString());
    }

    @Test
    public void aPhotoWhoseUploadFailsIsTakenOffTheRequestForm() throws Exception {
        ActivityController<AfterSaleDetailsActivity> details = request(603);
        assertTrue(waitForText(details.get(), "审核未通过"));
        tap(details.get().findViewById(R.id.service_details_update_apply));
        AfterSalesReturnRefundActivity form = next(AfterSalesReturnRefundActivity.class);
        // Waits for the form and the key its uploads need before a photo is picked.
        MallTestSupport.settle(); // the form and its upload key are in
        RecyclerView photos = form.findViewById(R.id.return_refund_photo_rec);
        // The last cell is the add cell; tapping it opens the photo picker.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        // The server goes before the photo is picked, so the upload cannot connect.
        server.stop(); // the network goes
        MallTestSupport.pickPhoto(form);
        assertTrue(waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
        // The failed photo's cell is removed, leaving one child, the add cell.
        assertEquals("only the add cell", 1, photos.getChildCount());
    }

    @Test
    public void aPhotoDeletedWhileItUploadsLeavesTheRequestForm() throws Exception {
        ActivityController<AfterSaleDetailsActivity> details = request(603);
        assertTrue(waitForText(details.get(), "审核未通过"));
        tap(details.get().findViewById(R.id.service_details_update_apply));
        AfterSalesReturnRefundActivity form = next(AfterSalesReturnRefundActivity.class);
        MallTestSupport.settle(); // the form and its upload key are in
        RecyclerView photos = form.findViewById(R.id.return_refund_photo_rec);
        // Stopping the server frees its port for the socket below.
        server.stop();
        // A socket that is bound with a backlog of 50 and never accepted still lets connections
        // complete in the system, so the upload sends and then waits for a reply that never comes;
        // the try block closes it at the end.
        try (ServerSocket slow = new ServerSocket(server.port(), 50, InetAddress.getLoopbackAddress())) { // takes the upload, never answers
            tap(photos.getChildAt(photos.getChildCount() - 1));
            MallTestSupport.pickPhoto(form);
            // Closing the loading dialog leaves the upload running.
            ShadowDialog.getLatestDialog().onBackPressed(); // the spinner closed while the photo uploads
            // Runs the main looper's queued work so the dismissal is done before the delete.
            shadowOf(Looper.getMainLooper()).idle();
            // Cell 0 is the photo just picked; it is deleted while its upload still hangs.
            tap(photos.getChildAt(0).findViewById(R.id.upload_img_del));
            // Counts the adapter's items rather than the children, which are only updated once
            // layout runs.
            assertEquals("only the add cell", 1, photos.getAdapter().getItemCount());
        }
        // Closing the socket at the end of the try ends the hung upload, which then reports the
        // failure toast.
        assertTrue(waitUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
    }
}
