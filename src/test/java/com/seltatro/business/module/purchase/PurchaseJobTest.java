/*
 * Robolectric tests of the online purchase flow: the host with its goods and order tabs, the goods
 * list and detail, placing an order, each pay channel and confirming receipt. Each test works
 * against the fake server's goods and purchaseOrders arrays, seeding rows before opening and
 * reading stored orders afterwards. Because the WebView here runs no JavaScript, placing an order
 * needs answerPriceScript to stand in for the hidden price page. Lists are read after scrolling a
 * position into view and settling.
 */
package com.seltatro.business.module.purchase;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.pay.PayWapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import app.ralvinia.RalviNiaBridge;
import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseJobTest extends AppTest {

    @Test
    public void hostSwitchesBetweenGoodsAndOrderTabs() {
        openPurchase();
        PurchaseOnlineActivity host = (PurchaseOnlineActivity) app.current();
        app.tap("ll_bottom_order");
        // The bottom bar switches the pager and the title together.
        assertEquals(1, host.mViewPager.getCurrentItem());
        assertEquals("采购订单", text("tv_title"));
        app.tap("ll_bottom_purchase");
        assertEquals(0, host.mViewPager.getCurrentItem());
        assertEquals("线上采购", text("tv_title"));
    }

    @Test
    public void goodsListPagesOnScrollAndARowOpensItsDetail() {
        // Twelve copies of the first goods, g4 to g15, make fifteen goods in all.
        JsonArray goods = server.backend().db.getAsJsonArray("goods");
        for (int n = 4; n <= 15; n++) {
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("goodsId", "g" + n);
            g.addProperty("goodsName", "商品" + n);
            goods.add(g);
        }
        openPurchase();
        RecyclerView list = tab(PurchaseGoodsListFragment.class).mRecyclerView;
        assertEquals(11, list.getAdapter().getItemCount()); // page 1 and the loading footer
        list.scrollBy(0, 100000);
        app.settle();
        // After both scrolls all fifteen goods are rows and no footer is left.
        list.scrollBy(0, 100000);
        app.settle();
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("商品15", rowText(list, 14, R.id.tv_goods_name));

        list.scrollToPosition(0);
        app.settle();
        app.item("recyclerView", 0);
        assertEquals(PurchaseGoodsDetailActivity.class, app.current().getClass());
        assertEquals("立即采购", text("btn_commit"));
        // The detail's description is loaded into the WebView as data, so its text is checked in
        // the last loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) app.find("signUrlWebView")).getLastLoadDataWithBaseURL().data.contains("洗车液 20L"));
    }

    @Test
    public void placingAnOrderCreatesItUnpaidAndOpensItsPayment() throws Exception {
        openPurchase();
        app.item("recyclerView", 0).tap("btn_commit");
        assertEquals(PurchasePlaceOrderActivity.class, app.current().getClass());
        assertEquals("1", text("tv_count"));
        // At a count of 1 the minus button is disabled.
        assertFalse(app.find("btn_count_minus").isEnabled());
        app.tap("btn_count_plus");
        assertEquals("2", text("tv_count"));
        assertTrue(app.find("btn_count_minus").isEnabled());
        // The price comes from the page script, answered here with the total for two.
        answerPriceScript("240.00");
        assertEquals("￥240.00", text("tv_goods_price"));
        app.type("tv_linkman", "李四").type("tv_address", "北京市海淀区示例街2号").tap("btn_commit");

        assertEquals(PurchaseOrderPayActivity.class, app.current().getClass());
        // P2001 is the id the backend gives the new order.
        assertEquals("订单编号：P2001", text("tv_order_id"));
        assertEquals("￥240.00", text("tv_order_price"));
        JsonObject order = purchaseOrder("P2001");
        // A new order is stored with status 1, unpaid, keeping the chosen count and contact.
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(2, order.get("goodsAmount").getAsInt());
        assertEquals("李四", order.get("linkman").getAsString());
        assertEquals("北京市海淀区示例街2号", order.get("address").getAsString());

        app.back(); // the host switched to its order tab and reloaded the list on the posted events
        assertEquals("采购订单", text("tv_title"));
        assertEquals("订单编号：P2001", rowText(tab(PurchaseOrderListFragment.class).mRecyclerView, 0, R.id.tv_order_id));
    }

    @Test
    public void eachPayChannelAnswersUnpaidAndTheOrderStaysUnpaid() {
        openPurchase();
        app.tap("ll_bottom_order");
        // On an unpaid row, tv_pay opens payment.
        orderRow(0).findViewById(R.id.tv_pay).performClick();
        app.settle();
        assertEquals(PurchaseOrderPayActivity.class, app.current().getClass());
        assertEquals("￥240.00", text("tv_order_price"));
        assertTrue(app.find("btn_confirm").isEnabled()); // Alipay is the default method

        app.tap("btn_confirm"); // Alipay: the pay task answers cancelled; the order detail opens
        assertEquals(PurchaseOrderDetailActivity.class, app.current().getClass());
        assertEquals("待支付", text("tv_pay_status_text"));

        // From the detail, btn_pay returns to payment and item 1 picks WeChat.
        app.tap("btn_pay").item("recyclerView", 1).tap("btn_confirm"); // WeChat: not installed
        assertEquals("您未安装微信客户端，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(PurchaseOrderPayActivity.class, app.current().getClass());

        app.item("recyclerView", 2).tap("btn_confirm"); // bank card: its web page, left unpaid
        assertEquals(PayWapActivity.class, app.current().getClass());
        app.back();
        assertEquals(PurchaseOrderDetailActivity.class, app.current().getClass());
        assertEquals("待支付", text("tv_pay_status_text"));
        // None of the three channels changes the stored status.
        assertEquals(1, purchaseOrder("P1004").get("orderStatus").getAsInt());
    }

    @Test
    public void bankPageReportingSuccessStillPollsTheServerWhichSaysUnpaid() {
        openPurchase();
        app.tap("ll_bottom_order");
        orderRow(0).findViewById(R.id.tv_pay).performClick();
        app.settle();
        app.item("recyclerView", 2).tap("btn_confirm");
        WebView page = (WebView) app.find("webview_car_insurance");
        ShadowWebView shadow = shadowOf(page);
        assertTrue(shadow.getLastLoadedUrl().contains("/pay/quick.html?orderId=P1004"));
        // The bank page is made to start loading its return address with a result the test name
        // calls success.
        shadow.getWebViewClient().onPageStarted(page, "http://127.0.0.1/kqpay/notify/rurl?payResult=10", null);
        app.settle();
        assertEquals(PurchaseOrderPayActivity.class, app.current().getClass());
        // The pay screen still asks the server; each round advances the main looper 3 s, at most
        // 12 rounds, until the busy message appears.
        for (int poll = 0; poll < 12 && !app.show().contains("由于第三方支付系统繁忙"); poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            app.settle();
        }
        assertTrue(app.show().contains("由于第三方支付系统繁忙"));
        // Closing the message opens the order detail, still unpaid.
        app.tap("button1");
        assertEquals(PurchaseOrderDetailActivity.class, app.current().getClass());
        assertEquals("待支付", text("tv_pay_status_text"));
        assertEquals(1, purchaseOrder("P1004").get("orderStatus").getAsInt());
    }

    @Test
    public void orderListPagesOnScrollAndConfirmsReceiptFromARow() {
        // Eight copies of the fourth seeded order, P01 to P08, make twelve orders.
        JsonArray orders = server.backend().db.getAsJsonArray("purchaseOrders");
        for (int n = 1; n <= 8; n++) {
            JsonObject o = orders.get(3).getAsJsonObject().deepCopy();
            o.addProperty("orderId", "P0" + n);
            orders.add(o);
        }
        openPurchase();
        app.tap("ll_bottom_order");
        RecyclerView list = tab(PurchaseOrderListFragment.class).mRecyclerView;
        // Ten rows and the loading footer; after scrolling, all twelve rows and no footer.
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        app.settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // Row 2 is P1002, waiting for receipt, and here tv_pay confirms receipt.
        View row = orderRow(2);
        assertEquals("订单编号：P1002", ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString());
        row.findViewById(R.id.tv_pay).performClick();
        app.settle();
        app.tap("button1");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("交易完成", rowText(list, 2, R.id.tv_order_status_text));
        // Once the order is complete the row hides its action button.
        assertEquals(View.GONE, orderRow(2).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(4, purchaseOrder("P1002").get("orderStatus").getAsInt());
    }

    @Test
    public void orderDetailConfirmsReceiptAndShowsTheNewStatus() {
        openPurchase();
        app.tap("ll_bottom_order");
        orderRow(2).performClick();
        app.settle();
        assertEquals(PurchaseOrderDetailActivity.class, app.current().getClass());
        assertEquals("待收货", text("tv_pay_status_text"));
        app.tap("btn_pay").tap("button1");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("交易完成", text("tv_pay_status_text"));
        assertEquals(View.GONE, app.current().findViewById(R.id.ll_pay).getVisibility());
        assertEquals(4, purchaseOrder("P1002").get("orderStatus").getAsInt());
    }

    @Test
    public void refusalsOfSoldOutGoodsMissingContactAndAStaleConfirm() {
        openPurchase();
        // Goods row 2 is sold out, so its detail disables the buy button.
        app.item("recyclerView", 2);
        assertEquals("已售罄", text("btn_commit"));
        assertFalse(app.find("btn_commit").isEnabled());
        // An empty telephone disables submitting; entering one enables it again.
        app.back().item("recyclerView", 0).tap("btn_commit").type("tv_telephone", "");
        assertFalse(app.find("btn_commit").isEnabled());
        app.type("tv_telephone", "13900000000");
        assertTrue(app.find("btn_commit").isEnabled());

        app.back().back().tap("ll_bottom_order");
        orderRow(2).performClick();
        app.settle();
        purchaseOrder("P1002").addProperty("orderStatus", 4); // received meanwhile on another device
        app.tap("btn_pay").tap("button1");
        // The stale confirm is refused by the server and the toast says so.
        assertEquals("当前订单不能确认收货", ShadowToast.getTextOfLatestToast());
    }

    private void openPurchase() {
        // Unlike the order tests, the notice dialog is taken as always shown here.
        loginAs(SHOP_PHONE).tap("btn_warn_confirm").item("gridView", 5); // the home grid's online_purchase entry
        assertEquals(PurchaseOnlineActivity.class, app.current().getClass());
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Returns the first fragment of the given type in the current activity, or fails the test.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Row n of the order tab's list, scrolled into view. */
    private View orderRow(int n) {
        RecyclerView list = tab(PurchaseOrderListFragment.class).mRecyclerView;
        list.scrollToPosition(n);
        app.settle();
        // findViewByPosition gives null for a row not laid out, hence the scroll and settle first.
        return list.getLayoutManager().findViewByPosition(n);
    }

    private String rowText(RecyclerView list, int n, int id) {
        list.scrollToPosition(n);
        app.settle();
        return ((TextView) list.getLayoutManager().findViewByPosition(n).findViewById(id)).getText().toString();
    }

    private JsonObject purchaseOrder(String orderId) {
        // Linear search by orderId; an unknown id fails the test.
        for (com.google.gson.JsonElement e : server.backend().db.getAsJsonArray("purchaseOrders"))
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) return e.getAsJsonObject();
        throw new AssertionError("no order " + orderId);
    }

    /**
     * Robolectric's WebView runs no JavaScript: checks that the hidden price page holds the server's script and is
     * told the count, then answers for the page as its engine would.
     */
    private void answerPriceScript(String price) throws Exception {
        // Reflection reaches the screen's private bridge and the bridge's WebView.
        Field bridge = PurchasePlaceOrderActivity.class.getDeclaredField("mRalviNia");
        bridge.setAccessible(true);
        Field view = RalviNiaBridge.class.getDeclaredField("webView");
        view.setAccessible(true);
        WebView page = (WebView) view.get(bridge.get(app.current()));
        ShadowWebView shadow = shadowOf(page);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("function calcPurchaseProduct(count)"));
        // Finishing the page makes the screen send the count into it as a javascript: URL.
        shadow.getWebViewClient().onPageFinished(page, "about:blank");
        assertEquals("javascript:a('" + text("tv_count") + "')", shadow.getLastLoadedUrl());
        // The object registered as xkObj gets the price through its test method, as the page
        // script would call it.
        Method answer = shadow.getJavascriptInterface("xkObj").getClass().getMethod("test", String.class);
        answer.setAccessible(true);
        answer.invoke(shadow.getJavascriptInterface("xkObj"), price);
        app.settle();
    }
}
