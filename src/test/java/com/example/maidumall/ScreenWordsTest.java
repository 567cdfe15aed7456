/*
 * Opens single screens directly by intent against a server started from an edited copy of the seed
 * data. The tests check what those screens show: a toast for a missing region or courier, the pay
 * sheet's two rows and their selection icons, and which after-sale buttons appear for a return.
 * setUp writes the edited seed to a file under target, resets static fields of two app utilities
 * and logs in, so each test starts signed in with fresh data. tearDown stops the server.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import mallserver.MallServer;

/** What the layouts give the screens' own checks: hints for empty inputs, the pay sheet's rows, after-sale buttons by state. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWordsTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        // The seed's user with no shopping gold left and a return (of order 5004) waiting for the goods.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first user entry is edited; the after-sale record added next belongs to user_id
        // 1 and order 5004.
        seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("lock_money", 0);
        // Id 7001 is the returnId that the waybill and after-sale tests open.
        seed.getAsJsonArray("aftersales").add(JsonParser.parseString("{\"id\": 7001, \"user_id\": 1, \"order_id\": 5004,"
                + " \"detail_id\": 50041, \"return_type\": 1, \"because_id\": 5, \"num\": 1, \"status\": 11,"
                + " \"return_method\": 1, \"money\": 89.0, \"created\": 30}"));
        // The edited seed goes to its own file, so seed.json on disk is left as it was for other
        // test classes.
        Path file = Paths.get("target/screen-words-seed.json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Sets a very old lastClickTime. Halving Long.MIN_VALUE keeps the current time minus it
        // inside long range: now minus (MIN_VALUE / 2) is about 4.6e18 plus now, still below
        // Long.MAX_VALUE.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.example.maidumall.common.util.OnClickUtil.class, "lastClickTime", Long.MIN_VALUE / 2);
        // Clears ToastUtil's static current field so nothing held from an earlier test is reused.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.example.maidumall.common.util.ToastUtil.class, "current", null);
        server = MallServer.start(0, file);
        // The server's base URL is put in the GlobalApp.MALL_SERVER_PROPERTY system property
        // before any screen is opened.
        System.setProperty(GlobalApp.MALL_SERVER_PROPERTY, server.baseUrl());
        MallTestSupport.login(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /**
     * Points the intent at type (setClass changes and returns the same intent), then builds the
     * activity with a full setup.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static boolean toasted(String text) throws InterruptedException {
        // String.valueOf turns "no toast yet" into "null", so the wait keeps polling instead of
        // throwing.
        return waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Whether image shows the drawable res, compared the way the pay sheet's code compares them. */
    private static boolean shows(ImageView image, int res) {
        // Equal constant states mean the same drawable resource without comparing pixels; an image
        // with no drawable set throws here.
        return image.getDrawable().getConstantState()
                .equals(image.getContext().getResources().getDrawable(res).getConstantState());
    }

    @Test
    public void anAddressWithoutARegionIsRefused() throws Exception {
        // A blank intent opens the form for a new address; name, phone and street are filled, but
        // no region is picked.
        AddAddressActivity add = open(AddAddressActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.address_edit_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.address_edit_tel)).setText("13911112222");
        ((EditText) add.findViewById(R.id.address_edit_street)).setText("中关村大街1号");
        tap(add.findViewById(R.id.address_btn_keep));
        assertTrue(toasted("请选择所属地区"));
        // The form stays open after the refusal.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aWaybillWithoutACompanyIsRefused() throws Exception {
        ExpressNumberActivity waybill = open(ExpressNumberActivity.class, new Intent().putExtra("returnId", 7001));
        // Waiting for this text confirms the return has loaded before the number is entered and
        // submit is tapped with no company chosen.
        assertTrue(waitForText(waybill, "SH7001"));
        ((EditText) waybill.findViewById(R.id.express_number_edit_number)).setText("YT1234567890");
        tap(waybill.findViewById(R.id.express_number_btn_submit));
        assertTrue(toasted("请选择快递公司"));
        assertFalse(waybill.isFinishing());
    }

    @Test
    public void thePaySheetsRowsAreChosenByAUserWithoutShoppingGold() throws Exception {
        // The details of order 5001 are awaited by the text of their pay button, which then opens
        // the pay dialog.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent().putExtra("order_id", "5001"));
        assertTrue(waitForText(details, "继续付款"));
        tap(details.findViewById(R.id.order_btn_go_pay));
        // The dialog is polled for until it is showing, rather than asserted at once.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = texts(sheet.getWindow().getDecorView());
        // The whole dialog's text is the assertion message, so a failure shows what was there.
        assertTrue(shown, shown.contains("微信支付") && shown.contains("支付宝支付") && shown.contains("确认付款"));

        ImageView weChat = sheet.findViewById(R.id.pop_pay_wx_pay_iv);
        ImageView aliPay = sheet.findViewById(R.id.pop_pay_zfb_pay_iv);
        // Tapping a row selects it: its icon becomes the click image and the other row's icon goes
        // back to the unclick image.
        tap(sheet.findViewById(R.id.pop_pay_zfb_pay_ll));
        assertTrue(shows(aliPay, R.mipmap.pop_pay_click_iv));
        tap(sheet.findViewById(R.id.pop_pay_wx_pay_ll));
        assertTrue(shows(weChat, R.mipmap.pop_pay_click_iv));
        assertTrue(shows(aliPay, R.mipmap.pop_pay_unclick_iv));
    }

    @Test
    public void aReturnAwaitingTheGoodsShowsOnlyItsButtons() throws Exception {
        AfterSaleDetailsActivity request = open(AfterSaleDetailsActivity.class, new Intent().putExtra("returnId", 7001));
        assertTrue(waitForText(request, "请退回商品"));
        String shown = texts(request.getWindow().getDecorView());
        // Each offered button must appear and none of the others, judged on the text of the whole
        // window.
        for (String offered : new String[]{"取消售后", "填写运单号", "预约上门取件"}) {
            assertTrue(offered, shown.contains(offered));
        }
        for (String other : new String[]{"客服介入", "提醒发货", "修改申请", "修改运单号", "取消上门取件", "支付运费"}) {
            assertFalse(other, shown.contains(other));
        }
    }
}
