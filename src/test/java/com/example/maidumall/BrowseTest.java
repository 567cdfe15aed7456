/*
 * Browses the mall through the app's screens in Robolectric against a MallServer that each test
 * starts fresh. Only the collecting test signs in; the others browse as a guest. tapItem waits for
 * a list to show a text and taps the row that starts with it, next turns the intent an activity
 * recorded into a started activity, and order reads the goods names a list shows from top to
 * bottom. Sorting and filtering are checked by comparing that order or its length.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.controller.LookHistoryActivity;
import com.example.maidumall.search.controller.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** Browsing as a user: categories, search, sorting, collecting and the browsing history. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Started in setUp and stopped in tearDown; only the collecting test uses it directly, to sign
     * in.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }


    /** Taps the item of the list that shows text. */
    private static void tapItem(Activity activity, int listId, String text) throws InterruptedException {
        // Waits until the list exists and shows the text, since both arrive after the server
        // replies.
        assertTrue(text + " in the list", MallTestSupport.waitUntil(() -> activity.findViewById(listId) != null
                && MallTestSupport.texts(activity.findViewById(listId)).contains(text)));
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when its text is exactly the string or its first line is; so "充电器"
            // does not pick a row whose first line is "20W快充充电器".
            if (MallTestSupport.texts(list.getChildAt(i)).equals(text) || MallTestSupport.texts(list.getChildAt(i)).startsWith(text + "\n")) {
                // Only the first matching row is tapped.
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Starts the activity the last one started, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records a started activity instead of launching it; this removes the
        // recorded intent from the shadow, so each intent is taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent keeps its extras, such as the category id or the
        // search word.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aCategoryLeadsToItsGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_classify));
        // Picking the category on the left fills the right-hand lists from the server.
        tapItem(main, R.id.rec_category, "数码家电");
        assertTrue(MallTestSupport.waitForText(main, "充电器"));
        assertTrue(MallTestSupport.texts(main.findViewById(R.id.category_brand_rec)).contains("声波"));
        // Clothing is not among this category's goods.
        assertFalse(MallTestSupport.texts(main.findViewById(R.id.category_list_rec)).contains("T恤"));
        tapItem(main, R.id.category_list_rec, "充电器");
        // Tapping a subcategory starts the goods list for it.
        GoodsListActivity list = next(main, GoodsListActivity.class);
        assertTrue(MallTestSupport.waitForText(list, "20W快充充电器"));
        // The list holds only that subcategory's goods.
        assertFalse(MallTestSupport.texts(list.getWindow().getDecorView()).contains("真无线蓝牙耳机"));
    }

    @Test
    public void aSearchShowsTheMatchingGoodsAndIsKept() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot keywords come from the server, so their arrival shows the screen has loaded.
        assertTrue("hot keywords", MallTestSupport.waitForText(search, "蓝牙耳机"));
        ((EditText) search.findViewById(R.id.search_edit)).setText("耳机");
        // Starts the search with the word typed in.
        tap(search.findViewById(R.id.go_search_tv));
        GoodsListActivity list = next(search, GoodsListActivity.class);
        assertTrue(MallTestSupport.waitForText(list, "真无线蓝牙耳机"));
        assertFalse(MallTestSupport.texts(list.getWindow().getDecorView()).contains("20W快充充电器"));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A second search screen shows the word kept in its history.
        assertTrue("kept in the history", MallTestSupport.texts(again.findViewById(R.id.search_labelview)).contains("耳机"));
    }

    @Test
    public void thePriceTabSortsTheList() throws Exception {
        // Category 1 holds the three clothing goods that order() looks for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("categoryId", 1);
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        assertTrue(MallTestSupport.waitForText(list, "碎花雪纺连衣裙"));
        // The price tab switches direction on each tap: the first tap sorts dearest first, the
        // second cheapest first.
        tap(list.findViewById(R.id.ll_tab3));
        // Polled, because the sorted list arrives after a new request.
        assertTrue("dearest first", MallTestSupport.waitUntil(() -> order(list).equals("碎花雪纺连衣裙,商务长袖衬衫,纯棉圆领短袖T恤")));
        tap(list.findViewById(R.id.ll_tab3));
        assertTrue("cheapest first", MallTestSupport.waitUntil(() -> order(list).equals("纯棉圆领短袖T恤,商务长袖衬衫,碎花雪纺连衣裙")));
    }

    @Test
    public void aMaximumPriceTypedAndClearedAgainLeavesTheListWhole() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("categoryId", 1);
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        // Lets the list load before the filter panel is opened.
        MallTestSupport.settle();
        tap(list.findViewById(R.id.tv_popScreen));
        // The filter panel is a popup window; the latest one the app opened is taken.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText max = panel.findViewById(R.id.screen_max_price);
        max.setText("50");
        // The field ends empty after holding a number, so the filter must not keep the 50.
        max.setText("");
        tap(panel.findViewById(R.id.pop_screen_yes));
        MallTestSupport.settle();
        // All three goods remain; a filtered-out list would give fewer names, though an empty one
        // still gives a length of 1, because splitting an empty string yields one element.
        assertEquals(3, order(list).split(",").length);
    }

    /** The goods names the list shows, top to bottom. */
    private static String order(Activity list) {
        List<String> names = new ArrayList<>();
        // Splits the list's text into lines, top to bottom.
        for (String text : MallTestSupport.texts(list.findViewById(R.id.rv_goods_list_rec)).split("\n")) {
            // Only a whole trimmed line equal to one of the three names counts, so other lines on
            // a row are skipped.
            if (text.trim().matches("纯棉圆领短袖T恤|商务长袖衬衫|碎花雪纺连衣裙")) {
                names.add(text.trim());
            }
        }
        // Three goods in order give, for example, "纯棉圆领短袖T恤,商务长袖衬衫,碎花雪纺连衣裙".
        return String.join(",", names);
    }

    @Test
    public void aCollectedGoodsIsListedAndASeenOneIsInTheHistory() throws Exception {
        // Collecting needs a signed-in user.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(MallTestSupport.waitForText(details, "纯棉圆领短袖T恤"));
        // The goods' reviews load too.
        assertTrue("the goods' reviews", MallTestSupport.waitForText(details, "面料舒服"));
        // Tapping collect makes the button show the collected state.
        tap(details.findViewById(R.id.shou_cang_ll));
        assertTrue(MallTestSupport.waitForText(details, "已收藏"));
        // A new collected list loads from the server and shows the goods.
        CollectedListActivity collected = Robolectric.buildActivity(CollectedListActivity.class).setup().get();
        assertTrue(MallTestSupport.waitForText(collected, "纯棉圆领短袖T恤"));
        // Opening the goods' details earlier put them in the browsing history.
        LookHistoryActivity history = Robolectric.buildActivity(LookHistoryActivity.class).setup().get();
        assertTrue(MallTestSupport.waitForText(history, "纯棉圆领短袖T恤"));
    }
}
