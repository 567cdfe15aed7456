/*
 * Robolectric tests that open single screens against a MallServer started for each test and check
 * that what they show and send matches the server's seeded data. Helpers find the content of the
 * latest popup window, the row of a list that shows a text, and the nearest view that takes taps,
 * and let the main looper run for about a second when an answer changes nothing visible. open aims
 * any intent at the class it builds, so tests pass a bare Intent with only extras. tearDown idles
 * the main looper past the timed popup before the server stops.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.sheet;
import static com.example.maidumall.MallTestSupport.swipeUp;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.login.controller.UserAgreementActivity;
import com.example.maidumall.pushMessage.controller.FriendRedPacketAty;
import com.example.maidumall.pushMessage.controller.MessageDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBagMessage.RedDetailsActivity;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.webview.KFWebAc;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import mallserver.MallServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Screens that read the server's answers as the app's code reads them: cart, goods, customer
 * service, the store's rating, the privacy policy, WeChat sign-in, search, reviews, addresses, red
 * bags and their notices, flash sales.
 */
@RunWith(RobolectricTestRunner.class)
public class MallAnswersTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // The mine tab's help notice (a popup) closes itself after four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MallTestSupport.stopServer(server);
    }

    private void login() throws InterruptedException {
        // Logs in as the seed mobile before screens that need a token are opened.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass changes the intent passed in to point at type, so callers only put extras on a
        // new Intent.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The content of the popup window on show last. */
    private static View popup() {
        // null when no popup has been shown yet; callers poll popup inside waitUntil.
        android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /** The row of list that shows text. */
    private static View row(ViewGroup list, String text) {
        // Only direct children are searched, so the row must be an item of list itself; for a
        // RecyclerView only rows laid out count.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message carries the list's texts, so a failure shows which rows there were.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** view or the nearest parent of it that takes taps. */
    private static View clickable(View view) {
        // Climbs the parents until one has an OnClickListener, and stops at the top view if none
        // has; a text inside a row is often not the view that handles the tap.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Lets answers in for a second, for one that changes nothing on screen. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling and a 50 ms sleep give answers on OkGo's threads about a second
        // to be posted and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String toast() {
        // valueOf turns no toast at all into the text null, so equals comparisons never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwoSpecCartLineChangesItsSku() throws Exception {
        login();
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        assertTrue(waitForText(cart, "黑色,M"));
        // Tapping the type line of the black M's row opens the spec popup.
        tap(row(cart.findViewById(R.id.shop_rec_goods), "黑色,M").findViewById(R.id.ll_item_shop_goods_type));
        assertTrue(waitUntil(() -> withText(popup(), "白色") != null));
        tap(withText(popup(), "白色"));
        assertTrue(waitUntil(() -> texts(popup()).contains("库存50件"))); // the white M's own stock
        tap(popup().findViewById(R.id.pop_sku_ok));
        // Confirming changes the line's SKU in place: the row reads 白色,M and no 黑色,M row is left.
        assertTrue(waitForText(cart, "白色,M"));
        assertFalse(texts(cart.findViewById(R.id.shop_rec_goods)).contains("黑色,M"));
    }

    @Test
    public void goodsAreBoughtSeveralAtATimeUpToTheirLimit() throws Exception {
        login();
        GoodsDetailsActivity nuts = MallTestSupport.goodsDetails(30012);
        assertTrue(waitForText(nuts, "每日坚果混合装"));
        tap(nuts.findViewById(R.id.go_to_shop_car_iv));
        assertTrue(waitUntil(() -> sheet("加入购物车") != null));
        tap(sheet("加入购物车").findViewById(R.id.sku_num_add));
        tap(sheet("加入购物车").findViewById(R.id.sku_num_add));
        // Two taps on add from the starting 1 give 3.
        assertEquals("3", ((TextView) sheet("加入购物车").findViewById(R.id.sku_num)).getText().toString());
        tap(withText(sheet("加入购物车"), "加入购物车"));
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class).setup().get();
        assertTrue(waitForText(cart, "30袋装"));
        assertEquals("3", ((TextView) row(cart.findViewById(R.id.shop_rec_goods), "30袋装")
                .findViewById(R.id.item_shop_num)).getText().toString());

        // The earphones sell two to an order.
        GoodsDetailsActivity earphones = MallTestSupport.goodsDetails(20021);
        assertTrue(waitForText(earphones, "真无线蓝牙耳机"));
        tap(earphones.findViewById(R.id.go_to_shop_car_iv));
        assertTrue(waitUntil(() -> sheet("加入购物车") != null));
        tap(sheet("加入购物车").findViewById(R.id.sku_num_add));
        tap(sheet("加入购物车").findViewById(R.id.sku_num_add));
        // From 1, the first tap reaches the limit of 2 and the second is refused, so the count
        // stays 2 and the limit toast shows.
        assertEquals("2", ((TextView) sheet("加入购物车").findViewById(R.id.sku_num)).getText().toString());
        assertEquals("已达到购买上限", toast());
    }

    @Test
    public void theCustomerServicePageLoads() throws Exception {
        login();
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.ll_layout_kefu));
        KFWebAc chat = next(KFWebAc.class);
        assertTrue(waitForText(chat, "青禾服饰旗舰店客服"));
        // The web view only records the URL, so the page is fetched again with a plain OkHttp
        // client to check that the server serves it.
        String url = shadowOf((WebView) chat.findViewById(R.id.kf_web_view)).getLastLoadedUrl();
        okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        assertEquals(200, page.code());
        assertTrue(page.body().string().contains("青禾服饰旗舰店客服 4000000001"));
    }

    @Test
    public void theStorePageRatesItsShopFromItsReviews() throws Exception {
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.ll_layout_home));
        ShopListActivity store = next(ShopListActivity.class);
        // The mean of the scores of the shop's reviews (the T-shirt's fourteen) is 4.19.
        assertTrue(waitForText(store, "评分:4.2"));
    }

    @Test
    public void theStorePagesLastTabOpensItsFilter() throws Exception {
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        tap(details.findViewById(R.id.ll_layout_home));
        ShopListActivity store = next(ShopListActivity.class);
        assertTrue(waitForText(store, "评分:4.2"));
        // The 筛选 text sits inside the tab; its parent is the view that takes the tap.
        tap((View) withText(store.findViewById(R.id.goods_list_tab), "筛选").getParent());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.screen_label).isShown());
    }

    @Test
    public void thePrivacyPolicyPageLoadsFromTheServer() throws Exception {
        UserAgreementActivity page = open(UserAgreementActivity.class, new Intent().putExtra("Url", "https://app.shop.example/api/agreement"));
        String url = shadowOf((WebView) page.findViewById(R.id.user_agreement_web)).getLastLoadedUrl();
        // Whatever Url extra is given, the page must load from the server under test, whose base
        // URL is the system property named by MALL_SERVER_PROPERTY.
        assertTrue(url.startsWith(System.getProperty(GlobalApp.MALL_SERVER_PROPERTY)));
        okhttp3.Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        assertEquals(200, answer.code());
        assertTrue(answer.body().string().contains("<title>隐私政策</title>"));
    }

    @Test
    public void theGoodsListsCategoryRowNarrowsTheList() throws Exception {
        GoodsListActivity list = open(GoodsListActivity.class, new Intent().putExtra("SearchName", "男装"));
        assertTrue(waitForText(list, "商务长袖衬衫"));
        assertTrue(texts(list.findViewById(R.id.rv_goods_list_rec)).contains("纯棉圆领短袖T恤"));
        RecyclerView row = list.findViewById(R.id.rv_eq_list);
        // The category row has four entries once its answer comes, 全部 first.
        assertTrue(waitUntil(() -> row.getAdapter().getItemCount() == 4));
        assertTrue(texts(row).startsWith("全部"));
        assertTrue(waitUntil(() -> withText(row, "衬衫") != null));
        // Choosing 衬衫 reloads the goods for that category: the T-shirt goes and the shirt stays.
        tap(clickable(withText(row, "衬衫")));
        assertTrue(waitUntil(() -> !texts(list.findViewById(R.id.rv_goods_list_rec)).contains("纯棉圆领短袖T恤")));
        assertTrue(texts(list.findViewById(R.id.rv_goods_list_rec)).contains("商务长袖衬衫"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // the 1080x1920 screen that swipeUp draws on
    public void theReviewsShowTheGoodShareOnceAndTheNewestAll() throws Exception {
        GoodsRemarkActivity remarks = open(GoodsRemarkActivity.class, new Intent().putExtra("product_id", 1001));
        // 50% is the good share of product 1001's reviews.
        assertTrue(waitForText(remarks, "50%"));
        assertTrue(waitForText(remarks, "面料舒服"));
        RecyclerView list = remarks.findViewById(R.id.remark_details_rec);
        tap(withText(remarks.findViewById(R.id.remark_label), "有图"));
        // The 有图 filter drops the review that reads 颜色和图片有色差.
        assertTrue(waitUntil(() -> !texts(remarks.getWindow().getDecorView()).contains("颜色和图片有色差")));
        // Its one page is all: a pull-up lists no row twice.
        assertTrue(remarks.findViewById(R.id.remark_details_no_more).isShown());
        int pictured = list.getAdapter().getItemCount();
        swipeUp(remarks);
        // SmartRefreshLayout keeps its loading state in a private field, read by reflection to
        // know the pull-up has ended.
        assertTrue(waitUntil(() -> !(Boolean) ReflectionHelpers.getField(remarks.findViewById(R.id.remark_details_refresh), "loading")));
        assertEquals(pictured, list.getAdapter().getItemCount());
        tap(withText(remarks.findViewById(R.id.remark_label), "最新")); // every review, the three stars too
        assertTrue(waitForText(remarks, "颜色和图片有色差"));
        assertTrue(texts(remarks.getWindow().getDecorView()).contains("面料舒服"));
        // With 14 reviews at 10 to a page, a pull-up from row 9 loads the remaining 4.
        list.scrollToPosition(9); // the first page's end, then one pull-up brings the second
        swipeUp(remarks);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 14));
        // 全部 after the end: its first page again, and a pull-up still brings the rest.
        tap(withText(remarks.findViewById(R.id.remark_label), "全部"));
        // Switching to 全部 starts over at page one: 10 rows, with the no-more footer hidden again.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        assertFalse(remarks.findViewById(R.id.remark_details_no_more).isShown());
        list.scrollToPosition(9);
        swipeUp(remarks);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 14));
    }

    @Test
    public void anAddressOutsideTheRegionDataIsRefused() throws Exception {
        login();
        SelectAddressActivity list = open(SelectAddressActivity.class, new Intent());
        assertTrue(waitForText(list, "林大禾"));
        tap(row(list.findViewById(R.id.select_rec_address), "林大禾").findViewById(R.id.item_select_address_edit));
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertTrue(waitForText(edit, "上海市上海市浦东新区"));
        // A hot city picks province and city; closing the picker keeps the old area (浦东新区).
        MallTestSupport.settle(); // the hot cities come with an answer of their own
        tap(edit.findViewById(R.id.address_select_city));
        View picker = popup();
        // The hot cities fill in from their own answer, so 广州市 is waited for before it is tapped.
        assertTrue(waitUntil(() -> withText(picker.findViewById(R.id.hot_city), "广州市") != null));
        tap(clickable(withText(picker.findViewById(R.id.hot_city), "广州市")));
        tap(picker.findViewById(R.id.img_guanbi));
        // 广州市 with the old area of 浦东新区 is not in the region data, so the save is refused.
        tap(edit.findViewById(R.id.address_btn_keep));
        settle(); // the refusal leaves the screen open
        assertFalse(edit.isFinishing());
        SelectAddressActivity again = open(SelectAddressActivity.class, new Intent());
        // Reopening the list shows the address unchanged on the server.
        assertTrue(waitForText(again, "上海市上海市浦东新区世纪大道200号"));
    }

    @Test
    public void aFriendsHelpShowsInTheHelpNoticeAndAPaidOutBagOffersNoCredit() throws Exception {
        login();
        // TurnId and RedBagCode pick the bag RB20240002.
        RedBagDetailsActivity bag = open(RedBagDetailsActivity.class, new Intent().putExtra("TurnId", 2).putExtra("RedBagCode", "RB20240002"));
        assertTrue(waitForText(bag, "RB20240002"));
        bag.goHelp(3, 0, 1); // 木木 helps, as the friend list of the bag page asks him to
        assertTrue(waitUntil(() -> "助力成功".equals(toast())));
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.main_tab_mine));
        // The mine tab's help notice counts the helpers: two now, one more needed, with its
        // 30-point reward.
        assertTrue(waitUntil(() -> popup() != null && texts(popup()).contains("已有2人助力，还差1人（加30积分）")));

        RedBagDetailsNoPayActivity paidOut = open(RedBagDetailsNoPayActivity.class,
                new Intent().putExtra("TurnId", 1).putExtra("RedBagCode", "RB20240001"));
        assertTrue(waitForText(paidOut, "RB20240001"));
        // RB20240001 is paid out, so ll_pengzhang is hidden for it.
        assertEquals(View.GONE, paidOut.findViewById(R.id.ll_pengzhang).getVisibility());
    }

    @Test
    public void redBagNoticesShowTheirAmountsAndOpenTheirBag() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.main_tab_message));
        assertTrue(waitForText(main, "12.00")); // 阿山's bag in the red-bag notices
        // cl_account_layout opens the account notices.
        tap(main.findViewById(R.id.cl_account_layout));
        MessageDetailsActivity account = next(MessageDetailsActivity.class);
        assertTrue(waitForText(account, "¥8.00"));
        // The 红包到账 notice's card opens the bag it names.
        tap(row(account.findViewById(R.id.message_details_rec), "红包到账").findViewById(R.id.account_message_card));
        RedDetailsActivity bag = next(RedDetailsActivity.class);
        assertTrue(waitForText(bag, "红包编号：RB20240001"));
    }

    @Test
    public void friendsBagsShowOnlyWhereTheirOwnerAllows() throws Exception {
        login();
        Activity friends = open(FriendRedPacketAty.class, new Intent());
        assertTrue(waitForText(friends, "阿山"));
        // 木木's bag is not listed, as its owner does not allow it.
        assertFalse(texts(friends.getWindow().getDecorView()).contains("木木"));
    }

    @Test
    public void friendsBagsPulledDownAgainAreHelpedAndListedOnce() throws Exception {
        login();
        Activity friends = open(FriendRedPacketAty.class, new Intent());
        assertTrue(waitForText(friends, "阿山"));
        RecyclerView list = friends.findViewById(R.id.rv_friend_packet_list);
        // The row count before the pull-down; a refresh followed by a help must not list the same
        // friends again.
        int rows = list.getAdapter().getItemCount();
        ((SmartRefreshLayout) friends.findViewById(R.id.refresh_friend_list)).autoRefresh();
        MallTestSupport.settle();
        tap(row(list, "阿山").findViewById(R.id.tv_now_helper));
        assertTrue(waitUntil(() -> "助力成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        MallTestSupport.settle();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void aFriendsBagHelpedWithoutAConnectionSaysSo() throws Exception {
        login();
        Activity friends = open(FriendRedPacketAty.class, new Intent());
        assertTrue(waitForText(friends, "阿山"));
        // The help request then goes to the new base URL and fails to connect, which the app must
        // show as the network-failure toast.
        System.setProperty(GlobalApp.MALL_SERVER_PROPERTY, "http://127.0.0.1:9"); // nothing answers there
        tap(row(friends.findViewById(R.id.rv_friend_packet_list), "阿山").findViewById(R.id.tv_now_helper));
        assertTrue(waitUntil(() -> "网络连接失败，请稍后重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Lets the failed call's remaining work finish before tearDown.
        MallTestSupport.settle();
    }

    @Test
    public void flashSaleRowsShowTheStock() throws Exception {
        TimeLimitAty sale = open(TimeLimitAty.class, new Intent());
        // 仅剩120件 is the remaining stock of a flash-sale row.
        assertTrue(waitForText(sale, "仅剩120件"));
    }
}
