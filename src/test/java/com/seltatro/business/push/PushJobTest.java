package com.seltatro.business.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushJobTest extends AppTest {

    @Test
    public void clientIdIsBoundAndAnOrderPushPromptsAndOpensTheOrder() throws Exception {
        // Logging in and dismissing the warning dialog leaves the main screen as the foreground
        // activity before any push arrives.
        loginAs(SHOP_PHONE).tap("btn_warn_confirm");
        // Action 10002 carries the client id, which the app must register on the server for the
        // logged-in user.
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-1"));
        JsonObject binding = server.backend().db.getAsJsonArray("pushBindings").get(0).getAsJsonObject();
        assertEquals("cid-1", binding.get("clientId").getAsString());
        // 1001 is the user id the server gives the shop phone's account.
        assertEquals(1001, binding.get("userId").getAsInt());

        String order = "{\"title\":\"新订单\",\"desc\":\"您有一个新的保养订单\",\"type\":\"1\",\"orderId\":\"10001\",\"soundType\":1}";
        payload(order);
        // the notification's tap opens the order through MainActivity (the prompt shown in the foreground is put off)
        Notification notification = notifications().getNotification(15556);
        assertEquals("新订单", notification.extras.getString(Notification.EXTRA_TITLE));
        // button2 is the dialog's negative button; dismissing the prompt lets the test drive the
        // notification instead.
        app.tap("button2");
        tap(notification);
        assertOpened(OrderDetailActivity.class, "order_id", "10001");
        app.back();
        // Going back from the order lands on MainActivity, so the order screen was opened on top
        // of it.
        assertEquals(MainActivity.class, app.current().getClass());

        // the prompt's "查看" opens the order too
        payload(order);
        // For an order push the prompt's text is the payload's desc.
        assertEquals("您有一个新的保养订单", ((TextView) app.find("message")).getText().toString());
        app.tap("button1");
        assertOpened(OrderDetailActivity.class, "order_id", "10001");
    }

    @Test
    public void pagePushPromptsAndOpensItsPage() throws Exception {
        loginAs(SHOP_PHONE).tap("btn_warn_confirm");
        // no messageId: the page's url comes from the server's push info
        String page = "{\"title\":\"活动\",\"desc\":\"新活动\",\"type\":\"8\",\"pushId\":\"m3\"}";
        String url = "http://127.0.0.1:" + server.getPort() + "/care/notice/202405.html";
        payload(page);
        app.tap("button2");
        tap(notifications().getNotification(15556));
        assertOpened(H5Activity.class, "url", url);
        // Two backs: one leaves the page, one more clears the screen underneath before the second
        // push.
        app.back().back();

        payload(page);
        // For type 8 the prompt shows fixed text rather than the payload's desc.
        assertEquals("你有新的报名活动可以参加", ((TextView) app.find("message")).getText().toString());
        app.tap("button1");
        assertOpened(H5Activity.class, "url", url);
    }

    @Test
    public void pushesBeforeLoginOrOfUnknownTypeShowNothingAndAHelpOrderOpensItsScreen() throws Exception {
        app.launch();
        payload("{\"title\":\"新订单\",\"type\":\"1\",\"orderId\":\"10001\"}");
        // Before login a valid order payload posts no notification.
        assertNull(notifications().getNotification(15556));

        loginAs(SHOP_PHONE).tap("btn_warn_confirm");
        payload("{\"title\":\"?\",\"type\":\"\"}");
        // An empty type and type 5 are both dropped, as the null check below confirms.
        payload("{\"title\":\"?\",\"type\":\"5\"}");
        assertNull(notifications().getNotification(15556));

        payload("{\"title\":\"救援订单\",\"desc\":\"有新的救援订单\",\"type\":\"9\",\"orderId\":\"10005\"}");
        app.tap("button2");
        tap(notifications().getNotification(15556));
        // Type 9 routes to the help-order screen with the payload's orderId as order_id.
        assertOpened(OrderHelpDetailActivity.class, "order_id", "10005");
    }

    /** The push service's broadcast, to the receiver the manifest registers for it. */
    private void push(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        // Restricting the broadcast to the app's own package delivers it only to the app's
        // receiver; settle then runs what the receiver posted.
        context.sendBroadcast(new Intent("com.igexin.sdk.action.com.seltatro.business")
                .setPackage(context.getPackageName()).putExtras(extras));
        app.settle();
    }

    private void payload(String json) {
        // Action 10001 is a data message; the JSON goes in as UTF-8 bytes under payload, next to
        // task and message ids.
        push(new Intent().putExtra("action", 10001).putExtra("taskid", "t1").putExtra("messageid", "p1")
                .putExtra("payload", json.getBytes(StandardCharsets.UTF_8)));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void tap(Notification notification) throws Exception {
        // Fires the notification's PendingIntent, as a tap in the notification shade would.
        notification.contentIntent.send();
        app.settle();
    }

    private void assertOpened(Class<?> screen, String extra, String value) {
        assertEquals(screen, app.current().getClass());
        // Checks both the screen class and the extra it was started with, so a wrong id fails even
        // on the right screen.
        assertEquals(value, app.current().getIntent().getStringExtra(extra));
    }
}
