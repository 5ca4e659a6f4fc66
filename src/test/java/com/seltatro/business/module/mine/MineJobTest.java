/*
 * Covers the My-area modules reached from the home grid: activities, chain stores, business data,
 * reports, discounts, evaluations and store score, along with their paging and error paths.
 * module() logs in only when no screen is open yet. It then finds the grid label with the given
 * text and taps that grid position. The other helpers pick dates, scroll lists to their end,
 * collect visible views by id and read the page an H5 screen shows. Tests edit the backend's db
 * JSON before a module opens, so the screen loads the changed data.
 */
package com.seltatro.business.module.mine;

import android.app.DatePickerDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.behaivor.MyBehaviorActivity;
import com.seltatro.business.module.mine.ui.chainstore.BusinessDataActivity;
import com.seltatro.business.module.mine.ui.chainstore.ChainOrderActivity;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreDetailActivity;
import com.seltatro.business.module.mine.ui.chainstore.NoSettlePermissionActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.widget.XKRecycleAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Activities, chain stores, reports, discounts, evaluations and store score. */
public class MineJobTest extends AppTest {

    @Test
    public void activitiesTabsAndMyActivitiesOpenTheirPages() {
        module("活动报名");
        // all() returns views in screen order, so index 0 is the first activity row and index 2
        // the third.
        assertEquals("春季养护节", text(all("tv_activity_title").get(0)));
        assertEquals("进行中", text(all("btn_sign").get(2)));
        click(all("ll_activity_item").get(0));
        // The query differs by row: the first row carries notifyId 401 and the third carries
        // enrollId 403.
        assertTrue(openedUrl().endsWith("/care/signup/signup.html?notifyId=401&careShopId=8001"));
        app.back();
        click(all("ll_activity_item").get(2));
        assertTrue(openedUrl().endsWith("/care/signup/signup.html?enrollId=403&careShopId=8001"));
        // tv_right_text on the activities page opens My Activities.
        app.back().tap("tv_right_text");
        assertEquals(MyBehaviorActivity.class, app.current().getClass());
        assertEquals("冬季洗车节", text(all("tv_activity_title").get(1)));
        app.tap("btn_sign");
        assertTrue(openedUrl().endsWith("/care/signup/signup.html?activityId=403&careShopId=8001"));
        app.back().tap("tv_right_text");
        assertTrue(openedUrl().endsWith("/care/signup/about.html"));
    }

    @Test
    public void aChainStoreShowsItsReportsAndOrders() {
        module("连锁店管理");
        assertEquals("当前共有2家连锁店，本页数据统计截止至昨日", text("tv_chain_store_count"));
        app.tap("layout_more");
        assertEquals(ChainStoreDetailActivity.class, app.current().getClass());
        assertEquals("示例汽车服务中心（望京店）", text("tv_chain_name"));
        // The first lv_data list in the chain store detail holds three rows.
        assertEquals(3, ((ListView) all("lv_data").get(0)).getCount());
        app.tap("tv_right_text");
        assertEquals(ChainOrderActivity.class, app.current().getClass());
        assertTrue(app.show().contains("洗车订单(1)"));
        assertTrue(app.show().contains("非洗车订单(0)"));
        app.tap("rl_order_info");
        assertEquals(OrderDetailActivity.class, app.current().getClass());
        assertEquals("10013", app.current().getIntent().getStringExtra("order_id"));
        // Three backs return to the chain store list. Row 1 is then opened through its labelled
        // view and shows the second chain store.
        app.back().back().back().item("recyclerView", 1, "查看详情");
        assertEquals("示例汽车服务中心（亦庄店）", text("tv_chain_name"));
    }

    @Test
    public void businessDataShowsAChainStoresFiguresForADateRange() {
        openBusinessData();
        assertEquals("当前连锁店铺：示例汽车服务中心（望京店）", text("tv_store_name"));
        // Picking only a start date leaves the end empty, which the screen refuses with a toast.
        pick("tv_start_time", LocalDate.now().minusDays(5));
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());
        pick("tv_end_time", LocalDate.now().minusDays(1));
        // For the range from five days ago to yesterday, the chain store shows one wash order
        // worth 35.00.
        assertEquals("1", text("tv_wash_count"));
        assertEquals("35.00", text("tv_wash_money"));
        assertEquals("0", text("tv_no_wash_count"));
        // With the start moved to yesterday the count drops to 0, so that order is dated between
        // five and two days ago.
        pick("tv_start_time", LocalDate.now().minusDays(1));
        assertEquals("0", text("tv_wash_count"));
    }

    @Test
    public void dataReportTabsShowTheirPeriodOncePerLoad() {
        JsonArray orders = server.backend().db.getAsJsonArray("orders");
        // A copy of order 10 dated 20 days ago adds an order that only the tabs reaching 20 days
        // back can count.
        orders.add(copy(orders.get(10).getAsJsonObject(), "time", LocalDate.now().minusDays(20) + " 10:00"));
        module("数据报表");
        ViewPager pager = (ViewPager) app.find("viewpager_content");
        // Tabs are visited in the order 1, 2, 0, 2, so tab 2 is shown twice. Each list still
        // having 3 rows shows that a revisit does not load its period again.
        for (int tab : new int[]{1, 2, 0, 2}) {
            pager.setCurrentItem(tab);
            app.settle();
        }
        String[] counts = {"5", "12", "15"};
        for (int tab = 0; tab < 3; tab++) {
            ListView rows = (ListView) all("lv_data").get(tab);
            assertEquals(3, rows.getCount());
            // The first row's count is read from a view built by the adapter, because rows are not
            // laid out while their tab is off screen.
            assertEquals(counts[tab], text(rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_count)));
        }
    }

    @Test
    public void discountsAndEndedDiscountsAreListed() {
        module("便宜点");
        assertEquals(CheaperActivity.class, app.current().getClass());
        assertEquals("标准洗车9.9元", text(all("tv_name").get(0)));
        assertEquals("待审核", text(all("tv_status").get(1)));
        app.tap("layout_over");
        assertEquals(CheaperOverActivity.class, app.current().getClass());
        assertEquals("冬季洗车", text("tv_name"));
        assertEquals("已结束", text("tv_status"));
    }

    @Test
    public void evaluationsShowTheScoresAndEachTypesList() {
        module("评价与投诉");
        assertEquals("3.6分", text("tv_total_point"));
        assertEquals("3.8分", text("tv_tech_point"));
        assertTrue(app.show().contains("好评(2)"));
        assertTrue(app.show().contains("投诉(1)"));
        assertEquals("服务很好，速度快", text(all("tv_content").get(0)));
        ((ViewPager) app.find("viewpager_content")).setCurrentItem(3);
        app.settle();
        assertEquals("收费与报价不符", text(all("tv_evaluation_reason").get(0)));
    }

    @Test
    public void storeScoreRecordsAreListed() {
        openScores();
        assertEquals("860", text("tv_score"));
        // listed(0) reads the adapter's count, here 3 score records.
        assertEquals(3, listed(0));
    }

    @Test
    public void aChainStoresWithdrawOpensItsWithdrawPage() {
        module("连锁店管理").tap("ll_withdraw");
        // The withdraw page carries careShopId 8002, not the logged-in shop 8001, so it belongs to
        // a chain store.
        assertTrue(openedUrl().endsWith("/care/withdraw.html?careShopId=8002"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void listsLoadTheirNextPageAtTheBottomAndTheScoreStays() {
        JsonArray activities = server.backend().db.getAsJsonArray("activities");
        JsonArray evaluations = server.backend().db.getAsJsonArray("evaluations");
        // Each of the 12 passes adds one copy of activity 0, one of activity 2 and one of
        // evaluation 0, each with a new id.
        for (int i = 0; i < 12; i++) {
            activities.add(copy(activities.get(0).getAsJsonObject(), "id", "50" + i));
            activities.add(copy(activities.get(2).getAsJsonObject(), "id", "60" + i));
            evaluations.add(copy(evaluations.get(0).getAsJsonObject(), "id", "x" + i));
        }
        JsonArray credits = server.backend().db.getAsJsonArray("credits");
        // Seven more copies of the first credit record are added.
        for (int i = 0; i < 7; i++)
            credits.add(credits.get(0).deepCopy());

        module("活动报名");
        // Scrolled to its end, the first activity tab lists 14 rows and the second lists 13.
        assertEquals(14, scrolled(0));
        assertEquals(13, scrolled(1));
        app.tap("tv_right_text");
        assertEquals(14, scrolled(0));
        app.back().back();
        module("评价与投诉");
        assertEquals(14, scrolled(0));
        app.back();
        openScores();
        // The score list ends at 10 rows even after a scroll, and the header still shows 860 after
        // the load.
        assertEquals(10, scrolled(0));
        assertEquals("860", text("tv_score"));
    }

    @Test
    public void businessDataRefusesAnEndBeforeTheStartAndKeepsOnlyAcceptedDates() {
        openBusinessData();
        // An end date with no start is refused with the missing-start toast.
        pick("tv_end_time", LocalDate.now().minusDays(1));
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        pick("tv_start_time", LocalDate.now());
        // A start of today is after the end of yesterday, so it is refused and the start field is
        // left empty.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text("tv_start_time"));
        pick("tv_start_time", LocalDate.now().minusDays(4));
        assertEquals("1", text("tv_wash_count"));
        // An end six days ago falls before the accepted start four days ago, so it is refused and
        // the shown end stays at yesterday.
        pick("tv_end_time", LocalDate.now().minusDays(6));
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().minusDays(1).toString(), text("tv_end_time"));
        // the refused end is not kept: a start after it but before the shown end is taken
        pick("tv_start_time", LocalDate.now().minusDays(5));
        assertEquals(LocalDate.now().minusDays(5).toString(), text("tv_start_time"));
    }

    @Test
    public void withoutSettlementTheWithdrawShowsTheNoticeAndAFailedListSaysSo() {
        // Setting settlement to 0 on the first account makes withdraw open
        // NoSettlePermissionActivity.
        server.backend().db.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("settlement", 0);
        module("连锁店管理").tap("ll_withdraw");
        assertEquals(NoSettlePermissionActivity.class, app.current().getClass());
        app.back().back();
        // With chainStores removed from the backend, the list request fails and the screen shows
        // its error text.
        server.backend().db.remove("chainStores");
        module("连锁店管理");
        assertEquals("数据加载失败", text("tv_error"));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, closes the warning and taps the home grid entry with that name. */
    private console.Driver module(String name) {
        // Logs in only when no activity is current, so a later call in the same test reuses the
        // open session.
        if (app.current() == null)
            loginAs(SHOP_PHONE).tap("btn_warn_confirm");
        // Grid labels share the id "text", so a label's index in this visible list is the grid
        // position passed to item.
        List<View> names = all("text");
        for (int i = 0; i < names.size(); i++)
            if (name.equals(text(names.get(i))))
                return app.item("gridView", i);
        throw new AssertionError(name);
    }

    private void openBusinessData() {
        module("连锁店管理").tap("layout_more").tap("iv_right");
        assertEquals(BusinessDataActivity.class, app.current().getClass());
    }

    private void openScores() {
        if (app.current() == null)
            loginAs(SHOP_PHONE).tap("btn_warn_confirm");
        app.tap("layout_my_store").tap("layout_top_info").tap("tv_right_text");
        assertEquals(StoreScoreActivity.class, app.current().getClass());
    }

    /** Picks a day in the date dialog the view opens. */
    private void pick(String id, LocalDate day) {
        app.tap(id);
        ((DatePickerDialog) app.openDialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        app.tap("button1");
    }

    /** Rows in the n-th list of the screen after scrolling it to its end. */
    private int scrolled(int n) {
        RecyclerView list = (RecyclerView) all("recyclerView").get(n);
        // 100000 pixels is far past any list's end, so the scroll reaches the bottom and lets the
        // next page load.
        list.scrollBy(0, 100000);
        app.settle();
        return listed(n);
    }

    private int listed(int n) {
        return ((XKRecycleAdapter) ((RecyclerView) all("recyclerView").get(n)).getAdapter()).getXKItemCount();
    }

    private void click(View view) {
        view.performClick();
        app.settle();
    }

    /** The page the open H5 screen's WebView loaded, as the screen shows it. */
    private String openedUrl() {
        assertEquals(H5Activity.class, app.current().getClass());
        // The H5 screen's dump holds a "page: " line, and the rest of the first such line is
        // returned as the URL.
        Matcher page = Pattern.compile("page: (.*)").matcher(app.show());
        assertTrue(page.find());
        return page.group(1);
    }

    private static JsonObject copy(JsonObject o, String key, String value) {
        // The copy is deep, so changing the key leaves the seeded object as it was.
        JsonObject c = o.deepCopy();
        c.addProperty(key, value);
        return c;
    }

    /** Every visible view of the current screen with that id, in screen order. */
    private List<View> all(String id) {
        List<View> found = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, String id, List<View> found) {
        // An invisible view and its whole subtree are skipped, so hidden pages add no matches.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Only set, positive ids are looked up. An id with no resource entry throws, and that view
        // is passed over.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (id.equals(view.getResources().getResourceEntryName(view.getId())))
                    found.add(view);
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
    }

    private String text(String id) {
        return text(app.find(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
