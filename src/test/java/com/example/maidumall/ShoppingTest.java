/*
 * Takes the seed user through buying: a SKU chosen on goods details goes into the cart, cart lines
 * are deleted by check or by long press, shopping gold is toggled on the submit screen, an order
 * is paid from the balance, and an Alipay payment fails. Each test starts its own server and logs
 * in with the started screens forgotten. Screens are built directly or taken as they follow from
 * taps through next. Where it matters, results are checked on the screen and also by asking the
 * server through ask with the stored login token.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.sheet;
import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Shopping as the seed's user does it: goods details to the cart, a cart line to a paid order. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        // The red bag page plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    @Test
    public void aSkuChosenOnTheDetailsGoesIntoTheCartOnceItsFlashSaleEnds() throws Exception {
        // The first details load falls in the flash sale, where no cart button is shown.
        GoodsDetailsActivity onSale = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(onSale, "纯棉圆领短袖T恤"));
        assertFalse(onSale.findViewById(R.id.go_to_shop_car_iv).isShown()); // flash-sale goods are bought at once
        // passTime moves the server's clock on; a second details screen is built because the first
        // still holds the sale data.
        server.passTime(120);
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        assertTrue(onScreen(details.findViewById(R.id.go_to_shop_car_iv)));
        tap(details.findViewById(R.id.go_to_shop_car_iv));
        // The sheet is found by its size heading; picking L must update the chosen line and stock
        // shown before the add tap.
        assertTrue(waitUntil(() -> withText(sheet("尺码"), "L") != null));
        tap(withText(sheet("尺码"), "L"));
        assertTrue(waitUntil(() -> sheet("已选：白色 L") != null && sheet("库存40件") != null));
        tap(withText(sheet("尺码"), "加入购物车"));
        // The sheet closing marks the add as finished.
        assertTrue(waitUntil(() -> sheet("尺码") == null));

        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        assertTrue(waitForText(cart, "白色,L"));
        // The cart row text checks the screen, and the raw cart JSON checks that extendid 10012 is
        // in the server's cart.
        assertTrue(ask("shopping/get_cart").contains("\"extendid\":10012"));
    }

    @Test
    public void theCartsBackArrowLeavesItsOwnScreenAndIsNotOnTheMainTab() throws Exception {
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        // The standalone cart shows its back arrow and finishes when it is tapped; the same layout
        // inside the main activity's cart tab keeps the arrow hidden.
        assertTrue(cart.findViewById(R.id.message_back_iv).isShown());
        tap(cart.findViewById(R.id.message_back_iv));
        assertTrue(cart.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_cart));
        assertFalse(main.findViewById(R.id.message_back_iv).isShown());
    }

    @Test
    public void aCheckedCartLineIsDeletedAndASecondDeleteAsksForAChoice() throws Exception {
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        assertTrue(waitForText(cart, "黑色,M"));
        // row finds the cart line by its SKU text, and the tap hits that line's own check box.
        tap(row(cart.findViewById(R.id.shop_rec_goods), "黑色,M").findViewById(R.id.item_shop_btn_check));
        tap(cart.findViewById(R.id.shop_btn_edit));
        // In manage mode, delete removes the checked line; the toast, the list text and the server
        // cart must all agree that it is gone.
        tap(cart.findViewById(R.id.shop_btn_delete));
        assertTrue(waitUntil(() -> "删除成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(texts(cart.findViewById(R.id.shop_rec_goods)).contains("黑色,M"));
        assertFalse(ask("shopping/get_cart").contains("\"extendid\":10013"));

        // A second delete with nothing checked is refused at once, so the toast is read without
        // waiting.
        tap(cart.findViewById(R.id.shop_btn_delete));
        assertEquals("请选中要删除的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongPressedCartLineIsDeletedAloneAndTheCheckedOneStaysChosen() throws Exception {
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        assertTrue(waitForText(cart, "15袋装"));
        // One line is checked, then a different line is long-pressed. The popup's right button
        // deletes only the long-pressed line, and extendid 10013 staying in the server cart shows
        // the checked line survived.
        tap(row(cart.findViewById(R.id.shop_rec_goods), "黑色,M").findViewById(R.id.item_shop_btn_check));
        row(cart.findViewById(R.id.shop_rec_goods), "15袋装").performLongClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.delete_popwindow_right));
        assertTrue(waitUntil(() -> !texts(cart.findViewById(R.id.shop_rec_goods)).contains("15袋装")));
        assertTrue(ask("shopping/get_cart").contains("\"extendid\":10013"));

        // Clearing recorded toasts stops the wait below from matching an earlier toast; this
        // delete then removes the line that is still checked.
        ShadowToast.reset();
        tap(cart.findViewById(R.id.shop_btn_edit));
        tap(cart.findViewById(R.id.shop_btn_delete));
        assertTrue(waitUntil(() -> "删除成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(ask("shopping/get_cart").contains("\"extendid\":10013"));
    }

    @Test
    public void theShoppingGoldTurnedOffAndOnAgainComesOffThePriceAgain() throws Exception {
        SubmitOrderActivity submit = MallTestSupport.submitCartLine("每日坚果混合装");
        MallTestSupport.settle();
        // The first reading comes after settle. The gold row tapped twice toggles it off and back
        // on, so the price must change and then return to exactly this reading.
        String withGold = finalPrice(submit);
        tap(submit.findViewById(R.id.submit_dai_jin_rl));
        assertFalse(withGold.equals(finalPrice(submit)));
        tap(submit.findViewById(R.id.submit_dai_jin_rl));
        assertEquals(withGold, finalPrice(submit));
    }

    /**
     * Joins the whole part and the decimal part shown in two views into one string; for example,
     * parts "57" and ".00" read as "57.00".
     */
    private static String finalPrice(SubmitOrderActivity submit) {
        return ((TextView) submit.findViewById(R.id.tv_final_price)).getText() + ""
                + ((TextView) submit.findViewById(R.id.tv_final_price_dot)).getText();
    }

    @Test
    public void aCartLineIsOrderedAndPaidFromTheBalance() throws Exception {
        SubmitOrderActivity submit = MallTestSupport.submitCartLine("黑色,M");
        // The line's price on the submit screen is awaited before the bag is opened.
        assertTrue(waitForText(submit, "¥80.00"));
        // The seed's user may draw a red bag: the order is made as the bag opens.
        RedBagDetailsNoPayActivity redBag = MallTestSupport.openBag(submit);
        tap(redBag.findViewById(R.id.iv_pay));
        // The pay button on the red bag screen brings up a sheet whose balance row shows 80.0.
        assertTrue(waitUntil(() -> sheet("余额￥80.0") != null));
        tap(withText(sheet("余额￥80.0"), "立即支付"));
        // next expects PayFinishActivity to follow the payment.
        next(PayFinishActivity.class);

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The order list is polled until the ordered line's row reads as paid; meanwhile row
        // returns an empty view, so texts gets no null.
        assertTrue(waitUntil(() -> texts(row(orders.findViewById(R.id.order_list_rec), "黑色 M")).contains("已付款")));
        // The user info is read straight from the server to check the remaining lock_money after
        // the payment.
        assertTrue(ask("user/get_userinfo").contains("\"lock_money\":\"23.00\""));
        tap(row(orders.findViewById(R.id.order_list_rec), "黑色 M"));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        assertTrue(waitForText(details, "购物金付款"));
        assertEquals("57.00", ((TextView) details.findViewById(R.id.order_pay_type_price_tv2)).getText().toString()); // what was paid
    }

    @Test
    public void anAlipayFailureWithTheGoodsDetailsBehindEndsInTheUnpaidToast() throws Exception {
        // Reaching the cart from goods details keeps that details screen behind it; after the
        // Alipay attempt fails, it must not be finished.
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.details_shopping_car));
        SubmitOrderActivity submit = MallTestSupport.submitCartLine(next(ShoppingCart2Activity.class), "15袋装");
        assertTrue(waitForText(submit, "每日坚果混合装"));
        RedBagDetailsNoPayActivity redBag = MallTestSupport.openBag(submit);
        tap(redBag.findViewById(R.id.iv_pay));
        assertTrue(waitUntil(() -> sheet("支付宝支付") != null));
        // The Alipay row is selected before paying, so the payment goes that way and its failure
        // brings up the toast.
        tap(sheet("支付宝支付").findViewById(R.id.pop_pay_zfb_pay_ll));
        tap(withText(sheet("支付宝支付"), "立即支付"));
        assertTrue(waitUntil(() -> "支付失败，请重新选择支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(details.isFinishing());
    }

    /** What the server answers the logged-in user for an /api/v1 call. */
    private String ask(String path) throws Exception {
        // Sends a GET with the token that login saved under the token key, or an empty one if none
        // is saved; the tests match the returned JSON by substring.
        Request request = new Request.Builder().url(server.baseUrl() + "/api/v1/" + path)
                .header("token", MMKVHelper.INSTANCE.getMMKVValue("token", "")).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The row of list that shows text (an empty view while there is none). */
    private static View row(ViewGroup list, String text) {
        // Only the direct children of list are searched, and a null list ends the loop at once.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The fallback view has no children and no id, so its text is empty and findViewById on it
        // gives null.
        return new View(RuntimeEnvironment.getApplication());
    }
}
