/*
 * Checks goods rows on the home tab, a category list, a shop, the collections, the history, the
 * cart and the red-bag record against a local mall server. Robolectric uses native graphics, so
 * views get real sizes at 360x640dp xxhdpi, which is 3 px per dp. Rows are found by the text they
 * show (rowOf) or by a view id counted across rows (find). A row that may sit below the fold is
 * brought up with at most three upward swipes before its on-screen check. assertRedBag holds the
 * shared rule: the red-bag block is visible and its text ends in the amount, then 元. Most tests
 * end by tapping a row and reading the extra the next screen was started with.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.swipeUp;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.controller.LookHistoryActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.home.controller.HomeTabFg;
import com.example.maidumall.mine.controller.MyCreditActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPaySeeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import mallserver.MallServer;

/**
 * Goods rows on a 1080x1920 phone as a user meets them: compact, the red bag in yuan beside its
 * label, the shop name inside the row that opens the shop; and the recommended tab's banner with
 * the posters beside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoodsRowsTest {
    /** A row should stay well under half of the 640dp screen. */
    private static final int MAX_ROW_PX = 200 * 3;

    /**
     * Replaced in every setUp, so each test reads the server's seeded goods.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // EventBus and ConstantsCode.currentPage are static and outlive one test. Clearing them
        // stops an earlier test's sticky events or page index from reaching this test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    @Test
    public void theRecommendedTabShowsTheBannerWithThePostersBesideItThenCompactRows() throws Exception {
        // No login here, because the recommended tab and category lists load for a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitForText(main, "纯棉圆领短袖T恤"));
        RecyclerView rows = recommended(main);
        // The second poster and the banner are bound in their own row items once the feed arrives,
        // so the test waits for both before measuring.
        assertTrue(waitUntil(() -> find(rows, R.id.iv_poster, 1) != null && find(rows, R.id.banner, 0) != null));
        View banner = find(rows, R.id.banner, 0);
        // Swipes at most three times. The on-screen assertion after it fails if the posters are
        // still off screen.
        for (int swipe = 0; swipe < 3 && !onScreen(find(rows, R.id.iv_poster, 1)); swipe++) {
            swipeUp(main);
        }
        // The posters take the banner's width only once their pictures load, so widths are
        // compared inside a wait rather than at once.
        assertTrue("the posters take the banner's width once their pictures are in", waitUntil(() ->
                find(rows, R.id.iv_poster, 0).getWidth() == banner.getWidth() && find(rows, R.id.iv_poster, 1).getWidth() == banner.getWidth()));
        Rect b = rect(banner);
        Rect first = rect(find(rows, R.id.iv_poster, 0));
        Rect second = rect(find(rows, R.id.iv_poster, 1));
        assertTrue(onScreen(banner) && onScreen(find(rows, R.id.iv_poster, 0)) && onScreen(find(rows, R.id.iv_poster, 1)));
        assertTrue("the posters stand right of the banner", first.left >= b.right && second.left >= b.right);
        // The one-pixel slack on the first poster's top absorbs rounding between the banner's and
        // the poster's layout.
        assertTrue("one under the other", second.top >= first.bottom && first.top >= b.top - 1);
        // For example, a banner 300 px tall passes if the two stacked posters span between 271 and
        // 329 px.
        assertTrue("two as tall as the banner", Math.abs(second.bottom - first.top - b.height()) < b.height() / 10);

        // Looked up again after each swipe, because RecyclerView may rebind a recycled row view to
        // other goods.
        View row = rowOf(rows, "纯棉圆领短袖T恤");
        for (int swipe = 0; swipe < 3 && !onScreen(row.findViewById(R.id.ll_red_packet)); swipe++) {
            swipeUp(main);
            row = rowOf(rows, "纯棉圆领短袖T恤");
        }
        assertTrue(row.getHeight() < MAX_ROW_PX);
        // The home row shows the red bag as a bare integer, "5", with no decimals.
        assertRedBag(row, "5");
        assertTrue(texts(row.findViewById(R.id.ll_shopping_name)).contains("青禾服饰旗舰店"));
        tap(row);
        // The goods details open with the goods' extendId, 10011, as an int extra.
        assertEquals(10011, next(GoodsDetailsActivity.class).getIntent().getIntExtra("extendId", 0));
    }

    @Test
    public void aTwoColumnListRowOpensItsShopWhoseRowsOpenTheGoods() throws Exception {
        // The category comes in as an int extra, and the grid list loads that category's goods.
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("categoryId", 2)).setup().get();
        assertTrue(waitForText(list, "20W快充充电器"));
        // One second of looper time lets the pictures load and the grid relayout, so row heights
        // are final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = rowOf(list.findViewById(R.id.rv_product_type_search_grid_list), "20W快充充电器");
        // 600 + 660 = 1260 px is the cap for a grid row, which is taller than a home row.
        assertTrue(row.getHeight() < MAX_ROW_PX + 220 * 3); // the picture is 1.3 times the half width
        assertRedBag(row, "4");
        assertTrue(onScreen(withText(row, "2410人已抢")));
        View shop = row.findViewById(R.id.ll_shopping_name);
        // The shop block's texts equal the shop name alone, with no other text inside the tappable
        // area.
        assertTrue(onScreen(shop) && texts(shop).equals("声波数码旗舰店"));
        tap(shop);
        ShopListActivity store = next(ShopListActivity.class);
        // Tapping the shop name opens that shop's list, keyed by an int brandId extra.
        assertEquals(2, store.getIntent().getIntExtra("brandId", 0));

        assertTrue(waitForText(store, "真无线蓝牙耳机"));
        for (int swipe = 0; swipe < 3 && !onScreen(rowOf(store.findViewById(R.id.rv_product_type_search_grid_list),
                "真无线蓝牙耳机").findViewById(R.id.ll_red_packet)); swipe++) {
            swipeUp(store);
        }
        View goods = rowOf(store.findViewById(R.id.rv_product_type_search_grid_list), "真无线蓝牙耳机");
        // In this shop's list the red bag is 30, again shown as an integer.
        assertRedBag(goods, "30");
        tap(goods);
        assertEquals(20021, next(GoodsDetailsActivity.class).getIntent().getIntExtra("extendId", 0));
    }

    @Test
    public void collectedAndSeenGoodsShowTheirRedBagInYuan() throws Exception {
        // Collections and history belong to a user, so this test logs in first.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.shou_cang_ll));
        // 已收藏 appears only after the server takes the collect request, so the list below will hold
        // the goods.
        assertTrue(waitForText(details, "已收藏"));

        CollectedListActivity collected = Robolectric.buildActivity(CollectedListActivity.class).setup().get();
        assertTrue(waitForText(collected, "纯棉圆领短袖T恤"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = rowOf(collected.findViewById(R.id.collected_rec), "纯棉圆领短袖T恤");
        // The collected list writes the same red bag with two decimals, "5.00", while the home row
        // writes "5".
        assertRedBag(row, "5.00");
        tap(row);
        assertEquals(10011, next(GoodsDetailsActivity.class).getIntent().getIntExtra("extendId", 0));

        LookHistoryActivity history = Robolectric.buildActivity(LookHistoryActivity.class).setup().get();
        assertTrue(waitForText(history, "纯棉圆领短袖T恤"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View seen = rowOf(history.findViewById(R.id.look_history_rec), "纯棉圆领短袖T恤");
        // A history row uses one of two layouts, sl or sl_chaoji, so either being on screen is
        // accepted.
        assertTrue(onScreen(seen.findViewById(R.id.sl)) || onScreen(seen.findViewById(R.id.sl_chaoji)));
        // The row's texts contain the amount and 元 one after the other.
        assertTrue(texts(seen).contains("5.00\n元"));
        tap(seen);
        assertEquals(10011, next(GoodsDetailsActivity.class).getIntent().getIntExtra("extendId", 0));
    }

    @Test
    public void cartAndRedBagRecordRowsFitWithTheirButtons() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_cart));
        assertTrue(waitForText(main, "纯棉圆领短袖T恤"));
        RecyclerView cart = main.findViewById(R.id.shop_rec_goods);
        View first = cart.getChildAt(0);
        View second = cart.getChildAt(1);
        assertTrue(first.getHeight() < MAX_ROW_PX && onScreen(second.findViewById(R.id.item_shop_jia))
                && onScreen(second.findViewById(R.id.item_shop_btn_check)));
        // The tap lands on view1, the area beside the check box rather than the box itself, and
        // still ticks the row.
        tap(first.findViewById(R.id.view1)); // beside the check box
        // The checked state is read from the drawable's resource id. The row is fetched again
        // inside the wait, because ticking may rebind the cart's rows.
        assertTrue(waitUntil(() -> shadowOf(((ImageView) cart.getChildAt(0).findViewById(R.id.item_shop_btn_check))
                .getDrawable()).getCreatedFromResId() == R.mipmap.pop_pay_click_iv));

        MyCreditActivity credit = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        assertTrue(waitForText(credit, "真无线蓝牙耳机"));
        View record = rowOf(credit.findViewById(R.id.lock_money_rec), "真无线蓝牙耳机");
        // The record row must fit under the row cap with its held marker on screen.
        assertTrue(record.getHeight() < MAX_ROW_PX && onScreen(record.findViewById(R.id.tv_held)));
        assertTrue(texts(record).contains("红包\n30.00\n元"));
        tap(record);
        // Tapping a record opens the red-bag detail screen. next fails if another screen came
        // instead.
        next(RedBagDetailsNoPaySeeActivity.class);
    }

    /** The bounty stands in ll_red_packet with its unit, on screen. */
    private static void assertRedBag(View row, String bounty) {
        // Callers pass the bounty exactly as that screen writes it, for example "5", "30" or
        // "5.00", and the check is an exact suffix match.
        View redPacket = row.findViewById(R.id.ll_red_packet);
        assertTrue("the red bag is on screen", onScreen(redPacket));
        // The block's texts are the failure message, so a mismatch shows what was actually drawn.
        assertTrue(texts(redPacket), texts(redPacket).endsWith(bounty + "\n元"));
    }

    private static RecyclerView recommended(MainActivity main) {
        // The recommended list lives two fragment levels down. The search walks MainActivity's
        // fragments to HomePageFgm2, then its children to the HomeTabFg whose "pos" argument is 0.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomePageFgm2) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof HomeTabFg && page.getArguments().getInt("pos") == 0) {
                        return page.getView().findViewById(R.id.home_tab_rv);
                    }
                }
            }
        }
        // Reached when the home tab or its first page has not been attached yet.
        throw new AssertionError("no recommended tab");
    }

    /** The index-th view with this id in the list's rows, or null. */
    private static View find(RecyclerView list, int id, int index) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // index is counted down only on rows that hold the id. For example, index 1 skips the
            // first row holding iv_poster and returns the second.
            if (v != null && index-- == 0) {
                return v;
            }
        }
        return null;
    }

    /** The row of the list that shows the goods' name. */
    private static View rowOf(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) { // a badge's spaces may lead the name
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * The return value of getGlobalVisibleRect is ignored, so visibility is checked separately
     * with onScreen.
     */
    private static Rect rect(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

}
