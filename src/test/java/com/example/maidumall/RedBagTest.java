/*
 * Exercises the seed user's red bags, balance and credit through their screens, with setUp
 * starting a fresh MallServer and signing in as MallTestSupport.MOBILE before each test. Its own
 * next follows the intent a given activity started, row picks the list child whose texts contain a
 * string, and screen gathers every text on an activity. One test restarts the server from a
 * changed copy of the seed file and signs in again before going on. Amounts checked on screen are
 * worked out from the seed data, e.g. the 80.00 购物金 less what an order paid.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.mine.controller.MyCreditActivity;
import com.example.maidumall.mine.controller.MyRedHistoryActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.controller.RedBagListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import mallserver.MallServer;

/** The seed user's red bags, balance and credit, run through their screens against the server. */
@RunWith(RobolectricTestRunner.class)
public class RedBagTest {
    /**
     * Replaced in one test by a server started from a changed seed, so tearDown stops whichever
     * one is current.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        ConstantsCode.currentPage = 0;
        // Every test starts signed in as MOBILE, so the tests themselves open screens directly.
        MallTestSupport.login(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }


    /** The activity the last one started, created and shown. */
    private static Activity next(Activity from) {
        // Reads the shadow of the given activity, so only an intent that activity started counts;
        // an empty queue fails with the activity's name.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from, intent != null);
        try {
            // The class comes from the intent's component; a name that does not resolve fails the
            // test as an AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of the list whose texts contain text. */
    private static View row(Activity activity, int listId, String text) {
        // Looks only at the list's direct children, i.e. the rows laid out so far, and fails with
        // all the list's texts when none matches.
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static String screen(Activity activity) {
        // All texts under the window's decor view, passed as the failure message so a failed check
        // shows what was on screen.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theRedBagListShowsTheBagsAndOneBagsHelpers() throws Exception {
        Activity list = Robolectric.buildActivity(RedBagListActivity.class).setup().get();
        assertTrue(waitForText(list, "红包编号 RB20240001"));
        // The statistics come with an answer of their own.
        assertTrue(waitForText(list, "¥38.00"));
        String shown = screen(list);
        assertEquals("¥38.00", ((TextView) list.findViewById(R.id.red_bag_all)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.red_bag_count)).getText().toString());
        assertEquals("30.00", ((TextView) list.findViewById(R.id.red_bag_best)).getText().toString());
        assertTrue(shown, texts(row(list, R.id.red_bag_list_rec, "RB20240001")).contains("已领取"));
        assertTrue(shown, texts(row(list, R.id.red_bag_list_rec, "RB20240002")).contains("待领取"));

        // Tapping RB20240002's row opens its details screen, where one of three helpers has helped
        // so far.
        tap(row(list, R.id.red_bag_list_rec, "RB20240002").findViewById(R.id.red_bag_list_item_ll));
        Activity details = next(list);
        assertTrue(waitForText(details, "阿山"));
        // The bag's details and its helpers come in answers of their own.
        waitUntil(() -> ((TextView) details.findViewById(R.id.red_bag_money1)).length() > 0);
        shown = screen(details);
        assertEquals("30", ((TextView) details.findViewById(R.id.red_bag_money1)).getText().toString());
        assertTrue(shown, shown.contains("红包编号 RB20240002") && shown.contains("已领1/3个，"));
        assertTrue(shown, shown.contains("（1/3）") && shown.contains("邀新3人助力后恢复积分"));
    }

    @Test
    public void creditStandsInForTheMissingHelpersAndPaysTheBagOut() throws Exception {
        Activity credit = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        assertTrue(waitForText(credit, "邀新助力"));
        // The 1/3 row is the bag still waiting for helpers; tapping it opens that bag.
        tap(row(credit, R.id.lock_money_rec, "1/3").findViewById(R.id.ll));
        Activity bag = next(credit);
        assertTrue(waitForText(bag, "待助力"));
        // Offers credit in place of the missing helpers; the confirm dialog's right button
        // accepts, and the bag shows 完成助力.
        tap(bag.findViewById(R.id.pop_pay_zfb_pay_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.toast_content_dialog_right));
        assertTrue(waitForText(bag, "完成助力"));

        Activity list = Robolectric.buildActivity(RedBagListActivity.class).setup().get();
        assertTrue(waitForText(list, "红包编号 RB20240002"));
        assertTrue(texts(row(list, R.id.red_bag_list_rec, "RB20240002")).contains("已领取"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // Each missing helper costs 10.00 of credit here.
        assertTrue(waitForText(main, "45.00")); // 65.00 less 20.00 for the two missing helpers
    }

    @Test
    public void underThirtyCreditTheNextOrderDrawsNoBagAndIsPaidWhole() throws Exception {
        // The seed user with 25 红包积分, as after using 40 of them for helpers.
        MallTestSupport.stopServer(server);
        // The path is relative to the working directory the tests run in; the file is changed in
        // memory and written to a temp file.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        seed.getJSONArray("users").getJSONObject(0).put("credit", 25);
        server = MallTestSupport.startServer(Files.write(Files.createTempFile("seed", ".json"), seed.toJSONString().getBytes(StandardCharsets.UTF_8)));
        // Clears the token of the first server's session before signing in on the new one.
        MMKVHelper.INSTANCE.putMMKVValue("token", ""); // signed out of the first server, as 退出登录 does
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        assertTrue(waitForText(main, "25.00"));
        // Drops the screens opened so far, so the next ones come from the order.
        MallTestSupport.forgetStartedScreens();
        // The next order draws no bag and is paid whole (¥62.00 of the ¥80.00 购物金).
        SubmitOrderActivity submit = MallTestSupport.submitCartLine("黑色,M");
        assertTrue(waitForText(submit, "暂不可抢红包"));
        tap(submit.findViewById(R.id.btn_submit));
        assertTrue(waitUntil(() -> MallTestSupport.sheet("购物金付款") != null));
        tap(withText(MallTestSupport.sheet("购物金付款"), "购物金付款"));
        MallTestSupport.next(PayFinishActivity.class);
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(after.findViewById(R.id.main_tab_mine));
        // 80.00 购物金 less the whole 62.00 leaves 18.00.
        assertTrue(waitForText(after, "¥18.00"));
    }

    @Test
    public void theBalanceAndItsHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        assertTrue(waitForText(main, "¥500.00"));
        tap(main.findViewById(R.id.mine_balance));
        // next(main) follows the intent the mine tab's balance entry started.
        Activity balance = next(main);
        assertTrue(screen(balance), waitForText(balance, "¥500.0"));

        tap(balance.findViewById(R.id.balance_details));
        Activity history = next(balance);
        assertTrue(waitForText(history, "红包奖励"));
        tap(row(history, R.id.balance_list_rows, "红包奖励"));
        Activity line = next(history);
        String shown = screen(line);
        // The history line for the red bag reward shows the +8.00, the balance after it and the
        // bag's code.
        assertTrue(shown, shown.contains("+8.00") && shown.contains("¥500.00") && shown.contains("RB20240001"));
    }

    @Test
    public void theCreditHeadAndLog() throws Exception {
        Activity credit = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        assertTrue(waitForText(credit, "（共领取8.00元）"));
        // tv_credit holds the credit total; the bag rows in the last test are summed against it.
        assertEquals("65.00", ((TextView) credit.findViewById(R.id.tv_credit)).getText().toString());
        tap(credit.findViewById(R.id.ll_XinYongFen));
        Activity log = next(credit);
        assertTrue(waitForText(log, "购物加积分"));
        assertTrue(screen(log), screen(log).contains("+8.00"));
    }

    @Test
    public void aSubmittedOrdersBagComesOffThePricePaidAndIsListedForFriendsToHelp() throws Exception {
        // Drops the screens login opened, so MallTestSupport.next finds the cart's submit screen.
        MallTestSupport.forgetStartedScreens(); // the screens login opened
        // Any sound source gets an empty MediaInfo, so ShadowMediaPlayer can prepare the bag's
        // sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the bag's sound
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_cart));
        assertTrue(waitForText(main, "黑色,M"));
        tap(row(main, R.id.shop_rec_goods, "黑色,M").findViewById(R.id.item_shop_btn_check));
        tap(main.findViewById(R.id.shop_btn_commit));
        SubmitOrderActivity submit = MallTestSupport.next(SubmitOrderActivity.class);
        assertTrue(waitForText(submit, "纯棉圆领短袖T恤"));
        RedBagDetailsNoPayActivity redBag = MallTestSupport.openBag(submit);
        String card = texts(redBag.findViewById(R.id.ll_pay));
        assertTrue(card, card.contains("纯棉圆领短袖T恤\n黑色 M\n¥\n62.00\nx1"));
        // 62.00 less the 5.00 bag is 57.00.
        assertTrue(card, card.contains("红包抵扣 ¥\n5.00\n减后价 ¥\n57.00"));
        assertTrue(waitForText(redBag, "邀新3人助力后恢复积分")); // a new bag has no helpers yet
        tap(redBag.findViewById(R.id.pop_pay_zfb_pay_iv)); // 使用30红包积分: the bag grows by its amount
        card = texts(redBag.findViewById(R.id.ll_pay));
        // Using 30 credit doubles the bag to 10.00, so 62.00 less 10.00 is 52.00.
        assertTrue(card, card.contains("红包抵扣 ¥\n10.00\n减后价 ¥\n52.00"));

        // 去支付: the sheet asks the card's 减后价, under the goods' own amount as 原价.
        tap(redBag.findViewById(R.id.iv_pay));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("原价")));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String price = texts(sheet.findViewById(R.id.pop_pay_price_tv1)) + texts(sheet.findViewById(R.id.pop_pay_price_tv2));
        // The price is split across two views and joined, then compared as numbers, so 52 and
        // 52.00 count as equal.
        assertEquals(Double.parseDouble(((TextView) redBag.findViewById(R.id.tv_jianhoujia)).getText().toString()), Double.parseDouble(price), 0);
        assertTrue(texts(sheet), texts(sheet).contains("原价￥62.00"));
        tap(MallTestSupport.withText(sheet, "立即支付")); // the 购物金 (¥80.00) pays it
        MallTestSupport.next(PayFinishActivity.class);

        tap(main.findViewById(R.id.main_tab_mine));
        // The 购物金 was 80.00 and the bag brought the order down to 52.00.
        assertTrue(waitForText(main, "¥28.00")); // 80.00 less 52.00
        tap(main.findViewById(R.id.lin_red));
        MyRedHistoryActivity mine = MallTestSupport.next(MyRedHistoryActivity.class);
        // The code is read from the bag screen so the new bag can be found among the history rows.
        String code = ((TextView) redBag.findViewById(R.id.red_details_code)).getText().toString();
        assertTrue(waitForText(mine, code));
        assertTrue(texts(row(mine, R.id.my_red_history_rec, code)).contains("¥10.00\n待领取"));
        tap(row(mine, R.id.my_red_history_rec, code).findViewById(R.id.red_bag_list_item_ll));
        RedBagDetailsNoPayActivity listed = MallTestSupport.next(RedBagDetailsNoPayActivity.class);
        assertTrue(waitForText(listed, "（0/3）"));
        assertTrue(waitForText(listed, "已使用30.00积分膨胀"));
        // goHelp is called directly with the helper's id 2; refresh then reloads the bag so the
        // count reads 1/3.
        listed.goHelp(2, 0, 0); // 阿山 helps, as the bag page's friend list asks him to
        assertTrue(waitUntil(() -> "助力成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        listed.refresh();
        assertTrue(waitForText(listed, "（1/3）"));

        // All 65.00 红包积分 are held now, none past them: the 积分占用 rows add up to them.
        Activity credit = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        assertTrue(waitUntil(() -> credit.findViewById(R.id.ll_zhanyong).isShown()));
        tap(credit.findViewById(R.id.ll_zhanyong));
        Activity held = next(credit);
        // The held rows must add up to the 65.00 total, 35.00 of it this bag's; the sum is checked
        // to within 0.001 since it adds doubles.
        assertTrue(waitForText(held, "35.00")); // this bag: its own 5.00 and the 30.00 that enlarged it
        ViewGroup rows = held.findViewById(R.id.lock_money_rec);
        double sum = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            sum += Double.parseDouble(((TextView) rows.getChildAt(i).findViewById(R.id.tv_credit1)).getText().toString());
        }
        assertEquals(Double.parseDouble(((TextView) credit.findViewById(R.id.tv_credit)).getText().toString()), sum, 0.001);
    }
}
