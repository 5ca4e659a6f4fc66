/*
 * Drives the quotation list end to end through the app's screens and checks both what the list and
 * quote screens show and what `server.backend()` stores afterwards. Each test logs in through
 * `openList` and reaches a row by its car number. Actions go through `click`, `setPrice` or
 * `tapText`, and the results are read back from the widgets and from the backend's JSON orders.
 * Some tests change the backend's `orders` array while holding the backend's lock, to set up
 * paging, empty and failing answers. The `row` and `rows` helpers scroll the `RecyclerView`
 * position by position, because only rows laid out on screen can be read.
 */
package com.seltatro.business.module.quotation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.quotation.ui.QuotedPaintActivity;
import com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity;
import com.seltatro.business.module.quotation.ui.QuotedTyreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quotation jobs: the list from the home page's pending-orders entry, accepting, dialling and opening
 * rows, and quoting maintenance, paint and tyre orders, with what the stand-in server then holds.
 */
public class QuotationJobTest extends AppTest {

    // ------------------------------------------------------------------------------------------- jobs

    @Test
    public void listFromTheHomeEntryShowsTheServersOrdersAndClosesTheTip() {
        openList(SHOP_PHONE);
        assertEquals(QuotationListActivity.class, app.current().getClass());
        // `list` turns each order id into its car number "京A" + id, so this checks both which
        // orders are listed and their order from top to bottom.
        assertEquals(list("10001", "10002", "10003", "10004", "10005", "10007"), rows());
        View open = row("京A10001");
        assertEquals("待接单", text(open, R.id.tv_quoted_status));
        assertEquals("298", text(open, R.id.tv_quoted_price));
        assertEquals("接单", text(open, R.id.tv_confirm_quoted));
        // This row has its bottom action area hidden, while the row above keeps its status, price
        // and accept button.
        assertEquals(View.GONE, row("京A10007").findViewById(R.id.layout_quoted_bottom).getVisibility());

        app.tap("iv_quotation_tip_close");
        assertEquals(View.GONE, app.current().findViewById(R.id.layout_quotation_tip).getVisibility());
    }

    @Test
    public void acceptingAnOpenOrderFromItsRowAsksForContactAndSetsItWaitingForAQuote() {
        openList(SHOP_PHONE);
        click(button("京A10001"));
        // The accept dialog's text is read from the standard `android.R.id.message` view inside
        // the open dialog's window.
        assertEquals("为避免订单跑掉，请及时与车主联系哦！", text(app.openDialog().getWindow().getDecorView(), android.R.id.message));
        // In this dialog `button2` confirms the accept; the toast and the backend change below
        // follow from it.
        app.tap("button2");

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // The backend now holds the order with status 1501 and records who accepted it, and the
        // row reflects the new state without reopening the list.
        assertEquals(1501, server.backend().order("10001").get("orderStatus").getAsInt());
        assertEquals("1001", server.backend().order("10001").get("acceptedBy").getAsString());
        assertEquals("等待报价", text(row("京A10001"), R.id.tv_quoted_status));
        assertEquals("服务完成，去收款", text(row("京A10001"), R.id.tv_confirm_quoted));
    }

    @Test
    public void afterAcceptingTheOpenOrderTheHomeEntryStillCountsTheListAndReopensIt() {
        openList(SHOP_PHONE);
        click(button("京A10001"));
        app.tap("button2").back();
        // The home entry still counts six orders, the same six rows the shop sees in the list,
        // because accepting leaves the order pending rather than removing it.
        assertEquals("您有6个待处理的调度订单", shown("tv_no_handle_order"));
        app.tap("rl_no_handle_order");
        assertEquals("等待报价", text(row("京A10001"), R.id.tv_quoted_status));
    }

    @Test
    public void brokerOpensTheAgentOrderFromItsRowAndAcceptsItThroughTheBrokerPath() {
        openList(BROKER_PHONE);
        assertEquals(list("10008", "10009", "10010", "10014"), rows());
        // A broker's row hides the owner's phone area but keeps the accept button.
        assertEquals(View.GONE, row("京A10008").findViewById(R.id.rl_phone_area).getVisibility());
        assertEquals("接单", text(row("京A10008"), R.id.tv_confirm_quoted));

        // Clicking the row body, not its button, is the path that opens the agent order's detail
        // screen for the broker.
        row("京A10008").findViewById(R.id.ll_quotation_item).performClick();
        app.settle();
        assertEquals(OrderSupportDetailActivity.class, app.current().getClass());
        assertEquals("10008", app.current().getIntent().getStringExtra("order_id"));
        app.tap("btn_commit");
        // Committing on the detail screen moves the order to status 3601, and going back shows the
        // row as in service.
        assertEquals(3601, server.backend().order("10008").get("orderStatus").getAsInt());

        app.back();
        assertEquals(QuotationListActivity.class, app.current().getClass());
        assertEquals("服务中", text(row("京A10008"), R.id.tv_quoted_status));
        assertEquals("查看详情", text(row("京A10008"), R.id.tv_confirm_quoted));
    }

    @Test
    public void aRowDialsTheCarOwnerAndOpensTheRescueOrdersDetail() {
        openList(SHOP_PHONE);
        row("京A10001").findViewById(R.id.iv_dial_phone).performClick();
        // The dial icon starts no new screen of the app; the shadow records the `ACTION_DIAL`
        // intent with the owner's `tel:` number instead.
        Intent dial = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // For this order the row's button opens the rescue detail screen, passing the order id as
        // the `order_id` extra.
        click(button("京A10005"));
        assertEquals(OrderHelpDetailActivity.class, app.current().getClass());
        assertEquals("10005", app.current().getIntent().getStringExtra("order_id"));
    }

    @Test
    public void serviceDoneOpensTheMaintenanceQuoteWhoseSubmittedQuoteTheServerKeepsAndShowsBack() {
        openList(SHOP_PHONE);
        click(button("京A10002"));
        // `button1` confirms the service-done dialog, which opens the maintenance quote screen.
        app.tap("button1");
        assertEquals(QuotedTakeCareActivity.class, app.current().getClass());
        assertEquals("美孚1号 5W-30", shown("tv_oil_brand"));
        assertEquals("472.0", shown("tv_quoted_price"));

        app.tap("btn_count_plus");
        assertEquals("￥440.0", shown("tv_oil_price"));
        app.tap("tv_click_add");
        tapText("空气滤芯");
        app.tap("btn_confirm");
        setPrice(price("空气滤芯"), "60");
        setPrice(price("工时费"), "100");
        // Starting from 472: the plus adds one oil unit at 440 / 5 = 88, giving 560; the filter
        // adds 60, giving 620; and the remaining 20 comes from changing the work fee to 100,
        // giving 640.
        assertEquals("640.0", shown("tv_quoted_price"));
        app.tap("btn_confirm_quoted").tap("button1");

        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.backend().order("10002"), quote = order.getAsJsonObject("takeCareQuote");
        assertEquals(2001, order.get("orderStatus").getAsInt());
        // The server stores money with two decimals ("640.00"), while the screen shows one decimal
        // ("640.0").
        assertEquals("640.00", order.get("money").getAsString());
        assertEquals(5, quote.get("oilAmount").getAsInt());
        assertEquals(100, quote.get("workFee").getAsInt());
        // Added items are stored under `repairItemParams` by key, with the price kept as the
        // string the screen sent.
        assertEquals("60.0", quote.getAsJsonObject("repairItemParams").get("air_filter").getAsString());
        // The list reloads on the event the quote screen posts.
        assertEquals(QuotationListActivity.class, app.current().getClass());
        assertEquals("已报价", text(row("京A10002"), R.id.tv_quoted_status));
        assertEquals("640.00", text(row("京A10002"), R.id.tv_quoted_price));

        // Reopening the quoted order loads the stored quote back into the screen: the count, each
        // item price and the same total.
        click(button("京A10002"));
        assertEquals(QuotedTakeCareActivity.class, app.current().getClass());
        assertEquals("5", shown("tv_count"));
        assertEquals("60.0", price("空气滤芯").getText().toString());
        assertEquals("100.0", price("工时费").getText().toString());
        assertEquals("640.0", shown("tv_quoted_price"));
    }

    @Test
    public void modifyMyQuoteOpensThePaintQuoteWhichIsRepricedByAreaAndShownBack() {
        openList(SHOP_PHONE);
        // A row that already has a quote offers to change it instead of finishing the service.
        assertEquals("修改报价", text(row("京A10003"), R.id.tv_confirm_quoted));
        click(button("京A10003"));
        assertEquals(QuotedPaintActivity.class, app.current().getClass());
        assertEquals("450.0", price("左前门").getText().toString());
        assertEquals("100.0", shown("tv_repair_price"));
        // The 900 total is the per-face prices plus the 100 repair price: 450 + 350 + 100.
        assertEquals("900.0", shown("tv_quoted_price"));

        app.tap("layout_basis_square");
        setPrice(app.find("tv_input_price"), "120");
        app.tap("btn_count_plus").tap("btn_count_plus");
        // Pricing by area instead gives 120 per unit × 3 units + 100 repair = 460.
        assertEquals("460.0", shown("tv_quoted_price"));
        app.tap("btn_confirm_quoted").tap("button1");

        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        JsonObject quote = server.backend().order("10003").getAsJsonObject("paintQuote");
        // Quote type 2 is the area-based quote; the per-face quote in a later test is stored as
        // type 3.
        assertEquals(2, quote.get("quoteType").getAsInt());
        assertEquals(120, quote.get("price").getAsInt());
        assertEquals(3, quote.get("amount").getAsInt());
        assertEquals(100, quote.get("metalPrice").getAsInt());
        assertEquals("460.00", text(row("京A10003"), R.id.tv_quoted_price));

        click(button("京A10003"));
        // Reopening the order shows the area section again, with the stored unit price and count.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.layout_square_container).getVisibility());
        assertEquals("120.0", shown("tv_input_price"));
        assertEquals("3", shown("tv_count"));
        assertEquals("460.0", shown("tv_quoted_price"));
    }

    @Test
    public void serviceDoneOpensTheTyreQuoteWithItsBrandPickerAndCount() {
        openList(SHOP_PHONE);
        click(button("京A10004"));
        app.tap("button1");
        assertEquals(QuotedTyreActivity.class, app.current().getClass());
        assertEquals("米其林 浩悦", shown("tv_brand_name"));
        // 1200 matches two tyres of the first brand at 600 each, the price the cancel test below
        // reads back.
        assertEquals("￥1200.0", shown("tv_quoted_price"));

        app.tap("layout_brand_name");
        tapText("普利司通 泰然者");
        app.tap("btn_confirm").tap("btn_count_plus");
        assertEquals("普利司通 泰然者", shown("tv_brand_name"));
        // The new brand costs 520 per tyre, and the plus makes three tyres, so the total is 520 ×
        // 3 = 1560.
        assertEquals("￥1560.0", shown("tv_quoted_price"));
        app.tap("btn_confirm_quoted").tap("button1");

        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        JsonObject quote = server.backend().order("10004").getAsJsonObject("tyreQuote");
        assertEquals(2, quote.get("tireId").getAsInt());
        assertEquals(3, quote.get("amount").getAsInt());
        assertEquals(520, quote.get("price").getAsInt());
        assertEquals("已报价", text(row("京A10004"), R.id.tv_quoted_status));
        assertEquals("1560.00", text(row("京A10004"), R.id.tv_quoted_price));
    }

    // ------------------------------------------------------------------------ rules and error paths

    @Test
    public void theListPagesRefreshesAndShowsItsEmptyAndFailedHeads() {
        // Eight copies of order 10002 get their own ids and car numbers "京B2000k" and are appended
        // to the end of the orders, so they list after the six original rows.
        synchronized (server.backend()) {
            for (int k = 1; k <= 8; k++) {
                JsonObject extra = server.backend().order("10002").deepCopy();
                extra.addProperty("orderId", "2000" + k);
                extra.addProperty("carNumber", "京B2000" + k);
                orders().add(extra);
            }
        }
        openList(SHOP_PHONE);
        // Only 10 of the 14 rows come on the first page.
        assertEquals(10, rows().size());
        // An order without a shop makes the server answer the list with an error while it is held.
        JsonObject broken = new JsonObject();
        broken.addProperty("dispatch", true);
        synchronized (server.backend()) {
            orders().add(broken);
        }
        // A failed page keeps the rows; a pull reloads from page 1 and the next scroll brings page 2.
        scrollDown();
        assertEquals(10, rows().size());
        synchronized (server.backend()) {
            orders().remove(broken);
        }
        pullToRefresh();
        scrollDown();
        List<String> all = rows();
        // After the refresh and one scroll both pages are shown, and the last copy added ends the
        // list.
        assertEquals(14, all.size());
        assertEquals("京B20008", all.get(13));

        synchronized (server.backend()) {
            // With every order set to `dispatch` false the list gets an empty answer and shows the
            // empty text; adding the broken order again makes the answer fail instead.
            for (JsonElement o : orders())
                o.getAsJsonObject().addProperty("dispatch", false);
        }
        pullToRefresh();
        assertEquals("您还没有报价订单哦！", shown("tv_error"));
        synchronized (server.backend()) {
            orders().add(broken);
        }
        pullToRefresh();
        assertEquals("数据加载失败", shown("tv_error"));
    }

    @Test
    public void cancelInTheBrandPickersKeepsTheShownBrandForTheQuote() {
        openList(SHOP_PHONE);
        click(button("京A10002"));
        // The oil brand picker opens on the maintenance quote; choosing a brand and then
        // cancelling must leave both the shown brand and the submitted `oilId` unchanged.
        app.tap("button1").tap("layout_oil_brand");
        tapText("嘉实多极护 0W-40");
        app.tap("btn_cancel");
        assertEquals("美孚1号 5W-30", shown("tv_oil_brand"));
        app.tap("btn_confirm_quoted").tap("button1");
        assertEquals(1, server.backend().order("10002").getAsJsonObject("takeCareQuote").get("oilId").getAsInt());

        click(button("京A10004"));
        app.tap("button1").tap("layout_brand_name");
        tapText("马牌 CC6");
        // The same rule holds for the tyre picker: after cancelling, the first brand's id and its
        // 600 price are submitted.
        app.tap("btn_cancel").tap("btn_confirm_quoted").tap("button1");
        JsonObject tyre = server.backend().order("10004").getAsJsonObject("tyreQuote");
        assertEquals(1, tyre.get("tireId").getAsInt());
        assertEquals(600, tyre.get("price").getAsInt());
    }

    @Test
    public void pricesTypedAfterCancelInTheItemPickersCountAndAreSubmitted() {
        openList(SHOP_PHONE);
        click(button("京A10002"));
        app.tap("button1").tap("tv_click_add");
        tapText("空气滤芯");
        app.tap("btn_confirm");
        setPrice(price("空气滤芯"), "60");
        // Reopening the item picker and cancelling it keeps the added item, so the later price of
        // 70 replaces 60 and counts: 472 + 70 = 542.
        app.tap("tv_click_modify").tap("btn_cancel");
        setPrice(price("空气滤芯"), "70");
        assertEquals("542.0", shown("tv_quoted_price"));
        app.tap("btn_confirm_quoted").tap("button1");
        assertEquals("70.0", server.backend().order("10002").getAsJsonObject("takeCareQuote")
                .getAsJsonObject("repairItemParams").get("air_filter").getAsString());

        // Per face: a new face is added, priced, the picker cancelled, the price changed; then submitted.
        click(button("京A10003"));
        app.tap("tv_click_modify");
        tapText("前机盖");
        app.tap("btn_confirm");
        setPrice(price("前机盖"), "600");
        app.tap("tv_click_modify").tap("btn_cancel");
        setPrice(price("前机盖"), "650");
        // The new face adds 650 to the earlier 900, so the total is 450 + 350 + 650 + 100 repair =
        // 1550.
        assertEquals("1550.0", shown("tv_quoted_price"));
        app.tap("btn_confirm_quoted").tap("button1");
        JsonObject paint = server.backend().order("10003").getAsJsonObject("paintQuote");
        assertEquals(3, paint.get("quoteType").getAsInt());
        // The per-face list holds the two original faces and then the new one, in the order they
        // were shown.
        assertEquals("[450,350,650]", prices(paint.getAsJsonArray("perFaceItemList")));
        assertEquals("1550.00", server.backend().order("10003").get("money").getAsString());
    }

    @Test
    public void aQuoteWithAnEmptyRequiredPriceIsRefused() {
        openList(SHOP_PHONE);
        click(button("京A10002"));
        app.tap("button1").tap("tv_click_add");
        tapText("空调滤芯");
        app.tap("btn_confirm");
        click(price("空调滤芯"));
        // Confirming the empty price dialog is refused; a decimal price is refused too, because
        // prices must be whole numbers.
        app.tap("modify_sure");
        assertEquals("报价不能为空", ShadowToast.getTextOfLatestToast());
        app.type("modify_content", "80.5").tap("modify_sure");
        assertEquals("报价只能为整数", ShadowToast.getTextOfLatestToast());
        // Going back closes the price dialog, which leaves the added item without a price, so the
        // quote is refused with the item's name and the screen stays open.
        app.back();
        app.tap("btn_confirm_quoted").tap("button1");
        assertEquals("空调滤芯不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(QuotedTakeCareActivity.class, app.current().getClass());
        app.back();

        click(button("京A10003"));
        // After two taps on the switch, the quote is refused until the metal repair price is
        // filled in; switching to area pricing then fails on the empty unit price.
        app.tap("slideSwitch").tap("slideSwitch");
        app.tap("btn_confirm_quoted").tap("button1");
        assertEquals("请完善钣金修复的价格信息", ShadowToast.getTextOfLatestToast());
        app.tap("layout_basis_square").tap("btn_confirm_quoted").tap("button1");
        assertEquals("单价不能为空", ShadowToast.getTextOfLatestToast());
        // No refused submit reached the server: 10002 has no maintenance quote, and 10003 keeps
        // its two original faces.
        assertNull(server.backend().order("10002").get("takeCareQuote"));
        assertEquals(2, server.backend().order("10003").getAsJsonObject("paintQuote").getAsJsonArray("perFaceItemList").size());
    }

    @Test
    public void anAcceptTheServerRefusesShowsItsMessageAndCancelOpensNoQuote() {
        openList(SHOP_PHONE);
        synchronized (server.backend()) {
            // `closeType` 1 on the order makes the server refuse the accept; the server's message
            // starts the toast, and the row stays open.
            server.backend().order("10001").addProperty("closeType", 1);
        }
        click(button("京A10001"));
        app.tap("button2");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该订单当前不能接单"));
        assertEquals("待接单", text(row("京A10001"), R.id.tv_quoted_status));

        click(button("京A10002"));
        // In the service-done dialog `button2` cancels, so the app stays on the list and no quote
        // is created.
        app.tap("button2");
        assertEquals(QuotationListActivity.class, app.current().getClass());
        assertFalse(server.backend().order("10002").has("takeCareQuote"));
    }

    // ----------------------------------------------------------------------------------------- helpers

    /** Logs in and opens the list from the home page's pending-orders entry. */
    private void openList(String phone) {
        loginAs(phone);
        // A dialog may be open after login; it is confirmed first so the tap on the home entry
        // reaches the page.
        if (app.openDialog() != null) app.tap("btn_warn_confirm");
        app.tap("rl_no_handle_order");
    }

    private JsonArray orders() {
        return server.backend().db.getAsJsonArray("orders");
    }

    private static List<String> list(String... orderIds) {
        List<String> cars = new ArrayList<>();
        for (String id : orderIds) cars.add("京A" + id);
        return cars;
    }

    private static String prices(JsonArray items) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : items) sb.append(sb.length() == 0 ? "[" : ",").append(e.getAsJsonObject().get("price").getAsInt());
        return sb.append("]").toString();
    }

    /** The car numbers of the list's rows, top to bottom (scrolling through, without paging). */
    private List<String> rows() {
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        Set<String> cars = new LinkedHashSet<>();
        // Scrolling to each position lays that row out, because a `RecyclerView` keeps only the
        // visible rows as children. The `LinkedHashSet` drops rows seen again on later scrolls
        // while keeping the order they were first seen in.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            app.settle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_quoted_name);
                // Children without a car number view, such as a footer or head, are skipped.
                if (name != null) cars.add(name.getText().toString());
            }
        }
        return new ArrayList<>(cars);
    }

    /** The list row showing this car number, scrolled into view. */
    private View row(String carNumber) {
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            app.settle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView name = child.findViewById(R.id.tv_quoted_name);
                // The first laid-out row whose car number matches is returned, before any later
                // positions are scrolled.
                if (name != null && carNumber.contentEquals(name.getText())) return child;
            }
        }
        // The failure message includes `app.show()` so that a missing row can be diagnosed from
        // the screen as it was.
        throw new AssertionError("no row " + carNumber + "\n" + app.show());
    }

    private View button(String carNumber) {
        return row(carNumber).findViewById(R.id.tv_confirm_quoted);
    }

    /** Scrolls the list down to its end, as a finger would, which asks for the next page. */
    private void scrollDown() {
        ((RecyclerView) app.find("recyclerView")).scrollBy(0, 100000);
        app.settle();
    }

    /** A pull to refresh, which starts at the list's top. */
    private void pullToRefresh() {
        ((RecyclerView) app.find("recyclerView")).scrollToPosition(0);
        app.settle(100);
        app.pull("recyclerView");
    }

    private void click(View view) {
        view.performClick();
        app.settle();
    }

    /** Taps a price, types the new one into the price dialog and confirms it. */
    private void setPrice(View priceView, String value) {
        click(priceView);
        app.type("modify_content", value).tap("modify_sure");
    }

    /** The price view of the quote screen's row named so. */
    private TextView price(String name) {
        View label = findText(app.current().getWindow().getDecorView(), name);
        if (label == null) throw new AssertionError("no row " + name + "\n" + app.show());
        // The price view is a sibling of the name label, so it is looked up from the label's
        // parent.
        return ((View) label.getParent()).findViewById(R.id.tv_filter_price);
    }

    /** Taps the picker row showing this text. */
    private void tapText(String text) {
        View label = findText(app.openDialog().getWindow().getDecorView(), text);
        if (label == null) throw new AssertionError("no " + text + "\n" + app.show());
        // The label's parent is the clickable picker row, so the click goes to it rather than to
        // the text.
        click((View) label.getParent());
    }

    private static View findText(View view, String text) {
        // The search goes depth first and returns the first visible `TextView` with exactly this
        // text; hidden views and their children are skipped.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private String shown(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
