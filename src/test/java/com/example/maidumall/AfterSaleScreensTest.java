/*
 * These tests walk the after-sale screens on a 1080x1920 phone, signed in as the seed user on a
 * fake server. They open them from the mine tab, from an order's details or from a filled request
 * form, and check that each view a user needs is drawn on the screen and starts the right screen.
 * swipeTo drags the screen with real touch events until a view comes into sight. server.passTime
 * moves the server's clock on, so the merchant's or the warehouse's answer comes in; the details
 * screen is then built again from the same intent to load the new state.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.shown;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.top;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.AfterSalesManagerActivity;
import com.example.maidumall.afterSale.controller.AfterSalesReturnRefundActivity;
import com.example.maidumall.afterSale.controller.AppointmentForExpressDeliveryActivity;
import com.example.maidumall.afterSale.controller.Refund6DetailsActivity;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

import mallserver.MallServer;

/**
 * The after-sale screens on a 1080x1920 phone as the seed's user meets them: the list of requests,
 * a request's details, the request form and the refund dialog, each with the views the user needs
 * drawn on the screen (after a swipe where one is needed) and doing what they say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AfterSaleScreensTest {
    /**
     * Fresh for each test; holds the seed orders and after-sale requests the tests look up by
     * number.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Every test starts signed in, so the mine tab and order screens load the seed user's
        // requests.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        // The mine tab's help notice (a popup) closes itself after four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MallTestSupport.stopServer(server);
    }

    /**
     * Drags the middle of the screen 300px toward the view that find names, resting before the
     * finger lifts so that nothing flings past it, until that view is on the screen (at most twelve
     * drags: down where it is cut off at the top, up otherwise); returns it. The view is named again
     * after each drag, as a list may swap a row's view when a page comes in.
     */
    private static View swipeTo(Activity activity, Supplier<View> find) {
        View decor = activity.getWindow().getDecorView();
        View view = find.get();
        for (int swipe = 0; swipe < 12 && !onScreen(view); swipe++, view = find.get()) {
            // 960 is half of the 1920px screen height. A view whose top is above the middle is
            // reached by dragging down, from 800 to 1100; any other is reached by dragging up,
            // from 1100 to 800.
            float from = top(view) < 960 ? 800 : 1100;
            float to = top(view) < 960 ? 1100 : 800;
            // All events of one drag share this down time, as a MotionEvent gesture needs.
            long down = SystemClock.uptimeMillis();
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, from, 0));
            // Twenty moves 10ms apart cover the 300px in 15px steps; for example, step 4 of an
            // upward drag is at 1100 - 300*4/20 = 1040.
            for (int i = 1; i <= 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, 540, from + (to - from) * i / 20, 0));
            }
            // The finger rests 150ms at its end point and moves there once more, so the speed seen
            // at ACTION_UP is near zero and the list stops instead of flinging.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 540, to, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 540, to, 0));
            // One second of idle lets the scroll settle and any page the list asked for load
            // before the view is looked up again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(texts(view) + " on screen", onScreen(view));
        return view;
    }

    /** The row of the after-sale list that shows text. */
    private static View row(AfterSalesGoodsListActivity list, String text) {
        // Looks only at the rows the list has laid out, so a row scrolled far away is not found. A
        // miss fails with all the list's text in the message.
        ViewGroup rows = list.findViewById(R.id.order_apply_after_rec);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(rows));
    }

    private static AfterSalesGoodsListActivity afterSaleList() throws InterruptedException {
        // From the mine tab, rl_tab4 opens the after-sale list; SH602 in it shows that the seed
        // requests have loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        tap(main.findViewById(R.id.rl_tab4));
        AfterSalesGoodsListActivity list = next(AfterSalesGoodsListActivity.class);
        assertTrue(waitForText(list, "服务单号：SH602"));
        return list;
    }

    /** The request the list's row with text opens, once its state shows. */
    private static AfterSaleDetailsActivity open(AfterSalesGoodsListActivity list, String text, String state)
            throws InterruptedException {
        // Scrolls the row into sight before tapping it, since a tap is meant to land on a drawn
        // view.
        tap(swipeTo(list, () -> row(list, text)));
        AfterSaleDetailsActivity details = next(AfterSaleDetailsActivity.class);
        assertTrue(waitForText(details, state));
        return details;
    }

    @Test
    public void listRowsKeepEachRequestsStateTipAndButtonsTogether() throws Exception {
        AfterSalesGoodsListActivity list = afterSaleList();
        // SH603 is the seed's refused request, whose row carries the most buttons.
        View refused = row(list, "服务单号：SH603");
        View state = refused.findViewById(R.id.order_apply_after_sales_text);
        View intervention = refused.findViewById(R.id.order_apply_after_sales_intervention);
        assertEquals("未通过", ((TextView) state).getText().toString());
        assertTrue(onScreen(state));
        assertTrue(onScreen(refused.findViewById(R.id.order_apply_after_sales_data)));
        assertTrue(onScreen(intervention));
        assertTrue(onScreen(refused.findViewById(R.id.order_apply_after_sales_update)));
        View cancel = refused.findViewById(R.id.order_apply_after_sales_cancel);
        assertTrue(onScreen(cancel));
        assertTrue("the state heads the row, the buttons close it", top(state) < top(intervention));
        // Equal tops mean 客服介入 sits in the same line as the cancel button and not on a line of its
        // own.
        assertEquals("客服介入 stands in the row of buttons", top(cancel), top(intervention));
        // Half of the 1920px height; a taller row would push its buttons off a screen that shows
        // its state.
        assertTrue("a row fits half the screen", refused.getHeight() < 960);

        // The door-to-door pickup button sits low in SH601's row, so the list is swiped until it
        // is drawn.
        View pickup = swipeTo(list, () -> row(list, "服务单号：SH601").findViewById(R.id.order_apply_after_go_door_to_door_pickup));
        assertTrue(onScreen(row(list, "服务单号：SH601").findViewById(R.id.order_apply_after_sales_odd)));
        tap(pickup);
        // The pickup screen is given the request's id, 601, as returnId.
        assertEquals(601, next(AppointmentForExpressDeliveryActivity.class).getIntent().getIntExtra("returnId", 0));

        // Tapping the row itself opens the request's details with the same returnId.
        AfterSaleDetailsActivity details = open(list, "服务单号：SH601", "请退回商品");
        assertEquals(601, details.getIntent().getIntExtra("returnId", 0));
    }

    @Test
    public void aRequestToSendBackShowsItsStateAndItsButtonsDoTheirWork() throws Exception {
        AfterSaleDetailsActivity details = open(afterSaleList(), "服务单号：SH601", "请退回商品");
        shown(details, R.id.service_details_state_text);
        shown(details, R.id.service_details_tip);
        // The tracking-number button and the pickup button both pass 601 on to the screens they
        // start.
        tap(shown(details, R.id.order_apply_after_sales_odd));
        assertEquals(601, next(ExpressNumberActivity.class).getIntent().getIntExtra("returnId", 0));
        tap(shown(details, R.id.service_door_to_door_pickup));
        assertEquals(601, next(AppointmentForExpressDeliveryActivity.class).getIntent().getIntExtra("returnId", 0));
        // The return address lies below the first screen, so the details have to scroll for it to
        // be seen.
        swipeTo(details, () -> details.findViewById(R.id.service_details_address));

        tap(shown(details, R.id.service_details_cancel));
        // Cancelling goes through the server; the closed state replaces the old one and the cancel
        // button is no longer shown.
        assertTrue(waitForText(details, "服务单关闭"));
        assertFalse(details.findViewById(R.id.service_details_cancel).isShown());
    }

    @Test
    public void aPickedUpRequestShowsItsParcelFeeAndAtLastTheMoney() throws Exception {
        AfterSaleDetailsActivity details = open(afterSaleList(), "服务单号：SH602", "待仓库确认");
        shown(details, R.id.service_details_state_text);
        // SH602 was picked up; its courier block shows the parcel number, and tapping the block
        // opens the tracking screen for that number.
        assertTrue(texts(swipeTo(details, () -> details.findViewById(R.id.line_express_info))).contains("ZTO701"));
        tap(details.findViewById(R.id.line_express_info));
        assertEquals("ZTO701", next(ExpressDetailsActivity2.class).getIntent().getStringExtra("num"));
        // The pickup fee is still unpaid; its pay button opens the pay sheet, which is closed
        // again without paying.
        assertTrue(texts(shown(details, R.id.ll_service_details_express_money)).contains("待支付 ￥8.00"));
        tap(shown(details, R.id.order_apply_after_sales_pay));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pop_pay_wx_pay_ll) != null));
        ShadowDialog.getLatestDialog().dismiss();

        server.passTime(5); // the warehouse takes the goods back and the money is refunded
        // A new details screen built from a copy of the old intent loads the request's state after
        // the server's time has moved on.
        ActivityController<AfterSaleDetailsActivity> done = Robolectric.buildActivity(AfterSaleDetailsActivity.class,
                new Intent(details.getIntent())).setup();
        assertTrue(waitForText(done.get(), "已完成"));
        TextView money = (TextView) shown(done.get(), R.id.service_details_refund_money);
        // The refunded amount that the seed's SH602 comes to once the warehouse has the goods
        // back.
        assertEquals("¥129.00", money.getText().toString());
        shown(done.get(), R.id.service_details_state_text);
        shown(done.get(), R.id.order_apply_after_sales_pay);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a label that wraps shows
    public void theRequestFormLetsTheUserChooseHowTheGoodsGoBackAboveSubmitAndARefusedPickupShowsItsButtonsWhole() throws Exception {
        // Order 5004 is a finished order paid partly with a red bag, so asking for after-sale
        // shows the warning sheet first.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "5004")).setup().get();
        assertTrue(waitForText(order, "交易成功"));
        tap(order.findViewById(R.id.order_btn_service));
        // A red-bag order warns first what a refund does to the bag: a sheet that fits the screen.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_refund_sure) != null));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(onScreen(warning.findViewById(R.id.ll_has_money)));
        assertTrue(onScreen(warning.findViewById(R.id.tv_money)));
        assertTrue(onScreen(warning.findViewById(R.id.tv_refund_clean)));
        assertTrue(onScreen(warning.findViewById(R.id.rl_refund_sure)));
        // The warning's window is shorter than the 1920px screen, so it does not cover the whole
        // screen.
        assertTrue(warning.getWindow().getDecorView().getHeight() < 1920);
        tap(warning.findViewById(R.id.rl_refund_sure));
        // Confirming the warning leads to the order's goods that can be returned, the first step
        // of the request.
        AfterSalesGoodsListActivity goods = next(AfterSalesGoodsListActivity.class);
        assertTrue(waitForText(goods, "每日坚果混合装"));
        tap(goods.findViewById(R.id.order_no_apply_btn));
        tap(next(AfterSalesManagerActivity.class).findViewById(R.id.after_sales_manager_return_refund));
        AfterSalesReturnRefundActivity form = next(AfterSalesReturnRefundActivity.class);
        assertTrue(waitForText(form, "每日坚果混合装"));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (reasons != null) reasons.dismiss(); // it opens by itself; the user taps beside it
        shown(form, R.id.return_refund_money_btn_submit);

        // The pickup address comes from the order and sits lower in the form, hence the swipe.
        TextView from = (TextView) swipeTo(form, () -> form.findViewById(R.id.user_address_tv));
        assertEquals("the order's address", "浙江省杭州市余杭区五常街道文一西路100号", from.getText().toString());
        // Opens the chooser of how the goods go back; choosing self-mail hides the pickup block
        // (smqj_rl).
        tap(shown(form, R.id.smqj_top_rl));
        shown(form, R.id.return_refund_money_btn_submit);
        View ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(ways.findViewById(R.id.pop_mail_way_self));
        assertFalse(form.findViewById(R.id.smqj_rl).isShown());
        // Switching back to pickup through the other row brings back the address row, which opens
        // the address picker.
        tap(shown(form, R.id.zxjh_rl));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_mail_way_pickup));
        tap(shown(form, R.id.go_select_address_rl));
        next(SelectAddressActivity.class);

        // 不想要了 on goods without 七天无理由: the merchant refuses the request, whose pickup adds a fourth button.
        tap(form.findViewById(R.id.return_refund_reason));
        View why = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(waitUntil(() -> texts(why).contains("不想要了")));
        ViewGroup list = why.findViewById(R.id.pop_service_list_reasons);
        // Taps each reason entry whose text contains 不想要了; the popup's OK button then takes the
        // choice into the form.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("不想要了")) tap(list.getChildAt(i));
        }
        tap(why.findViewById(R.id.pop_service_list_ok));
        ((EditText) form.findViewById(R.id.return_refund_reason_data)).setText("不想要了");
        // Submitting opens the new request's details; after five units of server time the merchant
        // has refused it.
        tap(form.findViewById(R.id.return_refund_money_btn_submit));
        AfterSaleDetailsActivity request = next(AfterSaleDetailsActivity.class);
        server.passTime(5);
        AfterSaleDetailsActivity refused = Robolectric.buildActivity(AfterSaleDetailsActivity.class,
                new Intent(request.getIntent())).setup().get();
        assertTrue(waitForText(refused, "审核未通过"));
        for (int id : new int[]{R.id.service_details_intervention, R.id.service_details_cancel,
                R.id.service_details_update_apply, R.id.service_details_cancel_door_to_door}) {
            // Under native graphics the line count is measured from real text, so a label that
            // wraps gives more than 1.
            assertEquals("one line", 1, ((TextView) shown(refused, id)).getLineCount());
        }
    }

    @Test
    public void theRefundDialogFitsTheScreenAndRefunds() throws Exception {
        // Order 5002 is still being shipped out, so the order screen offers a refund and not
        // after-sale.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "5002")).setup().get();
        assertTrue(waitForText(order, "正在出库"));
        tap(order.findViewById(R.id.order_btn_refund));
        Dialog refund = ShadowDialog.getLatestDialog();
        // 960px is half the screen: the refund dialog fits in the lower half.
        assertTrue("a sheet on the lower half", refund.getWindow().getDecorView().getHeight() < 960);
        assertTrue("the title heads the sheet", top(refund.findViewById(R.id.tv_title)) < top(refund.findViewById(R.id.tv_name)));
        assertTrue("the amount above the buttons", top(refund.findViewById(R.id.tv_money)) < top(refund.findViewById(R.id.rl_refund_sure)));
        assertEquals("取消 beside the confirm button", top(refund.findViewById(R.id.tv_refund_clean)), top(refund.findViewById(R.id.rl_refund_sure)));
        assertTrue(texts(refund.getWindow().getDecorView()).contains("商务长袖衬衫"));
        assertTrue(onScreen(refund.findViewById(R.id.iv_image)));
        assertTrue(onScreen(refund.findViewById(R.id.tv_money)));
        assertTrue(onScreen(refund.findViewById(R.id.pop_pay_close_iv)));
        assertTrue(onScreen(refund.findViewById(R.id.tv_refund_clean)));
        assertTrue(onScreen(refund.findViewById(R.id.tv_refund)));
        tap(refund.findViewById(R.id.rl_refund_sure));
        // Confirming refunds at once and opens the refund details, which show 退款成功.
        assertTrue(waitForText(next(Refund6DetailsActivity.class), "退款成功"));
    }
}
