/*
 * Exercises the home page's big red-bag strip, the goods details' more popup and the buyer-message
 * sheet of the submit-order screen. Robolectric uses native graphics at 360x640dp xxhdpi, so each
 * dp limit is written as a number times 3 px. Each test starts the local mall server and clears
 * the static EventBus sticky events and ConstantsCode.currentPage before opening screens. Layout
 * checks compare positions from MallTestSupport.top and left and require each view to be on
 * screen. For the strip, the test also fetches the opened web page over HTTP with OkHttp and calls
 * the page's JavaScript bridge object directly to drive the native side.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.left;
import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.webview.H5CallBackAndroid;
import com.example.maidumall.webview.WebAc;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import mallserver.MallServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * On a 1080x1920 phone: the home page's 超大红包 tiles side by side, each with its picture, price
 * and red bag, and the server's page they open; the goods details' more popup, one worded line
 * with its icon per entry; the buyer message sheet of the submit-order screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeTilesTest {
    /**
     * Replaced in every setUp, so each test reads the server's seeded goods.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Static state from an earlier test would otherwise reach the new MainActivity.
        EventBus.getDefault().removeAllStickyEvents();
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    @Test
    public void theBigRedBagStripHoldsItsGoodsOnceWhenTheHomeComesBack() throws Exception {
        // The controller is kept, not just the activity, so the test can pause and resume it
        // later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView tiles = main.get().findViewById(R.id.rv_chaodahongbao);
        MallTestSupport.settle();
        int count = tiles.getAdapter().getItemCount();
        assertTrue(count > 0);
        // A pause and resume runs the home's onResume path again, which may reload the strip.
        main.pause().resume();
        MallTestSupport.settle();
        // An unchanged count shows that coming back to the home does not append the same goods a
        // second time.
        assertEquals(count, tiles.getAdapter().getItemCount());
    }

    @Test
    public void theBigRedBagTilesStandSideBySideWithPicturePriceAndRedBagAndOpenTheirPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tiles = main.findViewById(R.id.rv_chaodahongbao);
        // Waits until at least four tiles are fully drawn with their pictures set. The strip's
        // images load after the first layout.
        assertTrue("four tiles with their pictures in", waitUntil(() -> whole(tiles) >= 4));
        View first = null;
        View last = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (!onScreen(tile)) {
                // The strip scrolls by itself, so partly visible tiles at its edges are left out
                // of every check.
                continue; // the strip glides on by itself
            }
            assertTrue(onScreen(tile.findViewById(R.id.iv_img)));
            assertNotNull(((ImageView) tile.findViewById(R.id.iv_img)).getDrawable());
            TextView price = tile.findViewById(R.id.tv_price);
            // The price must be digits, a point, then exactly two digits, for example "153.00".
            assertTrue(onScreen(price) && price.getText().toString().matches("\\d+\\.\\d\\d"));
            View bag = tile.findViewById(R.id.ll_item);
            // The red-bag block's texts are 红包, a whole number and 元, each as a separate text.
            assertTrue(onScreen(bag) && texts(bag).matches("红包\n\\d+\n元"));
            assertTrue("the red bag under the price, the price under the picture",
                    MallTestSupport.top(bag) >= MallTestSupport.top(price) + price.getHeight()
                            && MallTestSupport.top(price) >= MallTestSupport.top(tile.findViewById(R.id.iv_img)) + 64 * 3);
            if (last != null) {
                assertEquals("side by side", MallTestSupport.top(last), MallTestSupport.top(tile));
                // Each visible tile starts at or after the previous tile's right edge, on the same
                // top.
                assertTrue(left(tile) >= left(last) + last.getWidth());
            }
            first = first == null ? tile : first;
            last = tile;
        }
        // 1080 / 4 = 270 px, so at least four tiles fit across the screen.
        assertTrue("a tile is under a quarter of the screen", first.getWidth() <= 1080 / 4);

        View dress = null;
        for (int i = 0; i < tiles.getChildCount() && dress == null; i++) {
            // Chooses the tile by its texts, which start with its price and then its red bag. That
            // tile must be visible at this moment.
            if (onScreen(tiles.getChildAt(i)) && texts(tiles.getChildAt(i)).startsWith("153.00\n红包\n16\n元")) {
                dress = tiles.getChildAt(i);
            }
        }
        // Clears screens started earlier, so the next started activity is the one the tap opens.
        MallTestSupport.forgetStartedScreens();
        tap(dress);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebAc.class.getName(), page.getComponent().getClassName());
        // The web page's URL must end with the strip's path and the tapped goods' topId.
        assertTrue(page.getStringExtra("rootUrl"), page.getStringExtra("rootUrl").endsWith("super-red-envelope/index?topId=10031"));

        // The server serves the page, which opens goods and goes back through the screen's "android".
        WebAc web = Robolectric.buildActivity(WebAc.class, page).setup().get();
        // The screen hides its native header because the page draws its own back control.
        assertFalse("the page draws its own 返回", web.findViewById(R.id.web_ac_header).isShown());
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.web_ac_view));
        // A blocking OkHttp call fetches the same URL the WebView was told to load, since
        // Robolectric's WebView renders nothing.
        okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(view.getLastLoadedUrl()).build()).execute();
        assertEquals(200, served.code());
        assertTrue(served.body().string().contains("android.proDetail(g.extend_id)"));
        // The page reaches the app through the object registered under the name "android", so the
        // test calls that object as the page's script would.
        H5CallBackAndroid android = (H5CallBackAndroid) view.getJavascriptInterface("android");
        // proDetail opens the goods details for the id passed in.
        android.proDetail(10031);
        assertTrue(waitForText(next(GoodsDetailsActivity.class), "碎花雪纺连衣裙"));
        android.back("");
        // back finishes the web screen. The empty argument is accepted.
        assertTrue(web.isFinishing());
    }

    @Test
    public void theGoodsDetailsMorePopupShowsEachEntryWithItsIconAndOpensTheCart() throws Exception {
        // A logged-in user is needed, because the popup shows the user's cart count.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.details_btn_more));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View menu = popup.getContentView();
        // The cart count is shown once it has been loaded, so the wait keeps the layout checks off
        // a half-filled popup.
        assertTrue(waitUntil(() -> menu.findViewById(R.id.shop_num_tv).isShown()));
        String[] words = {"消息", "首页", "购物车", "浏览记录", "意见反馈"};
        // The ids pair with the words by position, and some id names differ from their words, so
        // the two arrays must stay in the same order.
        int[] entries = {R.id.goods_more_message, R.id.goods_more_search, R.id.goods_more_star,
                R.id.goods_more_look_history, R.id.goods_more_feedback};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = menu.findViewById(entries[i]);
            assertTrue(words[i], onScreen(entry));
            assertEquals(words[i], entry.getText().toString());
            // Index 0 of the relative compound drawables is the start-side icon.
            assertNotNull("the icon before " + words[i], entry.getCompoundDrawablesRelative()[0]);
            // Each entry fits on one line and stays under 60 dp (180 px).
            assertTrue("one line each", entry.getLineCount() == 1 && entry.getHeight() < 60 * 3);
            if (i > 0) {
                View above = menu.findViewById(entries[i - 1]);
                // Each entry starts at or below the bottom of the one before it.
                assertTrue(MallTestSupport.top(entry) >= MallTestSupport.top(above) + above.getHeight());
            }
        }
        View cartCount = menu.findViewById(R.id.shop_num_tv);
        assertTrue(onScreen(cartCount));
        // The count's vertical centre must be within 2 px of the cart line's centre.
        assertEquals("the cart's count at the end of its line", MallTestSupport.top(menu.findViewById(R.id.goods_more_star))
                + menu.findViewById(R.id.goods_more_star).getHeight() / 2, MallTestSupport.top(cartCount) + cartCount.getHeight() / 2, 2);

        tap(menu.findViewById(R.id.goods_more_star));
        // Choosing an entry closes the popup before the cart opens.
        assertFalse(popup.isShowing());
        assertTrue(waitForText(next(ShoppingCart2Activity.class), "黑色,M"));
    }

    @Test
    public void theBuyerMessageSheetTakesTheWordsForTheOrder() throws Exception {
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
        // Opens submit-order for the cart line whose spec reads 黑色,M.
        SubmitOrderActivity submit = MallTestSupport.submitCartLine("黑色,M");
        // The total appears once the order has been priced by the server.
        assertTrue(waitForText(submit, "¥80.00"));
        TextView message = submit.findViewById(R.id.buyer_message_et);
        tap(message);
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText box = sheet.findViewById(R.id.et);
        box.setText("请用纸箱包装");
        // Idling lets the text watcher update the counter before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.tv_cancel, R.id.tv_sure, R.id.et, R.id.tv_num}) {
            assertTrue(onScreen(sheet.findViewById(id)));
        }
        // 请用纸箱包装 is six characters, so the counter shows "6".
        assertEquals("6", ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
        View sure = sheet.findViewById(R.id.tv_sure);
        View cancel = sheet.findViewById(R.id.tv_cancel);
        assertEquals("取消 and 确定 in one bar over the box", MallTestSupport.top(cancel), MallTestSupport.top(sure));
        // The text box starts below the cancel and confirm bar.
        assertTrue(MallTestSupport.top(box) >= MallTestSupport.top(sure) + sure.getHeight());
        tap(sure);
        assertFalse(sheet.isShowing());
        // Confirming closes the sheet and copies the words into the order's message field.
        assertEquals("请用纸箱包装", message.getText().toString());
    }

    /** How many of the tiles are drawn whole with their pictures in. */
    private static int whole(ViewGroup tiles) {
        // Counts tiles that are fully on screen and have a picture set. Returns 0 for an empty
        // strip.
        int n = 0;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            n += onScreen(tile) && ((ImageView) tile.findViewById(R.id.iv_img)).getDrawable() != null ? 1 : 0;
        }
        return n;
    }
}
