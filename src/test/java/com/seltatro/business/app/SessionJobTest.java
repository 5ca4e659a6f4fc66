/*
 * Robolectric tests of how a shop session ends: the server expiring sessions while the app runs or
 * while it is closed, and a confirmed logout from the store screen. Each test checks the current
 * activity after relaunching, so an ended session must not come back.
 */
package com.seltatro.business.app;

import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.module.mine.ui.store.MyStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

import static org.junit.Assert.assertEquals;

public class SessionJobTest extends AppTest {

    @Test
    public void anExpiredSessionLogsOutAndReturnsToLogin() {
        loginAs(SHOP_PHONE);
        app.tap("btn_warn_confirm");
        server.backend().expireSessions();
        // Switching tabs after the expiry must lead to the login screen and the expiry toast
        // below.
        app.tap("tab_order").tap("tab_home");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        app.finishAll();
        app.launch();
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void aSessionThatExpiredWhileTheAppWasClosedEndsAtTheNextStart() {
        loginAs(SHOP_PHONE);
        app.finishAll();
        // The expiry happens while no activity runs, so only the next launch can notice it.
        server.backend().expireSessions();
        app.launch();
        assertEquals(LoginActivity.class, app.current().getClass());
        loginAs(SHOP_PHONE);
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void logoutFromMyStoreEndsTheSessionAfterConfirming() {
        loginAs(SHOP_PHONE);
        app.tap("btn_warn_confirm").tap("layout_my_store").scroll("layout_top_info").tap("btn_logout");
        assertEquals("您确定要退出登录吗？", ((android.widget.TextView) app.find("message")).getText().toString());
        // button2 is the dialog's negative button: cancelling keeps the store screen and the
        // server's single session.
        app.tap("button2");
        assertEquals(MyStoreActivity.class, app.current().getClass());
        assertEquals(1, server.backend().sessions());
        // button1 is the positive button; confirming must both show the login screen and remove
        // the session on the server.
        app.tap("btn_logout").tap("button1");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals(0, server.backend().sessions());
        app.finishAll();
        app.launch();
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
