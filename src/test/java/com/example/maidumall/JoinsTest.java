package com.example.maidumall;

import static com.example.maidumall.MallTestSupport.next;
import static com.example.maidumall.MallTestSupport.tap;
import static com.example.maidumall.MallTestSupport.waitForText;
import static com.example.maidumall.MallTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.goods.controller.CollectedListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** Screens and answers that reach each other from the app's start: the joins between them. */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest {
    private MallServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = MallTestSupport.startServer();
        EventBus.getDefault().removeAllStickyEvents();
        ConstantsCode.currentPage = 0;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        MallTestSupport.stopServer(server);
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** The app's start on the tab with this id, logged in as the seed's user. */
    private MainActivity loggedInOn(int tabId) throws Exception {
        MallTestSupport.login(server, MallTestSupport.MOBILE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens login opened
        }
        MainActivity main = open(MainActivity.class, null).get();
        tap(main.findViewById(tabId));
        return main;
    }

    @Test
    public void theCollectionOpensFromTheMineTab() throws Exception {
        MainActivity main = loggedInOn(R.id.main_tab_mine);
        assertTrue(waitForText(main, "小禾"));
        tap(main.findViewById(R.id.lin_like));
        assertTrue(waitForText(next(CollectedListActivity.class), "商务长袖衬衫"));
    }
}
