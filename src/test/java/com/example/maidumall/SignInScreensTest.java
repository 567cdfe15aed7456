/*
 * Signs in by phone from the mine tab through the login, other-login and phone-login screens, then
 * edits the profile and adds an address, on a 360x640dp xxhdpi screen. Besides where each screen
 * leads, the tests check layout: views whole on screen, labels and button words, a button's row
 * and width, and a save button at the foot. touch presses a view where it is drawn after idling
 * the main looper for a second, while tap is used where position is not the point. Each test gets
 * its own server. The profile and address tests log in with started screens forgotten; the sign-in
 * test logs in through the screens.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.MOBILE;
import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.press;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.top;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static com.example.maidumall.MallTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.accountSecurity.controller.ChangeBinding1Activity;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.login.controller.MobileLoginActivity;
import com.example.maidumall.login.controller.OtherLoginActivity;
import com.example.maidumall.mine.controller.PersonDataActivity;
import com.example.maidumall.mine.controller.ReviseNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import mallserver.MallServer;

/**
 * Signing in and editing the profile on a 1080x1920 phone: the login screens, the profile rows,
 * the nickname form and the new-address form show their inputs and buttons whole, with their words,
 * and a finger put down where each stands does what the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SignInScreensTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /** A finger put down on the middle of view, as drawn, and lifted; then what it posts runs. */
    private static void touch(View view) {
        // The view must be on screen first, since a press at its drawn middle means nothing
        // otherwise.
        assertOnScreen(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the app's double-tap guard
        press(view, view);
    }

    /**
     * Vertical centre in the coordinates top uses, so middles compare across parents; for example,
     * top 400 and height 120 give 460.
     */
    private static int middle(View view) {
        return top(view) + view.getHeight() / 2;
    }

    @Test
    public void signingInByPhoneGoesFromMineThroughTheLoginScreensByTheirButtons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // Screens started before the login tap are dropped, so next takes the one the tap starts.
        MallTestSupport.forgetStartedScreens();
        tap(main.findViewById(R.id.mine_login));

        LoginActivity login = next(LoginActivity.class);
        assertOnScreen(login.findViewById(R.id.login_close));
        assertEquals("微信登录", texts(login.findViewById(R.id.sl_wechat_logo)));
        assertOnScreen(login.findViewById(R.id.user_is_agree_rb));
        assertOnScreen(login.findViewById(R.id.tv_rule));
        assertTrue(texts(login.findViewById(R.id.tv_rule)).contains("隐私政策》与《"));
        assertEquals("其他登录方式", texts(login.findViewById(R.id.tv_other_login)));
        // touch rather than tap, so the link is reached where it is drawn.
        touch(login.findViewById(R.id.tv_other_login));

        OtherLoginActivity other = next(OtherLoginActivity.class);
        assertEquals("手机号登录", texts(other.findViewById(R.id.tv_phone_login)));
        // The agreement box is ticked before the phone-login button is touched.
        touch(other.findViewById(R.id.user_is_agree_rb));
        touch(other.findViewById(R.id.tv_phone_login));

        MobileLoginActivity phone = next(MobileLoginActivity.class);
        EditText mobile = phone.findViewById(R.id.ed_mobile);
        EditText code = phone.findViewById(R.id.ed_sms);
        TextView send = phone.findViewById(R.id.tv_send_code);
        TextView signIn = phone.findViewById(R.id.tv_login);
        assertOnScreen(mobile);
        assertOnScreen(code);
        assertOnScreen(send);
        assertOnScreen(signIn);
        assertEquals("获取验证码", send.getText().toString());
        // Centres within 3px put the send button in the code's row; the next check puts it wholly
        // to the right of the input.
        assertEquals(middle(code), middle(send), 3); // the code button at the right of the code's row
        assertTrue(code.getRight() <= send.getLeft());
        assertEquals("登录", signIn.getText().toString());
        // 900px is most of the 1080px screen width.
        assertTrue(top(signIn) > top(code) && signIn.getWidth() > 900); // a full-width button under the rows

        mobile.setText(MOBILE);
        touch(send);
        // The server records the code it sent, and the test reads it back to sign in.
        assertTrue(waitUntil(() -> server.lastSmsCode(MOBILE) != null));
        assertTrue(waitUntil(() -> !send.isEnabled())); // the countdown runs once the answer is in
        code.setText(server.lastSmsCode(MOBILE));
        touch(signIn);
        // BaseActivity.isLogin turning true ends the flow.
        assertTrue(waitUntil(BaseActivity::isLogin));
    }

    @Test
    public void theProfileRowsShowTheirWordsAndOpenTheirPages() throws Exception {
        MallTestSupport.loginAndForgetItsScreens(server, MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // Waiting for the name on the mine tab means the profile has loaded before the row is
        // tapped.
        assertTrue(waitForText(main, "小禾"));
        tap(main.findViewById(R.id.lin_personal));
        PersonDataActivity person = next(PersonDataActivity.class);

        int[] rows = {R.id.person_data_line_header, R.id.person_data_line_name, R.id.person_data_line_nickname,
                R.id.person_data_line_sex, R.id.person_data_line_birthday, R.id.person_data_line_bang_phone};
        // In the order of rows, each row's text must begin with its label, a newline, then its
        // value; the last row ends with the login number.
        String[] words = {"头像", "姓名\n小禾", "昵称\n小禾", "性别\n保密", "生日\n1995-06-18", "绑定手机号\n" + MOBILE};
        for (int i = 0; i < rows.length; i++) {
            View row = person.findViewById(rows[i]);
            assertOnScreen(row);
            assertTrue(texts(row), texts(row).startsWith(words[i]));
        }
        View picture = person.findViewById(R.id.person_data_header);
        assertOnScreen(picture);
        // The picture sits inside the header row itself.
        assertEquals(person.findViewById(R.id.person_data_line_header), picture.getParent());

        touch(person.findViewById(R.id.person_data_line_bang_phone));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the started intent is checked; the binding screen is not built.
        assertEquals(ChangeBinding1Activity.class.getName(), started.getComponent().getClassName());

        touch(person.findViewById(R.id.person_data_line_header));
        // The header row opens a popup with album, camera and cancel; cancel must dismiss it.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("从相册选择", texts(sheet.getContentView().findViewById(R.id.tv_album)));
        assertEquals("拍照", texts(sheet.getContentView().findViewById(R.id.tv_camera)));
        touch(sheet.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(sheet.isShowing());

        touch(person.findViewById(R.id.person_data_line_nickname));
        // The nickname row starts the rename screen for a result; the test builds it from that
        // intent and hands the result back by hand.
        ShadowActivity.IntentForResult toRevise = shadowOf(person).getNextStartedActivityForResult();
        ReviseNameActivity revise = Robolectric.buildActivity(ReviseNameActivity.class, toRevise.intent).setup().get();
        EditText name = revise.findViewById(R.id.revise_name_edit);
        assertOnScreen(name);
        assertEquals("小禾", name.getText().toString());
        touch(revise.findViewById(R.id.revise_name_clear));
        // The clear button empties the field.
        assertEquals("", name.getText().toString());
        name.setText("禾苗");
        assertEquals("保存", texts(revise.findViewById(R.id.revise_name_commit)));
        touch(revise.findViewById(R.id.revise_name_commit));
        assertTrue(waitUntil(revise::isFinishing));
        assertEquals(101, shadowOf(revise).getResultCode());
        // Result code 101 and the result intent are passed back to the profile, whose nickname row
        // must then show the new name.
        shadowOf(person).receiveResult(toRevise.intent, 101, shadowOf(revise).getResultIntent());
        assertTrue(texts(person.findViewById(R.id.person_data_line_nickname)).startsWith("昵称\n禾苗"));
    }

    @Test
    public void theNewAddressFormSavesFromItsFootButton() throws Exception {
        MallTestSupport.loginAndForgetItsScreens(server, MOBILE);
        // The controller is kept so the list can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<SelectAddressActivity> list =
                Robolectric.buildActivity(SelectAddressActivity.class).setup();
        assertTrue(waitForText(list.get(), "林大禾"));
        tap(list.get().findViewById(R.id.tv_add));
        // The form is built from the intent that the list started for a result.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivityForResult().intent).setup().get();

        assertEquals("新建收货地址", texts(add.findViewById(R.id.head_title)));
        assertOnScreen(add.findViewById(R.id.head_back));
        int[] inputs = {R.id.address_edit_name, R.id.address_edit_tel, R.id.address_select_city, R.id.address_edit_street};
        String[] labels = {"收货人", "手机号码", "所在地区", "详细地址"};
        for (int i = 0; i < inputs.length; i++) {
            View input = add.findViewById(inputs[i]);
            assertOnScreen(input);
            // Each label must start the text of the input's parent, so label and input share one
            // row.
            assertTrue(labels[i], texts((View) input.getParent()).startsWith(labels[i]));
        }
        assertOnScreen(add.findViewById(R.id.switch_default));
        View save = add.findViewById(R.id.address_btn_keep);
        assertOnScreen(save);
        assertEquals("保存", texts(save));
        // A bottom edge past 1800 of the 1920px height puts the button at the foot.
        assertTrue(top(save) + save.getHeight() > 1800); // at the foot of the screen

        ((EditText) add.findViewById(R.id.address_edit_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.address_edit_tel)).setText("13911112222");
        ((EditText) add.findViewById(R.id.address_edit_street)).setText("中关村大街1号");
        assertOnScreen(add.findViewById(R.id.address_clear)); // shown for a street of more than three characters
        touch(add.findViewById(R.id.address_select_city));
        ViewGroup selector = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_address);
        // The region popup's last child holds the choices.
        View regions = selector.getChildAt(selector.getChildCount() - 1); // below the tabs
        // Province, city and district are picked in turn, and each choice is awaited before its
        // tap.
        for (String region : new String[]{"北京市", "北京市", "海淀区"}) {
            waitUntil(() -> withText(regions, region) != null);
            tap(withText(regions, region));
        }
        // The three picks are shown joined with no separator.
        assertEquals("北京市北京市海淀区", texts(add.findViewById(R.id.address_select_city)));
        touch(save);
        assertTrue(waitUntil(add::isFinishing));
        // Pausing and resuming the list makes it show the saved address, awaited by its full text.
        list.pause().resume();
        assertTrue(waitForText(list.get(), "北京市北京市海淀区中关村大街1号"));
    }
}
