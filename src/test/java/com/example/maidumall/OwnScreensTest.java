/*
 * Drives the account's own screens under Robolectric against a MallServer that setUp starts fresh
 * for each test and tearDown stops. Tests sign in through login, which clears the stored token and
 * UserInfo first, so switching users inside one test always starts from a signed-out state. Each
 * hop to a new screen goes through MallTestSupport.next. After any tap that sends a request,
 * settle drains OkGo's dispatcher and idles the main looper, so the answer is on screen before the
 * next check. Passwords are typed on the latest popup window's number pad, and dialogDays-style
 * checks read the texts of the latest dialog while it is showing.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.accountSecurity.controller.BankCardAuthenticationActivity;
import com.example.maidumall.accountSecurity.controller.CardListActivity;
import com.example.maidumall.accountSecurity.controller.TakeUserPhoneActivity;
import com.example.maidumall.accountSecurity.controller.UserLogOutActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.login.controller.MobileLoginActivity;
import com.example.maidumall.mine.controller.BalanceActivity;
import com.example.maidumall.mine.controller.BalanceListActivity;
import com.example.maidumall.mine.controller.GetMoneyActivity;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay_password.PayPasswordActivity;
import com.example.maidumall.pay_password.ResetPasswordActivity;
import com.example.maidumall.pushMessage.controller.ChatActivity;
import com.example.maidumall.wxapi.WXPayEntryActivity;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;
import okhttp3.Dispatcher;

/**
 * The account's own screens: the pay password, real name and bank card, cancelling the account,
 * withdrawing and chatting, each run through its screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnScreensTest {
    /** A seed user with a balance and an unpaid order (5008, ¥49.00), no pay password, real name or card. */
    private static final String NEW_USER = "13800000004";

    /**
     * Started anew in each setUp; tests read the SMS codes it issued (lastSmsCode) to fill in the
     * code fields.
     */
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        // A static page index that outlives a test in the same JVM, reset so each test starts from
        // page 0 whatever the previous test left there.
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp can start a fresh server with the seed data.
        MallTestSupport.stopServer(server);
    }

    /**
     * Covers the path a user without a pay password takes: the balance pay sends them to set one,
     * and once it is set the same cashier pays with it.
     */
    @Test
    public void aNewUserSetsAPayPasswordAndPaysFromTheBalance() throws Exception {
        login(NEW_USER);
        // With no address yet, the buy sheet refuses to buy and stays open.
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(10011);
        assertTrue(waitForText(details, "纯棉圆领短袖T恤"));
        // The buy button opens the SKU sheet, found by its 尺码 label; the confirm button on it is
        // then tapped with no address chosen.
        tap(details.findViewById(R.id.ll_buy));
        assertTrue(waitUntil(() -> MallTestSupport.sheet("尺码") != null));
        tap(MallTestSupport.sheet("配送至：请选择收货地址").findViewById(R.id.sku_ok_btn));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(MallTestSupport.sheet("尺码").isShown());

        // Order 5008 at 49.00 is NEW_USER's unpaid seed order, opened as an order's pay button
        // would open it.
        ActivityController<PayCashierActivity> cashier = cashier(5008, "49.00");
        // With no pay password yet, paying from the balance opens PayPasswordActivity instead of
        // the number pad.
        payFromBalance(cashier.get());
        PayPasswordActivity set = next(PayPasswordActivity.class);
        assertTrue(waitForText(set, "验证码将发送至绑定手机 138****0004"));
        tap(set.findViewById(R.id.pay_password_send));
        // The code only exists once the send request has reached the server, so the test polls for
        // it before reading it.
        assertTrue(waitUntil(() -> server.lastSmsCode(NEW_USER) != null));
        enter(set, R.id.pay_password_code, server.lastSmsCode(NEW_USER));
        enter(set, R.id.pay_password_new, "246810");
        // The second entry swaps the last two digits, so the mismatch toast comes before any
        // request is sent.
        enter(set, R.id.pay_password_again, "246801");
        tap(set.findViewById(R.id.pay_password_ok));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        enter(set, R.id.pay_password_again, "246810");
        tap(set.findViewById(R.id.pay_password_ok));
        // A successful set closes the screen, which is the signal that the server accepted the
        // code and the password.
        assertTrue(waitUntil(set::isFinishing));

        // Runs the cashier's onPause and onResume as when the user comes back from the password
        // screen; settle then waits for any request that resume sends.
        cashier.pause().resume();
        settle();
        tap(cashier.get().findViewById(R.id.cash_btn_pay));
        typePassword("246810");
        // Paying with the new password has to end on PayFinishActivity, or next fails the test.
        next(PayFinishActivity.class);
    }

    /**
     * Five wrong balance passwords lock the balance pay; the dialog's right button then leads to a
     * reset, after which the new password pays.
     */
    @Test
    public void wrongPasswordsLockTheBalancePayUntilAReset() throws Exception {
        login(MallTestSupport.MOBILE);
        ActivityController<PayCashierActivity> cashier = cashier(5001, "49.00");
        payFromBalance(cashier.get());
        // Each wrong try shows the error dialog; its right button retries, and settle lets the
        // dialog's request finish before the next try.
        for (int i = 0; i < 5; i++) {
            typePassword("111111");
            assertTrue(waitUntil(() -> dialogSays("支付密码错误,请重新输入")));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_error_right)); // 重试
            settle();
        }
        // After the fifth wrong try the dialog text changes, and the same right button now opens
        // the reset screen.
        assertTrue(dialogSays("输入错误次数过多，已被限制"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_password_error_right)); // 重置密码

        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        assertTrue(waitForText(reset, "重置支付密码"));
        tap(reset.findViewById(R.id.pay_password_send));
        assertTrue(waitUntil(() -> server.lastSmsCode(MallTestSupport.MOBILE) != null));
        enter(reset, R.id.pay_password_code, server.lastSmsCode(MallTestSupport.MOBILE));
        enter(reset, R.id.pay_password_new, "135790");
        enter(reset, R.id.pay_password_again, "135790");
        tap(reset.findViewById(R.id.pay_password_ok));
        assertTrue(waitUntil(reset::isFinishing));

        // The cashier is resumed as after returning from the reset screen, so the next pay tap
        // uses the new password.
        cashier.pause().resume();
        settle();
        tap(cashier.get().findViewById(R.id.cash_btn_pay));
        typePassword("135790");
        next(PayFinishActivity.class);
    }

    @Test
    public void aVerifiedRealNameLeadsToABoundCardThatTheCardListShows() throws Exception {
        login(NEW_USER);
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // after the card is bound.
        ActivityController<CardListActivity> cards = Robolectric.buildActivity(CardListActivity.class).setup();
        assertTrue(waitForText(cards.get(), "暂无银行卡"));
        tap(cards.get().findViewById(R.id.card_list_add));

        TakeUserPhoneActivity realName = next(TakeUserPhoneActivity.class);
        assertTrue(waitUntil(() -> realName.findViewById(R.id.real_name_form).getVisibility() == View.VISIBLE));
        enter(realName, R.id.real_name_name, "林新芽");
        enter(realName, R.id.real_name_id_number, "110105199003070018");
        tap(realName.findViewById(R.id.real_name_submit));
        // Both ID numbers have 18 digits and differ only in the last one; the screen turns down
        // the first and accepts the second.
        assertEquals("请输入正确的18位身份证号", ShadowToast.getTextOfLatestToast());
        enter(realName, R.id.real_name_id_number, "110105199003070017");
        tap(realName.findViewById(R.id.real_name_submit));

        BankCardAuthenticationActivity bind = next(BankCardAuthenticationActivity.class);
        // Submitting the real name finishes that screen as the card screen opens, so back does not
        // return to it.
        assertTrue(realName.isFinishing());
        assertTrue(waitForText(bind, "持卡人：林新芽"));
        enter(bind, R.id.bank_card_auth_number, "6217 0012 3456");
        tap(bind.findViewById(R.id.bank_card_auth_ok));
        // A 12-digit number, spaces included, is rejected locally; the 19-digit one below is
        // accepted.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        enter(bind, R.id.bank_card_auth_number, "6217 0012 3456 7890 123");
        tap(bind.findViewById(R.id.bank_card_auth_ok));
        assertTrue(waitUntil(bind::isFinishing));

        cards.pause().resume();
        // The card shows the last four digits of the number without spaces: 6217001234567890123
        // ends in 0123.
        assertTrue(waitForText(cards.get(), "建设银行  储蓄卡  （默认）\n**** 0123"));
    }

    @Test
    public void aCancelledAccountLogsOutAndCannotLogInAgain() throws Exception {
        // MallTestSupport.MOBILE still has unfinished orders or after-sales, so its cancellation
        // is refused and the screen stays open.
        login(MallTestSupport.MOBILE);
        UserLogOutActivity busy = Robolectric.buildActivity(UserLogOutActivity.class).setup().get();
        tap(busy.findViewById(R.id.user_log_out_submit));
        // Without the agreement box ticked the submit is refused on the screen itself, before any
        // request.
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());
        ((CheckBox) busy.findViewById(R.id.user_log_out_agree)).setChecked(true);
        tap(busy.findViewById(R.id.user_log_out_submit));
        assertTrue(waitUntil(() -> "账号中有未完成的订单或售后服务，暂不能注销".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(busy.isFinishing());

        // This seed account has nothing open, so its cancellation goes through.
        String mobile = "13800000003";
        login(mobile);
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertTrue(waitForText(safe, "138****0003"));
        tap(safe.findViewById(R.id.user_log_out_rl));
        UserLogOutActivity out = next(UserLogOutActivity.class);
        assertTrue(waitForText(out, "将要注销的账号：138****0003"));
        ((CheckBox) out.findViewById(R.id.user_log_out_agree)).setChecked(true);
        tap(out.findViewById(R.id.user_log_out_submit));
        assertTrue(waitUntil(out::isFinishing));
        // The home tab, as the log-out button opens it.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Cancelling closes the account-safety screen too, and the stored login is gone.
        assertTrue(safe.isFinishing());
        assertFalse(BaseActivity.isLogin());

        // The login screen itself is used here, not the login helper, so the server's refusal
        // shows up as its toast.
        MobileLoginActivity again = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        enter(again, R.id.ed_mobile, mobile);
        tap(again.findViewById(R.id.tv_send_code));
        assertTrue(waitUntil(() -> server.lastSmsCode(mobile) != null));
        enter(again, R.id.ed_sms, server.lastSmsCode(mobile));
        tap(again.findViewById(R.id.tv_login));
        assertTrue(waitUntil(() -> "该账号已注销".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(BaseActivity.isLogin());
    }

    @Test
    public void aWithdrawalAsksForThePasswordAndLowersTheBalance() throws Exception {
        login(MallTestSupport.MOBILE);
        // The withdrawal screen opens with MOBILE's bound card and a 500.00 balance.
        GetMoneyActivity withdraw = withdrawal();
        assertTrue(waitForText(withdraw, "招商银行 **** 1234"));
        settle();
        // 500.01 is one cent over the 500.00 balance, so the amount is refused before the password
        // is asked.
        enter(withdraw, R.id.get_money_amount, "500.01");
        tap(withdraw.findViewById(R.id.get_money_confirm));
        assertEquals("提现金额不能超过可提现余额", ShadowToast.getTextOfLatestToast());
        enter(withdraw, R.id.get_money_amount, "120.5");
        tap(withdraw.findViewById(R.id.get_money_confirm));
        // 123456 is MOBILE's pay password in the seed data; a right password finishes the screen
        // with a success toast.
        typePassword("123456");
        assertTrue(waitUntil(withdraw::isFinishing));
        assertEquals("申请提现成功，36小时内到账", ShadowToast.getTextOfLatestToast());

        BalanceListActivity history = Robolectric.buildActivity(BalanceListActivity.class).setup().get();
        // 500.00 less 120.50 leaves 379.50, and the "120.5" entered is shown as -120.50 in the
        // history.
        assertTrue(waitForText(history, "¥379.50"));
        assertTrue(waitForText(history, "余额提现"));
        assertTrue(waitForText(history, "-120.50"));
    }

    @Test
    public void aWrongPayPasswordAtTheWithdrawalIsToldByItsDialogAlone() throws Exception {
        login(MallTestSupport.MOBILE);
        GetMoneyActivity withdraw = withdrawal();
        settle();
        enter(withdraw, R.id.get_money_amount, "120.5");
        tap(withdraw.findViewById(R.id.get_money_confirm));
        typePassword("111111");
        assertTrue(waitUntil(() -> dialogSays("支付密码错误,请重新输入")));
        assertTrue(dialogSays("忘记密码") && dialogSays("重试"));
        // showedToast checks every toast shown in the test, so this proves the wrong password was
        // not also reported as a network failure.
        assertFalse(ShadowToast.showedToast("网络连接失败，请稍后重试"));
    }

    @Test
    public void aChatMessageShowsInTheFriendsConversationList() throws Exception {
        login(MallTestSupport.MOBILE);
        // fromUserId "2" opens the conversation with that user, whose earlier message must show
        // first.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("fromUserId", "2"))
                .setup().get();
        assertTrue(waitForText(chat, "帮我助力一下红包吧"));
        // An empty input is refused with a toast, before any request.
        tap(chat.findViewById(R.id.chat_send));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        enter(chat, R.id.chat_input, "好的，马上帮你");
        tap(chat.findViewById(R.id.chat_send));
        assertTrue(waitUntil(() -> texts(chat.findViewById(R.id.chat_message_rv)).contains("好的，马上帮你")));

        // Signing in as 13800000002, the other side of the chat, whose message tab must list the
        // new message.
        login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_message));
        assertTrue(waitForText(main, "好的，马上帮你"));
        assertTrue(waitForText(main, "小禾"));
    }

    /** Logs in as mobile, the user logged in before (if any) logged out first. */
    @Test
    public void aWeChatPaymentThatWentThroughClosesTheCashier() throws Exception {
        login(MallTestSupport.MOBILE);
        ActivityController<PayCashierActivity> cashier = cashier(5001, "49.00");
        tap(cashier.get().findViewById(R.id.wx_pay_ll));
        tap(cashier.get().findViewById(R.id.cash_btn_pay));
        settle();
        // Clears what the pay tap started, so the activities checked next are only those the
        // simulated answer starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A PayResp with ERR_OK is the success answer; toBundle writes its fields into the bundle
        // that goes along with the answer.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // The answer goes to this app's WXPayEntryActivity, as the WeChat SDK addresses its
        // replies.
        answer.targetPkgName = BuildConfig.APPLICATION_ID;
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // MMessageActV2.send starts the target activity with the bundle and returns true once it
        // is sent.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), answer));
        next(WXPayEntryActivity.class);
        next(PayFinishActivity.class);
        assertTrue(cashier.get().isFinishing());
    }

    @Test
    public void theCashierClosesWithoutItsOrderOrTheUsersStoredInfo() throws Exception {
        login(MallTestSupport.MOBILE);
        // No order_id or order_money extras, so the cashier fails to load its payment info and
        // finishes with a toast.
        PayCashierActivity noOrder = Robolectric.buildActivity(PayCashierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayCashierActivity.class)).setup().get();
        assertTrue(noOrder.isFinishing());
        assertEquals("获取订单支付信息失败，请重试", ShadowToast.getTextOfLatestToast());

        // With UserInfo gone from SharedPreferences, the back button must still close the cashier.
        SPUtils.remove(RuntimeEnvironment.getApplication(), "UserInfo"); // as when the login ran out
        PayCashierActivity cashier = cashier(5001, "49.00").get();
        tap(cashier.findViewById(R.id.cashier_head_back));
        assertTrue(cashier.isFinishing());
    }

    /**
     * Empties the token and removes UserInfo, the previous user's stored login, then signs in
     * through MallTestSupport and drops the screens it opened.
     */
    private void login(String mobile) throws InterruptedException {
        MMKVHelper.INSTANCE.putMMKVValue("token", "");
        SPUtils.remove(RuntimeEnvironment.getApplication(), "UserInfo");
        MallTestSupport.loginAndForgetItsScreens(server, mobile);
    }

    /** The withdrawal as a user reaches it from the start: mine, the balance, 提现. */
    private static GetMoneyActivity withdrawal() throws InterruptedException {
        // Follows the same taps a user makes: the mine tab, wait for the ¥500.00 balance, the
        // balance entry, then 提现 once the balance screen has loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        assertTrue(waitForText(main, "¥500.00"));
        tap(main.findViewById(R.id.mine_balance));
        BalanceActivity balance = next(BalanceActivity.class);
        settle();
        tap(balance.findViewById(R.id.cash_out));
        return next(GetMoneyActivity.class);
    }

    /** The cashier as an order's 去支付 opens it. */
    private static ActivityController<PayCashierActivity> cashier(int orderId, String money) throws InterruptedException {
        // order_id goes in as an int and order_money as a string, the extras the cashier reads;
        // setup runs the lifecycle and settle waits for its first requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayCashierActivity.class)
                .putExtra("order_id", orderId).putExtra("order_money", money);
        ActivityController<PayCashierActivity> cashier = Robolectric.buildActivity(PayCashierActivity.class, intent).setup();
        settle();
        return cashier;
    }

    /** Chooses the balance (零钱) on the cashier and taps pay. */
    private static void payFromBalance(PayCashierActivity cashier) throws InterruptedException {
        tap(cashier.findViewById(R.id.ling_money_ll));
        // The pay button reads 商城支付¥ plus the cashier's shown price once the balance is chosen,
        // e.g. 商城支付¥49.00 for order 5001.
        assertTrue(waitForText(cashier, "商城支付¥" + ((TextView) cashier.findViewById(R.id.cashier_price)).getText()));
        tap(cashier.findViewById(R.id.cash_btn_pay));
        settle();
    }

    /** Types a password on the number pad of the password popup on show. */
    private static void typePassword(String password) throws InterruptedException {
        // Settles first so the popup is on screen, then taps the pad key labelled with each digit,
        // and settles again so the password check is answered.
        settle();
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : password.toCharArray()) {
            tap(withText(pad, String.valueOf(c)));
        }
        settle();
    }

    /**
     * False while no dialog exists or once it is dismissed, so waitUntil keeps polling until the
     * wanted text is showing.
     */
    private static boolean dialogSays(String text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    private static void enter(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until no request is under way and its answer has been delivered. */
    private static void settle() throws InterruptedException {
        // Two passes because an answer delivered on the main looper may itself send another
        // request; the second pass waits for that one and delivers it too.
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 2; i++) {
            waitUntil(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
