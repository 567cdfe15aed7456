/*
 * These tests drive the app's own screens under Robolectric against a fresh fake mall server,
 * signed in as the seed user. Each test walks one path: the buy sheet and the pay sheet, the
 * address list, the account and phone-change screens, and the privacy page. Robolectric only
 * records the screens an activity starts, so each test builds the next screen by hand from the
 * recorded intent and hands results back with receiveResult. The server is also called straight
 * over HTTP, to add addresses and to read the SMS codes it sent.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.press;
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

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.accountSecurity.controller.ChangeBinding1Activity;
import com.example.maidumall.accountSecurity.controller.ChangeBinding2Activity;
import com.example.maidumall.accountSecurity.controller.ChangeBinding3Activity;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.login.controller.UserAgreementActivity;
import com.example.maidumall.mine.controller.PrivacyActivity;
import com.example.maidumall.mine.controller.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import mallserver.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The account screens, the address list and the goods' buy sheet with the pay sheet it opens on a
 * 1080x1920 phone: the rows and buttons a user taps are drawn whole, with their words in them, and
 * do what the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountScreensTest {
    /**
     * Fake backend for one test: made in setUp and stopped in tearDown, so no orders, addresses or
     * codes carry from one test to the next.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // Every test starts signed in with the seed mobile number, so the screens below load that
        // user's data from this server.
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server is stopped either way.
        MallTestSupport.stopServer(server);
    }

    /** The T-shirt's details with the buy sheet that 立即购买 opens; returns the details. */
    private static GoodsDetailsActivity buySheetOpen() throws InterruptedException {
        // 10011 is the seed's T-shirt; waiting for its name means the details have loaded before
        // the buy button is used.
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        MallTestSupport.settle(); // the sheet takes the address the details have when it opens
        tap(details.findViewById(R.id.ll_buy));
        // The dialog is the buy sheet once it holds sku_ok_btn, and the spec list is in once 尺码
        // shows, so the sheet's content has arrived and not just its frame.
        assertTrue(waitUntil(() -> sheet() != null && texts(sheet()).contains("尺码")));
        return details;
    }

    /**
     * Scans every dialog Robolectric has seen and returns the decor of the first one still showing
     * that holds the buy button. It returns null before the sheet opens or after it closes, which
     * the waitUntil in buySheetOpen depends on.
     */
    private static View sheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.sku_ok_btn) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    private MainActivity mineTab() throws InterruptedException {
        // Empties the application's queue of started intents, so a later read of it (as the
        // phone-change test does after 修改成功) sees only what was started after this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens before started
        }
        // setup() takes the main screen through create, start, resume and visible, so the tab
        // buttons can be tapped at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // The seed user's nickname shows only after the mine tab has loaded the user info.
        assertTrue(waitForText(main, "小禾"));
        return main;
    }

    @Test
    public void theBuySheetShowsBuyAddressAndRemarkAndTheRemarkIsWrittenInAndBuyingOpensThePaySheet() throws Exception {
        buySheetOpen();
        View sheet = sheet();
        assertOnScreen(sheet.findViewById(R.id.sku_ok_btn));
        assertTrue(texts(sheet.findViewById(R.id.sku_ok_btn)).contains("购买")); // 立即购买, or 直接购买 beside a red bag
        View address = sheet.findViewById(R.id.details_select_address);
        assertOnScreen(address);
        assertTrue(waitUntil(() -> texts(address).startsWith("配送至：浙江省杭州市余杭区"))); // the default address comes in its own answer
        View remark = sheet.findViewById(R.id.ll_remark);
        assertOnScreen(remark);
        assertEquals("订单备注：选填，可填写您的购买需求", texts(remark));

        // Tapping the remark row opens an AlertDialog whose custom area holds the EditText as its
        // first child.
        tap(remark);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("请用纸箱包装");
        // The positive button writes the typed text back into the row, after the fixed 订单备注：
        // prefix.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("订单备注：请用纸箱包装", texts(remark));

        tap(sheet.findViewById(R.id.sku_ok_btn));
        // The pay sheet is the latest dialog once it contains pop_pay_pay_ll; waitUntil polls
        // because it opens after an answer from the server.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pop_pay_pay_ll) != null));
        assertFalse("no 商品合计 红包抵扣 还需支付 without amounts",
                ShadowDialog.getLatestDialog().findViewById(R.id.ll_redbag).isShown());
    }

    @Test
    public void fiveAddressesScrollAboveTheListsFootButtonsAndTheChosenOneGoesToTheBuySheet() throws Exception {
        // Adds three addresses so that, with the seed's two, the list holds five, which is more
        // than fit above the foot buttons. The codes 110000, 110100 and 110108 are the province,
        // city and district that show as 北京市北京市海淀区 further down.
        for (int i = 0; i < 3; i++) {
            Request add = new Request.Builder().url(server.baseUrl() + "/api/v1/user/create_address")
                    .header("token", MMKVHelper.INSTANCE.getMMKVValue("token", ""))
                    .post(new FormBody.Builder().add("name", "王小明" + i).add("phone", "13911112222")
                            .add("address", "中关村大街" + i + "号").add("province", "110000").add("city", "110100")
                            .add("area", "110108").build()).build();
            // The server's JSON answer carries "status":true when it stored the address.
            assertTrue(new OkHttpClient().newCall(add).execute().body().string().contains("\"status\":true"));
        }
        GoodsDetailsActivity details = buySheetOpen();
        tap(sheet().findViewById(R.id.details_select_address));
        // The address row starts the picker for a result; the recorded intent is kept so that the
        // result can go back to the details with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        SelectAddressActivity choose = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        RecyclerView list = choose.findViewById(R.id.select_rec_address);
        // Five rows means the list has loaded the seed's addresses and the three just added.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 5));
        assertOnScreen(choose.findViewById(R.id.address_ok));
        assertOnScreen(choose.findViewById(R.id.head_delete));

        swipeUp(choose);
        // After the swipe the last address added is visible while the OK button at the foot stays
        // on the screen.
        View last = withText(list, "王小明2");
        assertOnScreen(last);
        assertOnScreen(choose.findViewById(R.id.address_ok));
        // Climbs from the text view to the row that is a direct child of the list, so the tap
        // lands on the row itself and not on a label inside it.
        while (last.getParent() != list) {
            last = (View) last.getParent();
        }
        tap(last);
        tap(choose.findViewById(R.id.address_ok));
        assertTrue(choose.isFinishing());
        // Robolectric does not deliver results by itself; the picker's result code and intent are
        // handed to the details by hand.
        shadowOf(details).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The picked address (Beijing codes) now heads the buy sheet's address line.
        assertTrue(texts(sheet().findViewById(R.id.details_select_address)).startsWith("配送至：北京市北京市海淀区"));

        MainActivity main = mineTab();
        tap(main.findViewById(R.id.lin_address));
        SelectAddressActivity manage = MallTestSupport.next(SelectAddressActivity.class);
        // The same list, opened from the mine tab's address entry, also loads all five.
        assertTrue(waitUntil(() -> ((RecyclerView) manage.findViewById(R.id.select_rec_address)).getAdapter().getItemCount() == 5));
        swipeUp(manage);
        assertOnScreen(withText(manage.findViewById(R.id.select_rec_address), "王小明2"));
        assertOnScreen(manage.findViewById(R.id.tv_add));
        tap(manage.findViewById(R.id.tv_add));
        // tv_add starts the add-address form for a result, which is the form's class name in the
        // recorded intent.
        assertEquals(AddAddressActivity.class.getName(),
                shadowOf(manage).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theWeChatRowTakesTheTapOnItsBindWordsAndThePhoneChangeStepsShowTheirButtons() throws Exception {
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.lin_safe));
        AccountSafeActivity safe = MallTestSupport.next(AccountSafeActivity.class);
        assertTrue(waitForText(safe, "去绑定"));
        View weChat = safe.findViewById(R.id.rl_bd);
        assertOnScreen(weChat);
        assertTrue(texts(weChat).startsWith("微信"));
        View bind = withText(weChat, "去绑定");
        assertOnScreen(bind);
        // press reports whether a touch on the 去绑定 text puts the enclosing WeChat row in its
        // pressed state.
        assertTrue("a finger on 去绑定 presses the WeChat row", press(bind, weChat));

        assertOnScreen(safe.findViewById(R.id.account_safe_revise_tel));
        tap(safe.findViewById(R.id.account_safe_revise_tel));
        ChangeBinding1Activity first = MallTestSupport.next(ChangeBinding1Activity.class);
        tap(first.findViewById(R.id.line_change_binding_tel));
        ChangeBinding2Activity second = MallTestSupport.next(ChangeBinding2Activity.class);
        View next = second.findViewById(R.id.change_binding_tel_next);
        assertOnScreen(next);
        assertOnScreen(withText(next, "下一步"));
        tap(second.findViewById(R.id.change_binding_tel_next_code));
        // The server keeps the last SMS code sent to each number; the test waits until the code
        // for the current number exists and then types it in, as a user would.
        assertTrue(waitUntil(() -> server.lastSmsCode(MallTestSupport.MOBILE) != null));
        ((EditText) second.findViewById(R.id.change_binding_next_edit)).setText(server.lastSmsCode(MallTestSupport.MOBILE));
        tap(next);

        ChangeBinding3Activity third = MallTestSupport.next(ChangeBinding3Activity.class);
        // The second step closes itself when it opens the third, so Back does not lead back into
        // the old number's check.
        assertTrue(second.isFinishing());
        View submit = third.findViewById(R.id.change_binding_tel_submit);
        assertOnScreen(submit);
        assertOnScreen(withText(submit, "确定"));
        // A new number, different from the seed's, so the server's code for it is told apart from
        // the one sent to the old number.
        String mobile = "13900002222";
        ((EditText) third.findViewById(R.id.change_binding_tel_edit)).setText(mobile);
        tap(third.findViewById(R.id.change_binding_tel_submit_code));
        assertTrue(waitUntil(() -> server.lastSmsCode(mobile) != null));
        ((EditText) third.findViewById(R.id.change_binding_submit_edit)).setText(server.lastSmsCode(mobile));
        tap(submit);
        assertTrue(waitUntil(() -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The account screen is started from the application, with the new number in the
        // PhoneNumber extra; mineTab's drain keeps older intents out of this read.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(mobile, back.getStringExtra("PhoneNumber"));
    }

    @Test
    public void thePrivacyRowsShowTheirWordsAndOpenTheirPages() throws Exception {
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.lin_setting));
        SettingActivity setting = MallTestSupport.next(SettingActivity.class);
        tap(setting.findViewById(R.id.setting_privacy));
        PrivacyActivity privacy = MallTestSupport.next(PrivacyActivity.class);
        View contacts = privacy.findViewById(R.id.privacy_get_mail_list);
        View policy = privacy.findViewById(R.id.rl_user_privacy);
        View agreement = privacy.findViewById(R.id.rl_user_agreement);
        // Each of the three rows has to be drawn within the screen, not merely present in the
        // layout.
        for (View row : new View[]{contacts, policy, agreement}) {
            assertOnScreen(row);
        }
        assertTrue(texts(contacts).startsWith("通讯录权限"));
        assertTrue(texts(policy).startsWith("隐私政策"));
        assertTrue(texts(agreement).startsWith("用户协议"));

        tap(policy);
        // Both rows open UserAgreementActivity; the Url extra tells which page it loads, a server
        // address for the policy and a bundled asset for the agreement.
        Intent page = shadowOf(privacy).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.mall.example/api/agreement", page.getStringExtra("Url"));
        tap(agreement);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(privacy).getNextStartedActivity().getStringExtra("Url"));
    }
}
