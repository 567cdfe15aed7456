/*
 * Drives four parcel and refund screens against a local mall server that is started, with the
 * seed's user logged in, before each test and stopped after it. Robolectric runs at 360x640dp
 * xxhdpi, so 1 dp is 3 px and the screen is 1080x1920 px. Each test opens its screen from an
 * Intent or through the order details page and waits for the server's text to arrive. It then
 * checks with the support helpers shown and top that the key views are drawn and stacked in order,
 * and finally taps the screen's actions. Screens started along the way are taken with next. An
 * activity result is handed back by hand through the shadow, because Robolectric does not deliver
 * it.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.shown;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.top;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.ApplyRefundActivity;
import com.example.maidumall.afterSale.controller.Refund6DetailsActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.express.controller.ExpressCompanyListActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import mallserver.MallServer;

/**
 * The parcel and refund screens on a 1080x1920 phone as the seed's user meets them: the waybill
 * form of a return, the parcel tracking page of a sent order, the refund details of an order
 * refunded before it was sent, and the refund request form of a sent one, each with what the user
 * needs on the first screen and doing what it says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExpressScreensTest {
    /**
     * A new server is started in setUp and stopped in tearDown, so no test sees another test's
     * waybill or refund.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Every test here needs a logged-in user. Tests start from a fresh login rather than from
        // the screens the login itself opened.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        // Runs five seconds of virtual time on the main looper, so delayed work the screens posted
        // runs while the server is still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MallTestSupport.stopServer(server);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads what a copy button placed on the application's clipboard.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing has been copied, so this fails with
        // NullPointerException rather than returning an empty string.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The order's details, opened as the order list opens them, once its state shows. */
    private static OrderDetailsActivity order(String orderId, String state) throws InterruptedException {
        // setup() runs create, start and resume. The order id travels as a String extra under
        // "order_id".
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", orderId))
                .setup().get();
        // The state text only appears after the server's order has been bound into the page, so
        // later reads of the page see real data.
        assertTrue(waitForText(order, state));
        return order;
    }

    /** The screen that the order's refund dialog opens with its confirm button. */
    private static <T extends Activity> T refund(OrderDetailsActivity order, Class<T> type) throws InterruptedException {
        // Pressing the refund button opens a confirm dialog. getLatestDialog picks that dialog,
        // since it is the one shown last.
        tap(order.findViewById(R.id.order_btn_refund));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.rl_refund_sure));
        // The caller names the screen it expects. An unsent order (5002) leads to
        // Refund6DetailsActivity, and a sent one (5003) leads to ApplyRefundActivity.
        return next(type);
    }

    @Test
    public void theWaybillFormShowsTheGoodsAndSendsTheNumberWithTheChosenCompany() throws Exception {
        // The return id is an int extra, 601, that the details screen uses to load the return from
        // the server.
        AfterSaleDetailsActivity details = Robolectric.buildActivity(AfterSaleDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailsActivity.class).putExtra("returnId", 601))
                .setup().get();
        assertTrue(waitForText(details, "请退回商品"));
        tap(details.findViewById(R.id.order_apply_after_sales_odd));
        ExpressNumberActivity form = next(ExpressNumberActivity.class);
        // Waiting for this text means the form has loaded the return's goods before their views
        // are checked.
        assertTrue(waitForText(form, "SH601"));
        shown(form, R.id.express_number_back);
        View picture = shown(form, R.id.express_number_goods_img);
        View name = shown(form, R.id.express_number_goods_name);
        // The name's top must lie above the picture's bottom. It therefore starts within the
        // picture's height, beside it rather than under it.
        assertTrue("the name beside the picture", top(name) < top(picture) + picture.getHeight());
        shown(form, R.id.express_number_goods_attr);
        shown(form, R.id.express_number_goods_num);
        EditText number = (EditText) shown(form, R.id.express_number_edit_number);
        View company = shown(form, R.id.express_number_chose_company);
        View submit = shown(form, R.id.express_number_btn_submit);
        assertTrue("the number above the company, 提交 below both", top(number) < top(company) && top(company) < top(submit));
        // The button's bottom edge must fall in the last 240 px (80 dp) of the 1920 px screen.
        assertTrue("提交 at the foot of the screen", top(submit) + submit.getHeight() > 1920 - 240);

        // With the number box empty, submitting only shows a toast and does not finish the form.
        tap(submit);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        number.setText("ZTO900001");
        tap(company);
        ExpressCompanyListActivity picker = next(ExpressCompanyListActivity.class);
        ViewGroup companies = picker.findViewById(R.id.express_company_rec);
        assertTrue(waitUntil(() -> companies.getChildCount() > 0));
        // Picking a company finishes the picker at once with its result set.
        tap(companies.getChildAt(0));
        assertTrue(picker.isFinishing());
        // Robolectric does not route the picker's result back by itself. This passes its result
        // code and intent into the form's onActivityResult, keyed by the intent the form started
        // it with.
        shadowOf(form).receiveResult(picker.getIntent(),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String chosen = text(form, R.id.express_number_chose_company);
        // The company is not fixed here because the list's order comes from the server. The test
        // only requires that some company name was filled in.
        assertFalse(chosen.isEmpty());

        tap(submit);
        // The form finishes only after the server accepts the waybill, so the wait covers the
        // network round trip.
        assertTrue(waitUntil(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A new form built from a copy of the same intent loads the return afresh. Seeing the
        // saved number and company proves the server stored them, not just the old form's views.
        ExpressNumberActivity again = Robolectric.buildActivity(ExpressNumberActivity.class,
                new Intent(form.getIntent())).setup().get();
        assertTrue(waitForText(again, "ZTO900001"));
        assertEquals(chosen, text(again, R.id.express_number_chose_company));
    }

    @Test
    public void theTrackingPageShowsTheParcelItsGoodsAndItsTrail() throws Exception {
        // Order 5003 is in the sent state, so its details page has a parcel line to open.
        OrderDetailsActivity order = order("5003", "已发货");
        tap(order.findViewById(R.id.order_line_express));
        ExpressDetailsActivity2 parcel = next(ExpressDetailsActivity2.class);
        // The company and waybill number are shown together in one text, separated by a space.
        assertTrue(waitForText(parcel, "圆通速递 YT1000000001"));
        ViewGroup goods = parcel.findViewById(R.id.order_details_rec);
        ViewGroup trail = parcel.findViewById(R.id.express_details_rec);
        // Both lists fill from separate data, so the test waits until each has at least one row
        // before checking positions.
        assertTrue(waitUntil(() -> goods.getChildCount() > 0 && trail.getChildCount() > 0));
        shown(parcel, R.id.express_details_back);
        shown(parcel, R.id.express_details_number);
        View copy = shown(parcel, R.id.express_details_copy);
        // The receiver line must begin with the same name that the order page shows for the
        // address.
        assertTrue(text(parcel, R.id.tv_receiver_info).startsWith(text(order, R.id.order_address_name)));
        shown(parcel, R.id.tv_receiver_info);
        shown(parcel, R.id.tv_adress);
        assertOnScreen(goods.getChildAt(0));
        assertOnScreen(trail.getChildAt(0));
        // The tip view is only checked to be hidden once trail rows exist.
        assertFalse("no waiting notice once the trail is there", parcel.findViewById(R.id.express_details_tip).isShown());
        assertTrue("the parcel, its goods, then its trail",
                top(copy) < top(goods.getChildAt(0)) && top(goods.getChildAt(0)) < top(trail.getChildAt(0)));

        // The copy button copies the bare waybill number, without the company name that shares its
        // line.
        tap(copy);
        assertEquals("YT1000000001", clipboard());
        tap(parcel.findViewById(R.id.express_details_back));
        assertTrue(parcel.isFinishing());
    }

    @Test
    public void theRefundDetailsShowTheStateTheMoneyAndTheGoodsOnTheFirstScreen() throws Exception {
        // Order 5002 is in the 正在出库 state, before shipping. Its refund goes straight to the refund
        // details, with no request form.
        Refund6DetailsActivity refunded = refund(order("5002", "正在出库"), Refund6DetailsActivity.class);
        assertTrue(waitForText(refunded, "退款成功"));
        View state = shown(refunded, R.id.refund_details_text);
        shown(refunded, R.id.refund_top_ic);
        shown(refunded, R.id.refund_details_tip);
        View money = shown(refunded, R.id.refund_details_money);
        // The full 129.00 comes back, and the money is shown without a currency sign.
        assertEquals("129.00", text(refunded, R.id.refund_details_money));
        shown(refunded, R.id.refund_details_type);
        assertEquals("退回零钱", text(refunded, R.id.refund_details_type));
        View picture = shown(refunded, R.id.iv_image);
        shown(refunded, R.id.tv_name);
        assertEquals("商务长袖衬衫", text(refunded, R.id.tv_name));
        assertTrue("the state, the money, then the goods", top(state) < top(money) && top(money) < top(picture));
        shown(refunded, R.id.refund_details_line_message);
        shown(refunded, R.id.refund_details_order);
        shown(refunded, R.id.refund_details_service_copy);
        shown(refunded, R.id.order_btn_car);

        // The order-number copy places the order number, with its letter prefix, on the clipboard.
        tap(shown(refunded, R.id.refund_details_order_copy));
        assertEquals("MD5002", clipboard());
        tap(refunded.findViewById(R.id.refund_details_service_copy));
        // The service copy puts on the clipboard exactly what the service text view shows.
        assertEquals(text(refunded, R.id.refund_details_service), clipboard());
        // The again button closes the refund details.
        tap(shown(refunded, R.id.order_btn_again));
        assertTrue(refunded.isFinishing());
    }

    @Test
    public void theRefundRequestOfASentOrderAsksForAReasonAndSubmits() throws Exception {
        // Order 5003 was sent, so refunding it opens the request form instead of the details.
        ApplyRefundActivity form = refund(order("5003", "已发货"), ApplyRefundActivity.class);
        assertTrue(waitForText(form, "退至购物金")); // a red-bag order's refund
        shown(form, R.id.refund_back);
        shown(form, R.id.order_toast_tv);
        View reason = shown(form, R.id.refund_reason);
        shown(form, R.id.refund_amount);
        assertEquals("269.00", text(form, R.id.refund_amount)); // 299.00 less the bag that came off its price
        shown(form, R.id.return_lucky_money_ll);
        // The red-bag deduction shows with one decimal: 299.00 − 30.0 = 269.00, the amount above.
        assertEquals("-30.0", text(form, R.id.return_lucky_money_di_kou_tv));
        shown(form, R.id.refund_type);
        View submit = shown(form, R.id.btn_refund);
        assertTrue("提交申请 at the foot of the screen", top(submit) + submit.getHeight() > 1920 - 240);
        // The submit button is set not clickable until a reason is picked, so a tap now would do
        // nothing.
        assertFalse("提交申请 waits for a reason", submit.isClickable());

        tap(reason);
        // The reason list opens in a PopupWindow, not a Dialog, so it is found through the
        // application shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup reasons = pop.findViewById(R.id.pop_service_list_reasons);
        assertTrue(waitUntil(() -> reasons.getChildCount() > 0));
        tap(reasons.getChildAt(0));
        // The first two characters of the row's text are not part of the reason the form shows
        // afterwards, so they are dropped before comparing.
        String chosen = ((TextView) reasons.getChildAt(0)).getText().toString().substring(2);
        tap(pop.findViewById(R.id.pop_service_list_ok));
        assertEquals(chosen, text(form, R.id.refund_reason));
        assertTrue(submit.isClickable());
        tap(submit);
        // Submitting opens the refund details for the same order, passed as an int extra under
        // "orderId".
        assertTrue(next(RefundDetailsActivity.class).getIntent().getIntExtra("orderId", 0) == 5003);
    }
}
