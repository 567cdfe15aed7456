/*
 * Checks on a 360x640dp xxhdpi screen that a goods details page shows its buy and cart buttons
 * without scrolling, and that the cart button opens the SKU sheet. Each test gets its own server
 * and a logged-in user, with the screens started by the login forgotten.
 */
package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.assertOnScreen;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.example.maidumall.goods.controller.GoodsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mallserver.MallServer;

/** The buy path on a 1080x1920 phone, as far as the user has to find its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShoppingScreensTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        MallTestSupport.loginAndForgetItsScreens(server, MallTestSupport.MOBILE);
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /** The SKU sheet on show, or null. */
    private static View sheet() {
        // Walks the dialogs Robolectric recorded as shown and picks one still showing that holds
        // the SKU cart button, returning its decor view; dialogs since dismissed are passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.sku_btn_car) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void theGoodsDetailsCartAndBuyButtonsAreOnTheFirstScreenAndOpenTheSkuSheet() throws Exception {
        GoodsDetailsActivity details = MallTestSupport.goodsDetails(30012);
        assertTrue(waitForText(details, "每日坚果混合装"));
        assertOnScreen(details.findViewById(R.id.ll_buy));
        assertOnScreen(details.findViewById(R.id.go_to_shop_car_iv));

        tap(details.findViewById(R.id.go_to_shop_car_iv));
        // sheet() runs twice in each poll and both calls must find the dialog; the cart button
        // inside must be shown, not merely present.
        assertTrue(waitUntil(() -> sheet() != null && sheet().findViewById(R.id.sku_btn_car).isShown()));
    }
}
