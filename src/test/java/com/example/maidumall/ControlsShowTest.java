package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.texts;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.common.constant.ConstantsCode;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import mallserver.MallServer;

/** A cart line on a 1080x1920 phone: its controls drawn where a finger can reach them, its price one number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ControlsShowTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        EventBus.getDefault().removeAllStickyEvents();
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        MallTestSupport.stopServer(server);
    }

    /** The whole of view on the screen, not cut off by its scrolling parents. */
    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        boolean whole = view != null && view.isShown() && view.getGlobalVisibleRect(rect)
                && rect.width() == view.getWidth() && rect.height() == view.getHeight();
        assertTrue(view + " on screen", whole);
        return rect;
    }

    /** The cart row that shows text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theCartLinesPlusIsDrawnAndRaisesTheQuantityAndItsPriceReadsAsOneNumber() throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_cart));
        ViewGroup list = main.findViewById(R.id.shop_rec_goods);
        // the recommended goods under the cart may show the name before the cart's own lines come
        assertTrue(waitUntil(() -> texts(list).contains("每日坚果混合装")));
        View line = row(list, "每日坚果混合装");

        ImageView plus = line.findViewById(R.id.item_shop_jia);
        onScreen(plus);
        assertTrue("the plus has a picture", plus.getDrawable() != null && plus.getDrawable().getIntrinsicWidth() > 0);
        // 41.00 after the red bag: the integer and the decimals side by side on one line.
        Rect integer = onScreen(line.findViewById(R.id.min1));
        Rect decimals = onScreen(line.findViewById(R.id.min2));
        assertEquals("41.", ((TextView) line.findViewById(R.id.min1)).getText().toString());
        assertTrue(decimals.left >= integer.right && decimals.top < integer.bottom && integer.top < decimals.bottom);

        assertEquals("2", ((TextView) line.findViewById(R.id.item_shop_num)).getText().toString());
        tap(plus);
        assertTrue(waitUntil(() -> "3".contentEquals(((TextView) row(list, "每日坚果混合装")
                .findViewById(R.id.item_shop_num)).getText())));
    }
}
