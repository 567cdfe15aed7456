/*
 * Drives the main activity under Robolectric with native graphics on a 360x640dp xxhdpi screen,
 * against a local mall server. The tests check which views the user can see, which come into view
 * after upward swipes, and what taps on them open. Before each test a fresh server starts, sticky
 * EventBus events are cleared and the static ConstantsCode.currentPage goes back to 0, since
 * static state outlives each test's activities. Visibility goes through MallTestSupport's
 * onScreen, swipeUp and tap helpers, and the cart test also draws the delete button into a bitmap
 * to read its colour.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.onScreen;
import static com.example.maidumall.MallTestSupport.swipeUp;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.mine.controller.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/**
 * The tabs on a 1080x1920 phone as a user meets them: what the screen shows, what a swipe brings
 * into view, and the taps that follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenReachTest {
    /**
     * Started anew before each test and stopped after it; the tests log in and load their data
     * through it.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Sticky events stay in the default EventBus across tests run in the same JVM, so they are
        // removed before any activity is built.
        EventBus.getDefault().removeAllStickyEvents();
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /**
     * Builds MainActivity through the full create/start/resume setup and taps the given bottom
     * tab; callers wait for the tab's content themselves.
     */
    private static MainActivity mainOnTab(int tabId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(tabId));
        return main;
    }

    @Test
    public void mineTabEntriesComeOnScreenBySwipingAndOpenTheirScreens() throws Exception {
        // Logging in first lets the mine tab show the seed user's name, which is awaited below,
        // instead of the signed-out state.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = mainOnTab(R.id.main_tab_mine);
        assertTrue(waitForText(main, "小禾"));
        int[] entries = {R.id.lin_personal, R.id.lin_like, R.id.lin_look, R.id.lin_coupon, R.id.lin_red,
                R.id.mine_balance, R.id.mine_ticket2, R.id.mine_bank_card, R.id.mine_ticket, R.id.rl_tab5,
                R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4, R.id.lin_address, R.id.lin_setting,
                R.id.lin_safe, R.id.lin_pay, R.id.lin_privacy, R.id.lin_xi_tong, R.id.mine_btn_business,
                R.id.tv_tab1, R.id.tv_tab2};
        // Names rather than ids are collected, so a failing assertEquals prints readable resource
        // names of the entries never seen.
        List<String> unseen = new ArrayList<>();
        for (int id : entries) {
            unseen.add(main.getResources().getResourceEntryName(id));
        }
        // At most eight rounds, each marking every entry now on screen as seen and then swiping up
        // once. The loop ends early once nothing is unseen. The check runs before each swipe, so
        // the position after the eighth swipe is not checked.
        for (int swipe = 0; swipe < 8 && !unseen.isEmpty(); swipe++) {
            for (int id : entries) {
                if (onScreen(main.findViewById(id))) {
                    // remove(Object) drops the first equal name; later calls for a name already
                    // removed change nothing.
                    unseen.remove(main.getResources().getResourceEntryName(id));
                }
            }
            swipeUp(main);
        }
        assertEquals(new ArrayList<String>(), unseen);

        // The settings entry has been seen by now; tapping it must lead to SettingActivity, which
        // next is told to expect.
        tap(main.findViewById(R.id.lin_setting));
        MallTestSupport.next(SettingActivity.class);
    }

    @Test
    public void homeGoodsComeIntoViewWhenTheHeaderIsSwipedAway() throws Exception {
        // Without a tab tap the activity opens on the home tab, as the search-bar check below
        // relies on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitForText(main, "纯棉圆领短袖T恤"));
        assertTrue("the search bar heads the home tab", onScreen(main.findViewById(R.id.tv_search_action)));
        // The goods name is loaded into the view tree but sits below the header, so it is not yet
        // on screen.
        assertFalse(onScreen(goodsName(main.getWindow().getDecorView(), "纯棉圆领短袖T恤")));

        // The recommended tab's banner and posters come first; a few swipes bring the goods up.
        for (int swipe = 0; swipe < 4 && !onScreen(goodsName(main.getWindow().getDecorView(), "纯棉圆领短袖T恤")); swipe++) {
            swipeUp(main);
        }
        assertTrue("swipes up scroll the header away, not into load-more",
                onScreen(goodsName(main.getWindow().getDecorView(), "纯棉圆领短袖T恤")));
        // The tab layout must still be on screen once the goods have come up.
        assertTrue(onScreen(main.findViewById(R.id.tabla_layout)));
    }

    /**
     * Depth-first search for a TextView whose text equals name; contentEquals compares the
     * CharSequence content, so styled text also matches. A match found under a child is only
     * returned if isShown, otherwise the search goes on to later children. Only the root of the
     * top call is returned without that check. Returns null when nothing shown matches, and that
     * null goes straight to onScreen.
     */
    private static View goodsName(View root, String name) {
        if (root instanceof TextView && name.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = goodsName(((ViewGroup) root).getChildAt(i), name);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cartManageSwapsSettlingForDeleteAndFavouriteInTheirOwnColours() throws Exception {
        // Logged in, so the cart holds the seed user's lines; the goods name is awaited before the
        // buttons are checked.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = mainOnTab(R.id.main_tab_cart);
        assertTrue(waitForText(main, "纯棉圆领短袖T恤"));
        View delete = main.findViewById(R.id.shop_btn_delete);
        assertTrue(onScreen(main.findViewById(R.id.shop_btn_commit)));
        // Outside manage mode the delete button is not shown at all, while the settle button is on
        // screen.
        assertFalse(delete.isShown());

        // The edit button toggles manage mode: the first tap swaps settle for delete and
        // favourite, the second tap swaps them back.
        tap(main.findViewById(R.id.shop_btn_edit));
        assertTrue(onScreen(delete));
        assertTrue(onScreen(main.findViewById(R.id.shop_btn_favorite)));
        assertFalse(main.findViewById(R.id.shop_btn_commit).isShown());
        // The red of the layout's own background, not the theme's white tint.
        Bitmap bitmap = Bitmap.createBitmap(delete.getWidth(), delete.getHeight(), Bitmap.Config.ARGB_8888);
        delete.draw(new Canvas(bitmap));
        // Samples halfway into the start padding at mid-height, a background point clear of the
        // text. For example, with 20px start padding on a 60px-tall button the pixel read is (10,
        // 30).
        int edge = bitmap.getPixel(delete.getPaddingStart() / 2, delete.getHeight() / 2);
        // Alpha is forced to opaque before comparing, so only the RGB channels must match the
        // layout's red.
        assertEquals(Color.parseColor("#FA4616"), edge | 0xFF000000);

        tap(main.findViewById(R.id.shop_btn_edit));
        // Leaving manage mode is polled with waitUntil rather than asserted at once.
        assertTrue(waitUntil(() -> onScreen(main.findViewById(R.id.shop_btn_commit)) && !delete.isShown()));
    }
}
