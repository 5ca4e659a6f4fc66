/*
 * Checks the main screen after login: push client binding, the home and order tabs, the home
 * dashboard entries, the notice and violation dialogs, the message list and its paging, and the
 * update offer. Tests log in through loginAs and dismiss the first dialog with btn_warn_confirm.
 * They then tap views by id and compare the current activity, view text or the backend's db JSON.
 * openedByPush builds a separate MainActivity from a push-style intent and reports which screen it
 * starts for an order.
 */
package com.seltatro.business.module.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.behaivor.BusinessBehaviorActivity;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivity;
import com.seltatro.business.module.mine.ui.report.DataReportActivity;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity;
import com.seltatro.business.module.mine.ui.store.MyStoreActivity;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.purchase.PurchaseOnlineActivity;
import com.seltatro.business.module.quotation.QuotationListActivity;
import com.seltatro.business.module.sales.SalesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainJobTest extends AppTest {

    @Test
    public void mainBindsThePushClientShowsHomeAndOrderTabsAndOpensAPushedOrder() {
        // The broadcast carries action 10002 and a client id. Sending it before login lets the
        // test check that this id lands in the backend's pushBindings record together with the
        // logged-in account's userId.
        Intent clientId = new Intent("com.igexin.sdk.action.com.seltatro.business")
                .putExtra("action", 10002).putExtra("clientid", "cid-42");
        RuntimeEnvironment.getApplication().sendBroadcast(clientId);
        loginAs(SHOP_PHONE);
        JsonObject binding = server.backend().db.getAsJsonArray("pushBindings").get(0).getAsJsonObject();
        assertEquals("cid-42", binding.get("clientId").getAsString());
        assertEquals(server.backend().db.getAsJsonArray("accounts").get(0).getAsJsonObject().get("userId"), binding.get("userId"));
        app.tap("btn_warn_confirm");
        assertEquals("首页", text("tab_home"));
        app.tap("tab_order");
        // The order tab shows the wash-order count of 2 taken from the seeded orders.
        assertTrue(app.show().contains("洗车订单(2)"));
        // msgType 1 with order 10001 opens OrderDetailActivity for a shop account.
        assertEquals(OrderDetailActivity.class, openedByPush(1, "10001"));
    }

    @Test
    public void aBrokerGetsTheBrokerOrderListAndItsPushedOrder() {
        loginAs(BROKER_PHONE);
        app.tap("btn_warn_confirm");
        assertEquals("您有4个待处理的调度订单", text("tv_no_handle_order")); // the rows of the broker's quote list it opens
        app.tap("tab_order");
        // A broker's order tab has no sliding_tabs view, unlike the shop's two-tab order page.
        assertFalse(app.show().contains("sliding_tabs"));
        assertTrue(app.show().contains("违章代办"));
        // The same msgType 1 opens OrderSupportDetailActivity for a broker, so the target screen
        // depends on the account's role.
        assertEquals(OrderSupportDetailActivity.class, openedByPush(1, "10008"));
    }

    /** Starts the main screen as a tapped push notification does, and answers the screen it opens for the order. */
    private Class<?> openedByPush(int msgType, String orderId) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("msgType", msgType).putExtra("sound_type", "1").putExtra("order_id", orderId);
        // setup runs the activity through create, start and resume, so it handles the push extras
        // and starts the order screen. getNextStartedActivity then takes that intent from the
        // shadow.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, push).setup();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        // The activity is torn down before any assertion, so it is destroyed even when a check
        // below fails.
        main.pause().stop().destroy();
        assertEquals(orderId, opened.getStringExtra("order_id"));
        try {
            // The started component's class name is loaded to return its class. An unknown name
            // becomes an AssertionError, so the test fails instead of throwing a checked
            // exception.
            return Class.forName(opened.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeShowsTheDashboardAndEachEntryOpensItsScreen() {
        loginAs(SHOP_PHONE);
        assertEquals("违规提醒", text("tv_warn_title"));
        app.tap("btn_warn_confirm");
        assertEquals("示例汽车服务中心", text("tv_shop_name"));
        assertEquals("2", text("tv_msg_count"));
        assertEquals("您有6个待处理的调度订单", text("tv_no_handle_order"));
        // the entries above the grid first: opening the lower grid rows scrolls the page down
        String[] entries = {"rl_no_handle_order", "rl_spring_mode", "layout_my_store"};
        Class<?>[] targets = {QuotationListActivity.class, SpringModeSettingsActivity.class, MyStoreActivity.class};
        // Each entry is tapped, its screen class is checked, and back returns to home before the
        // next entry, so entries and targets must match in length and order.
        for (int i = 0; i < entries.length; i++) {
            app.tap(entries[i]);
            assertEquals(targets[i], app.current().getClass());
            app.back();
        }
        // Grid positions map one to one onto this array. Position 3 is null because it opens a QR
        // code view in place of an activity; that view is checked by the shop name and iv_qr_code.
        Class<?>[] screens = {ServiceOnlineActivity.class, HelpCenterActivity.class, SalesListActivity.class, null,
                ChainStoreActivity.class, PurchaseOnlineActivity.class, DataReportActivity.class,
                BusinessBehaviorActivity.class, EvaluationActivity.class, H5Activity.class};
        for (int i = 0; i < screens.length; i++) {
            app.item("gridView", i);
            if (screens[i] == null) {
                assertEquals("示例汽车服务中心", text("tv_business_name"));
                assertTrue(app.show().contains("iv_qr_code"));
            } else {
                assertEquals(screens[i], app.current().getClass());
            }
            app.back();
        }
    }

    @Test
    public void aNewNoticeShowsOnceThenTheIllegalAlert() {
        loginAs(SHOP_PHONE);
        app.tap("btn_warn_confirm");
        // noticeH5 is set in the backend store only after home has loaded. Home picks it up when
        // it comes back from My Store.
        store().addProperty("noticeH5", "/care/notice/202406.html");
        app.tap("layout_my_store").back();
        // The notice dialog comes first, and the violation alert follows once the notice is
        // confirmed.
        assertEquals("公告", text("tv_warn_title"));
        app.tap("btn_warn_confirm");
        assertEquals("违规提醒", text("tv_warn_title"));
        app.tap("btn_warn_confirm");
        app.tap("layout_my_store").back();
        // A second return to home shows no dialog, so the notice is shown only once.
        assertEquals(null, app.openDialog());
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensItsPage() {
        loginAs(SHOP_PHONE);
        app.tap("btn_warn_confirm").tap("layout_right");
        assertEquals(MsgNoticeActivity.class, app.current().getClass());
        // Row 1 is message m3: tapping it sets its readStatus to 1 in the backend and opens its H5
        // page.
        app.item("recyclerView", 1);
        assertEquals(1, message("m3").get("readStatus").getAsInt());
        assertEquals(H5Activity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("url").endsWith("/care/notice/202405.html"));
        app.back().back();
        // After two backs return to home, the unread count has dropped from 2 to 1.
        assertEquals("1", text("tv_msg_count"));
    }

    @Test
    public void messageNoticesLoadTheNextPageAtTheBottom() {
        JsonArray messages = server.backend().db.getAsJsonArray("messages");
        // Twelve copies of the fourth seeded message are added with new ids and titles. The list
        // later reaches 16 rows, 4 seeded plus 12.
        for (int i = 1; i <= 12; i++) {
            JsonObject m = messages.get(3).getAsJsonObject().deepCopy();
            m.addProperty("messageId", "old" + i);
            m.addProperty("title", "旧消息" + i);
            messages.add(m);
        }
        loginAs(SHOP_PHONE);
        app.tap("btn_warn_confirm").tap("layout_right");
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        // The first page holds 10 rows.
        assertEquals(10, ((MsgNoticeActivity) app.current()).mList.size());
        // Scrolling far past the end triggers the next page load, which brings the list to all 16
        // rows.
        list.scrollBy(0, 100000);
        app.settle();
        assertEquals(16, ((MsgNoticeActivity) app.current()).mList.size());
        // Scrolling to the last position binds the final row, so its title appears in the screen
        // dump.
        list.scrollToPosition(15);
        app.settle();
        assertTrue(app.show().contains("旧消息12"));
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadOpensInTheBrowser() {
        // Raising the backend's version to 3.5.21 makes the app offer an update on login.
        server.backend().db.getAsJsonObject("update").addProperty("version", "3.5.21");
        loginAs(SHOP_PHONE);
        AlertDialog update = null;
        // The last AlertDialog that is still showing is taken as the update dialog.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing()) update = (AlertDialog) d;
        assertEquals("优化接单体验", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the click's work, so the browser intent has been started before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/download/business.apk"));
    }

    private JsonObject store() {
        return server.backend().db.getAsJsonObject("store");
    }

    /**
     * Searches the messages in order by messageId and fails the test when no message has that id.
     */
    private JsonObject message(String id) {
        for (JsonElement e : server.backend().db.getAsJsonArray("messages"))
            if (id.equals(e.getAsJsonObject().get("messageId").getAsString()))
                return e.getAsJsonObject();
        throw new AssertionError(id);
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
