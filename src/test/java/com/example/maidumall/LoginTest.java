/*
 * Checks the SMS-code login against a MallServer started fresh for each test: a full login must
 * leave the app logged in with a token and the user's info stored in MMKV, while a code other than
 * the one the server sent must leave no login and no token.
 */
package com.example.maidumall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.MobileLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Logging in with the code the server sends by SMS. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    @Test
    public void theSmsCodeLogsInAndTheTokenReadsTheUserBack() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        assertTrue(BaseActivity.isLogin());
        assertFalse(MMKVHelper.INSTANCE.getMMKVValue("token", "").isEmpty());
        // The stored UserInfo holds the seed mobile, so it came from the server's answer for the
        // logged-in account.
        assertTrue(MMKVHelper.INSTANCE.getMMKVValue("UserInfo", "").contains(MallTestSupport.MOBILE));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_mobile)).setText(MallTestSupport.MOBILE);
        login.findViewById(R.id.tv_send_code).performClick();
        // The server keeps the last code it sent for each mobile; polling waits until the send
        // request has reached it.
        MallTestSupport.waitUntil(() -> server.lastSmsCode(MallTestSupport.MOBILE) != null);
        // Picks a code sure to differ from the one sent: 000000 unless that was the code sent,
        // then 111111.
        String wrong = server.lastSmsCode(MallTestSupport.MOBILE).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.ed_sms)).setText(wrong);
        login.findViewById(R.id.tv_login).performClick();
        // The toast marks that the login answer has come; only then are the login state and the
        // token checked.
        MallTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(BaseActivity.isLogin());
        assertEquals("", MMKVHelper.INSTANCE.getMMKVValue("token", ""));
    }
}
