/*
 * Tests the shop's special offers from login onwards: the two tabs of the offer list, publishing
 * and its field checks, the detail screen with the rejection reason and re-publishing, and the
 * paged purchase records. Each test starts at `openOffers`, drives the screens, and checks the
 * widgets and the `offers` or `records` arrays that `server.backend().db` holds. Some tests add
 * copied rows to those arrays before the screens load them, to make paging happen. Rows are read
 * through the pager's page lists and the `XKRecycleAdapter` counts, which leave out footer and
 * head rows.
 */
package com.seltatro.business.module.sales;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.widget.XKRecycleAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop offers: the list with its tabs, publishing, the detail, re-publishing, records. */
public class SalesJobTest extends AppTest {

    /**
     * Page indices inside the view pager: 0 for the hot tab, 1 for the all tab.
     */
    private static final int HOT = 0, ALL = 1;

    @Test
    public void offersListShowsHotAndAllTabsAndARowOpensTheDetail() {
        openOffers();
        assertEquals(1, rows(HOT));
        assertEquals("标准洗车", rowText(HOT, 0, "tv_service_name"));
        tapText("全部");
        assertEquals(5, rows(ALL));
        // The fourth offer in the all tab is the rejected one that later tests open.
        assertEquals("审核失败", rowText(ALL, 3, "tv_service_status"));
        row(ALL, 3);
        assertEquals(SalesDetailActivity.class, app.current().getClass());
        assertEquals("小保养", text("tv_service_name"));
        assertEquals("审核失败", text("tv_check_status"));
    }

    @Test
    public void publishedOfferIsStoredAndShowsFirstInTheAllTab() {
        openOffers();
        tapText("发布特价");
        app.tap("ll_service_name");
        // Choosing the fourth service in the list returns to the release screen, which shows that
        // service's original price of 120.
        pickRow("expandableListView", 3);
        assertEquals(SalesReleaseActivity.class, app.current().getClass());
        assertEquals("120", text("tv_origin_price"));
        fillRelease("20", "30", 1, 10);
        app.tap("btn_confirm");
        assertEquals("发布成功，等待审核", text("tv_status"));
        // The new offer is stored at the start of the backend's offers, with status 0, and the
        // list shows it first.
        JsonObject stored = offers().get(0).getAsJsonObject();
        assertEquals("5004", stored.get("careShopServiceId").getAsString());
        assertEquals(20, stored.get("minusAmount").getAsInt());
        assertEquals(0, stored.get("status").getAsInt());
        app.back();
        // Coming back from the publish result switches the list to the all tab.
        assertEquals(ALL, ((ViewPager) app.find("viewpager")).getCurrentItem());
        assertEquals(6, rows(ALL));
        assertEquals("打蜡", rowText(ALL, 0, "tv_service_name"));
    }

    @Test
    public void rejectedOfferShowsItsReasonAndIsPublishedAgain() {
        openOffers();
        tapText("全部");
        row(ALL, 3);
        app.tap("tv_check_status_desc");
        assertEquals(FailedReasonActivity.class, app.current().getClass());
        assertEquals("立减金额过高", text("tv_status_desc"));
        app.back();
        // The commit button stays disabled until a field is changed; entering the minus amount
        // enables it.
        assertFalse(app.find("btn_commit").isEnabled());
        enter("et_minus_money", "50");
        app.tap("btn_commit");
        assertEquals("发布成功，等待审核", text("tv_status"));
        // Publishing again updates offer 304 in place, resetting its status to 0 and storing the
        // new minus amount.
        JsonObject offer = offer("304");
        assertEquals(0, offer.get("status").getAsInt());
        assertEquals(50, offer.get("minusAmount").getAsInt());
        app.back();
        assertEquals("待审核", rowText(ALL, 3, "tv_service_status"));
    }

    @Test
    public void purchaseRecordsOfAnOfferArePagedOneRequestAtATime() {
        JsonArray records = server.backend().db.getAsJsonArray("records");
        // 23 copies with new order ids are added; the pages shown below (10, 20, then 25) imply
        // two records at the start.
        for (int k = 0; k < 23; k++) {
            JsonObject r = records.get(0).getAsJsonObject().deepCopy();
            r.addProperty("orderId", "29" + k);
            records.add(r);
        }
        openOffers();
        row(HOT, 0);
        assertEquals("正在热卖", text("tv_check_status"));
        app.tap("tv_check_status_desc");
        assertEquals(PurchaseRecordActivity.class, app.current().getClass());
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        assertEquals(10, rows(list));
        // Scroll events that come while the next page is on its way ask for no further page.
        for (int k = 0; k < 40; k++) list.scrollBy(0, 60);
        app.settle();
        // Each round of scrolling adds exactly one page of 10, and the last page holds the
        // remaining 5.
        assertEquals(20, rows(list));
        for (int k = 0; k < 40; k++) list.scrollBy(0, 60);
        app.settle();
        assertEquals(25, rows(list));
    }

    @Test
    public void offersListPagesAndARefreshShowsWhatTheServerNowHolds() {
        JsonArray offers = offers();
        // Twelve copies of the first offer are added; the hot tab first shows 10 rows and 13 after
        // the second page.
        for (int k = 0; k < 12; k++) {
            JsonObject o = offers.get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "39" + k);
            offers.add(o);
        }
        openOffers();
        RecyclerView hot = list(HOT);
        assertEquals(10, rows(hot));
        for (int k = 0; k < 40; k++) hot.scrollBy(0, 60);
        app.settle();
        assertEquals(13, rows(hot));
        // Setting status 3 on every offer leaves the hot tab empty once refreshed.
        for (JsonElement o : offers) o.getAsJsonObject().addProperty("status", 3);
        // The list is scrolled to the top first, so the pull is taken as a refresh.
        hot.scrollToPosition(0);
        app.settle();
        app.pull("viewpager");
        assertEquals(0, rows(hot));
        assertEquals("空空如也，快去发布吧~", ((TextView) hot.findViewById(R.id.tv_error)).getText().toString());
    }

    @Test
    public void releaseRefusesMissingAndWrongFieldsAsTheScreenChecksThem() {
        openOffers();
        tapText("发布特价");
        // Publishing stays disabled until a service is chosen and every field is filled.
        assertFalse(app.find("btn_confirm").isEnabled());
        app.tap("ll_service_name");
        pickRow("expandableListView", 3);
        enter("et_minus_money", "20");
        assertFalse(app.find("btn_confirm").isEnabled());
        fillRelease("200", "30", 1, 10);
        assertTrue(app.find("btn_confirm").isEnabled());
        // A 200 minus amount is above the 120 original price, so it is refused.
        assertRefused("原价不能小于立减价");
        enter("et_minus_money", "20");
        enter("et_count", "29");
        assertRefused("最少30份");
        // A start day after the end day is refused.
        fillRelease("20", "30", 10, 1);
        assertRefused("开始时间必须小于结束时间");
        fillRelease("0", "30", 1, 10);
        assertRefused("立减金额须大于0且不超过原价");
        // Clearing the count disables the confirm button again.
        enter("et_count", "");
        assertFalse(app.find("btn_confirm").isEnabled());
    }

    @Test
    public void offerDatesArePickedBeforeAnyFieldHasFocus() {
        openOffers();
        tapText("发布特价");
        // The time rows are tapped directly here, with no field focused, instead of through
        // `tapTime`.
        app.tap("ll_start_time");
        pickDay(1);
        app.tap("ll_end_time");
        pickDay(10);
        assertFalse(text("tv_start_time").isEmpty());
        assertFalse(text("tv_end_time").isEmpty());
    }

    // ------------------------------------------------------------------------------------ helpers

    private void openOffers() {
        // The login's warning dialog is confirmed, and the third entry of the home grid opens the
        // offers.
        loginAs(SHOP_PHONE).tap("btn_warn_confirm").item("gridView", 2);
        assertEquals(SalesListActivity.class, app.current().getClass());
    }

    /** Confirms and checks that nothing new was stored and the screen says why. */
    private void assertRefused(String why) {
        int before = offers().size();
        app.tap("btn_confirm");
        assertEquals(why, ShadowToast.getTextOfLatestToast());
        assertEquals(before, offers().size());
        // The release form must still be showing, which shows that the refused confirm did not
        // move to the result view.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.layout_release_prepare).getVisibility());
    }

    private void fillRelease(String minus, String count, int startDay, int endDay) {
        enter("et_minus_money", minus);
        enter("et_count", count);
        tapTime("ll_start_time");
        pickDay(startDay);
        tapTime("ll_end_time");
        pickDay(endDay);
    }

    private JsonArray offers() {
        return server.backend().db.getAsJsonArray("offers");
    }

    private JsonObject offer(String id) {
        for (JsonElement o : offers())
            if (id.equals(o.getAsJsonObject().get("id").getAsString())) return o.getAsJsonObject();
        return null;
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The list of tab 0 (在售中) or 1 (全部); both pages are laid out side by side in the pager. */
    private RecyclerView list(int tab) {
        // Each tab's list is looked up inside that tab's page, because both pages contain a view
        // with the id `recyclerView`.
        return (RecyclerView) ((ViewGroup) app.find("viewpager")).getChildAt(tab).findViewById(R.id.recyclerView);
    }

    /** Offer or record rows shown, not counting the footer and the head. */
    private static int rows(RecyclerView list) {
        XKRecycleAdapter adapter = (XKRecycleAdapter) list.getAdapter();
        // The footer and head each add one item to the adapter count when shown, so they are
        // subtracted.
        return adapter.getItemCount() - (adapter.mShowFooter ? 1 : 0) - (adapter.mShowHead ? 1 : 0);
    }

    private int rows(int tab) {
        return rows(list(tab));
    }

    private View rowView(int tab, int n) {
        RecyclerView list = list(tab);
        list.scrollToPosition(n);
        app.settle();
        // Scrolling to the position and settling lays the row out, so its view holder can be
        // found.
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private String rowText(int tab, int n, String id) {
        View row = rowView(tab, n);
        // The view id is resolved from its name at run time, in the row's own package.
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())))
                .getText().toString();
    }

    private void row(int tab, int n) {
        rowView(tab, n).performClick();
        app.settle();
    }

    /** Taps row n of an AdapterView as a touch does (an ExpandableListView's child rows take no click of their own). */
    private void pickRow(String listId, int n) {
        AdapterView<?> list = (AdapterView<?>) app.find(listId);
        // The child index is the adapter position minus the first visible position, because only
        // visible rows are children.
        list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        app.settle();
    }

    /** Taps into a field (it takes the focus) and types. */
    private void enter(String id, String text) {
        app.find(id).requestFocus();
        app.type(id, text);
    }

    /** Taps a time row. Robolectric's getCurrentFocus() answers only what a test set, so the window's focused
     *  view is handed to it first (the screen hides the keyboard of the focused field). */
    private void tapTime(String id) {
        shadowOf(app.current()).setCurrentFocus(app.current().getWindow().getDecorView().findFocus());
        app.tap(id);
    }

    /** In the open date picker, turns the day wheel to today + days and confirms. */
    private void pickDay(int days) {
        // The date picker is the latest popup window the application opened, and its confirm view
        // applies the chosen day.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        ((NumberPicker) root.findViewById(R.id.np_day)).setValue(days);
        root.findViewById(R.id.tv_picker_confirm).performClick();
        app.settle();
    }

    /** Taps the visible view showing this text (a tab, the menu item). */
    private void tapText(String text) {
        withText(app.current().getWindow().getDecorView(), text).performClick();
        app.settle();
    }

    private static View withText(View view, String text) {
        // The search goes depth first and returns the first visible view whose text matches
        // exactly; hidden subtrees are not searched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
