/*
 * Robolectric tests that drive the order screens through their views, logged in as the shop or the
 * broker, against the fake server whose JSON backend each test reads and edits directly. A test
 * seeds or changes backend orders, opens the order tab and a list row, then taps buttons and
 * checks both the screen and the stored order. Helpers find the order fragments, scroll rows into
 * view and read their texts. They answer outside intents from the dialer, map apps, camera and
 * gallery, and poll the backend while uploads run off the main thread.
 */
package com.seltatro.business.module.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.android.common.gallery.XKGalleryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.module.order.ui.agent.FinishServicecActivity;
import com.seltatro.business.module.order.ui.agent.OrderModifyPicActivity;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderLocationSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tabs, the broker's list, and the ordinary, agent and rescue order screens. */
public class OrderJobTest extends AppTest {

    // ------------------------------------------------------------------------------------ jobs

    @Test
    public void orderTabsCountAndListOrdersAndRowsOpenTheDetailTheirTypeCallsFor() {
        // The tab titles carry the counts from the seeded orders: two wash orders and thirteen
        // others.
        openOrderTab(SHOP_PHONE);
        assertEquals("洗车订单(2)", tab(0).getText().toString());
        assertEquals("非洗车订单(13)", tab(1).getText().toString());
        assertEquals("标准洗车", text(row(page(0), 0), R.id.tv_order_servic_name));
        assertEquals("京A10012 吉利博越", text(row(page(0), 1), R.id.tv_order_time));

        // Rows 4, 7 and 0 of the non-wash page differ in order type, and each type opens its own
        // detail screen.
        showTab(1);
        openRow(page(1), 4);
        assertEquals(OrderHelpDetailActivity.class, app.current().getClass());
        app.back();
        openRow(page(1), 7);
        assertEquals(OrderSupportDetailActivity.class, app.current().getClass());
        app.back();
        openRow(page(1), 0);
        assertEquals(OrderDetailActivity.class, app.current().getClass());
        // On the ordinary detail the view named tv_username carries the plate.
        assertEquals("京A10001", shown("tv_username"));
    }

    @Test
    public void brokerSeesAgentOrdersOpensOneAndTheListShowsItAccepted() {
        // The broker's list holds the four seeded orders of type 6; the empty-refresh test removes
        // them and one row is left.
        openOrderTab(BROKER_PHONE);
        RecyclerView list = brokerList();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("违章代办", text(row(list, 0), R.id.tv_order_servic_name));
        // Row 1 is already in service, so its button leads to finishing; row 0 still waits to be
        // accepted.
        openRow(list, 1);
        assertEquals(OrderSupportDetailActivity.class, app.current().getClass());
        assertEquals("京A10009", shown("tv_car_name"));
        assertEquals("完成服务，拍摄照片", shown("btn_commit"));

        app.back();
        openRow(list, 0);
        app.tap("btn_commit");
        // Accepting records the broker's id, 1005 in the seeded data, on the stored order.
        assertEquals("1005", server.backend().order("10008").get("acceptedBy").getAsString());
        app.back();
        // Back on the list, row 0 shows the new status without a manual refresh.
        assertEquals("服务中", text(row(list, 0), R.id.tv_order_status));
    }

    @Test
    public void ordinaryDetailShowsTheOrderItsServiceRowsAndComment() {
        openOrderTab(SHOP_PHONE);
        openRow(page(0), 0);
        assertEquals("已完成", shown("tv_order_status"));
        assertEquals("大众", shown("tv_car_series"));
        assertEquals("标准洗车", shown("tv_common_name"));
        assertEquals("35", shown("tv_common_money"));
        assertEquals("技术：4", shown("tv_skill_score"));
        assertEquals("洗得很干净", shown("tv_comment"));

        // tapStarting hands back the dial intent even though no dialer activity exists in the
        // test.
        assertEquals("tel:13900000011", tapStarting(app.find("iv_dial_phone")).getDataString());
    }

    @Test
    public void agentOrderIsAcceptedThenFinishedWithProofPhotos() throws IOException {
        openOrderTab(SHOP_PHONE);
        showTab(1);
        openRow(page(1), 7);
        assertEquals("待接单", shown("tv_order_status"));
        // Before acceptance the seeded order 10008 has two violation rows.
        assertEquals(2, ((AdapterView<?>) app.find("lv_violation_detail")).getAdapter().getCount());
        assertEquals("接单", shown("btn_commit"));

        // the detail reloaded after accepting has no violation rows left: the list empties
        server.backend().order("10008").remove("violationItemList");
        app.tap("btn_commit");
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // 3601 is the status the backend stores once the order is accepted.
        assertEquals(3601, server.backend().order("10008").get("orderStatus").getAsInt());
        assertEquals("服务中", shown("tv_order_status"));
        // The view's child count is read rather than the adapter's, because the adapter may
        // outlive the reload.
        assertEquals(0, ((ViewGroup) app.find("lv_violation_detail")).getChildCount());

        app.tap("btn_commit");
        assertEquals(FinishServicecActivity.class, app.current().getClass());
        // Three photos plus the trailing add cell give the grid four items.
        pickFromGallery(photos(3));
        assertEquals(4, ((AdapterView<?>) app.find("gv_pics")).getAdapter().getCount());
        app.tap("btn_submit_pic");
        // The upload runs on a worker, so waitFor polls the backend until the order reaches 5001,
        // and settle then runs the UI updates it posted.
        waitFor(() -> server.backend().order("10008").get("orderStatus").getAsInt() == 5001);
        app.settle();

        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待车主确认", shown("tv_order_status"));
        app.scroll("tv_order_status");
        ViewGroup proofs = (ViewGroup) app.find("layout_finish_proof_container");
        // One image view for each of the three uploaded proofs.
        assertEquals(3, proofs.getChildCount());
        Drawable placeholder = ContextCompat.getDrawable(app.current(), R.drawable.default_image);
        // The first proof no longer shows the placeholder drawable, so its picture was loaded.
        assertNotEquals(placeholder.getConstantState(), ((ImageView) proofs.getChildAt(0)).getDrawable().getConstantState());
        // the three different photos reach the server as three different files
        Set<String> files = new HashSet<>();
        // fininshProof holds comma-separated URLs that the fake server serves. ISO_8859_1 maps
        // each byte to one char, so files whose bytes differ give different strings. photos()
        // colours each file differently, so three distinct set entries mean three distinct files.
        for (String url : server.backend().order("10008").get("fininshProof").getAsString().split(","))
            try (InputStream in = new URL(url).openStream()) {
                files.add(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            }
        assertEquals(3, files.size());

        app.back();
        // The list row for 10008 picks up the status the detail screen reached.
        assertEquals("待车主确认", text(row(page(1), 7), R.id.tv_order_status));
    }

    @Test
    public void agentOrderAwaitingProofTakesNewPhotosWithARemark() throws IOException {
        // Order 10009 is set to 4005 before the list loads, so its button opens the picture-modify
        // screen and not the finish screen.
        JsonObject order = server.backend().order("10009");
        order.addProperty("orderStatus", 4005);
        order.addProperty("orderStatusName", "待补传凭证");
        openOrderTab(SHOP_PHONE);
        showTab(1);
        openRow(page(1), 8);
        app.tap("btn_commit");
        assertEquals(OrderModifyPicActivity.class, app.current().getClass());

        pickFromGallery(photos(2));
        // The remark is typed with padding; the server holds it without the surrounding spaces.
        app.type("et_remark", "  车牌照片已补拍  ");
        app.tap("btn_submit_pic");
        waitFor(() -> order.get("orderStatus").getAsInt() == 5001);
        app.settle();

        assertEquals("车牌照片已补拍", order.get("proofRemark").getAsString());
        // Two picked photos end as two URLs in fininshProof.
        assertEquals(2, order.get("fininshProof").getAsString().split(",").length);
        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待车主确认", shown("tv_order_status"));
    }

    @Test
    public void rescueOrderIsAcceptedThenItsServiceProofUploaded() throws IOException {
        openOrderTab(SHOP_PHONE);
        showTab(1);
        openRow(page(1), 4);
        assertEquals("朝阳区示例路88号", shown("tv_address_accident"));
        app.scroll("sv_content");
        assertEquals("电瓶没电", shown("tv_remark"));
        app.tap("btn_commit");
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Accepting a rescue order stores 4006 and turns the button into finish service.
        assertEquals(4006, server.backend().order("10005").get("orderStatus").getAsInt());
        assertEquals("完成服务", shown("btn_commit"));

        app.tap("btn_commit");
        // Finishing with no photos is refused with a toast and nothing is sent.
        assertEquals("请先上传服务凭据", ShadowToast.getTextOfLatestToast());
        app.scroll("sv_content");
        pickFromGallery(photos(2));
        assertEquals(3, ((AdapterView<?>) app.find("gv_pics")).getAdapter().getCount());
        // Child count as well as adapter count shows the grid was actually laid out.
        assertEquals(3, ((ViewGroup) app.find("gv_pics")).getChildCount()); // the two photos and the add cell
        app.tap("btn_commit");
        assertEquals("确认已经完成服务了吗？", ((TextView) app.find("message")).getText().toString());
        // button1 is the positive button of the platform alert dialog.
        app.tap("button1");
        waitFor(() -> server.backend().order("10005").get("orderStatus").getAsInt() == 5001);
        app.settle();

        JsonObject rescue = server.backend().order("10005").getAsJsonObject("rescueExtBean");
        // Rescue proofs go into rescueExtBean.serviceProof, not fininshProof.
        assertEquals(2, rescue.get("serviceProof").getAsString().split(",").length);
        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast());
        // After the upload the detail shows the two proofs in ll_pics.
        assertEquals(2, ((ViewGroup) app.find("ll_pics")).getChildCount());
    }

    @Test
    public void rescueRouteMapNavigatesToEachPointWithAnInstalledMapApp() {
        openOrderTab(SHOP_PHONE);
        showTab(1);
        openRow(page(1), 4);
        app.scroll("sv_content").tap("ll_address_service");
        assertEquals(OrderLocationSelectActivity.class, app.current().getClass());
        assertEquals("朝阳区示例路88号", shown("tv_rescue_address"));
        assertEquals("示例汽车服务中心", shown("tv_service_address"));

        app.tap("iv_rescue_nav");
        // With no map package installed, the tap only toasts.
        assertEquals("您的手机尚未安装地图软件", ShadowToast.getTextOfLatestToast());

        // Once a map package is installed, the chooser lists it under the label installMapApp
        // gives it.
        installMapApp("com.autonavi.minimap");
        app.tap("iv_service_nav");
        assertEquals("高德地图", shown("btn_map"));
        Intent nav = tapStarting(app.find("btn_map"));
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // Each nav icon sends its own point: the service icon uses one pair of coordinates, the
        // rescue icon the other.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("geo:39.91,116.45"));

        app.tap("iv_rescue_nav");
        assertTrue(tapStarting(app.find("btn_map")).getDataString().startsWith("geo:39.92,116.46"));
    }

    // ------------------------------------------------------------------- rules and error paths

    @Test
    public void listPagesOnScrollAndPullToRefreshRebindsRows() {
        // Three copies of 10001 with ids 10101 to 10103 raise the non-wash total from 13 to 16.
        JsonArray orders = server.backend().db.getAsJsonArray("orders");
        for (int k = 1; k <= 3; k++) {
            JsonObject extra = server.backend().order("10001").deepCopy();
            extra.addProperty("orderId", "1010" + k);
            orders.add(extra);
        }
        openOrderTab(SHOP_PHONE);
        showTab(1);
        RecyclerView list = page(1);
        assertEquals("非洗车订单(16)", tab(1).getText().toString());
        // Eleven items are a first page of ten rows plus the loading footer.
        assertEquals(11, list.getAdapter().getItemCount());

        // Scrolling far past the end loads the next page; with all 16 rows loaded no footer is
        // left.
        list.scrollBy(0, 100000);
        app.settle();
        assertEquals(16, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        app.settle();
        // Order 10001, the first row, is changed after it was bound, so the refresh can be seen
        // rebinding it.
        server.backend().order("10001").addProperty("money", "");
        server.backend().order("10001").addProperty("orderStatusName", "已关闭");
        app.pull("recyclerView");
        // A pull-to-refresh drops back to the first page, so the count returns to eleven.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("已关闭", text(row(list, 0), R.id.tv_order_status));
        // An empty money value shows as empty price text.
        assertEquals("", text(row(list, 0), R.id.tv_order_price));
    }

    @Test
    public void brokerListEmptiesOnAnEmptyRefreshAndShowsTheFailureHead() {
        openOrderTab(BROKER_PHONE);
        assertEquals(4, brokerList().getAdapter().getItemCount());
        JsonArray orders = server.backend().db.getAsJsonArray("orders");
        // Removal walks backwards so that removing an element does not shift the indices still to
        // be visited.
        for (int k = orders.size() - 1; k >= 0; k--)
            if (orders.get(k).getAsJsonObject().get("orderType").getAsInt() == 6)
                orders.remove(k);

        // Leaving the order tab and coming back reloads the broker list.
        app.tap("tab_home").tap("tab_order");
        // With no orders the list keeps a single head row whose error text is empty.
        assertEquals(1, brokerList().getAdapter().getItemCount());
        assertEquals("", text(row(brokerList(), 0), R.id.tv_error));

        // With the server stopped the reload fails; settle(1500) leaves time for the failure to
        // arrive.
        server.stop();
        app.tap("tab_home").tap("tab_order");
        app.settle(1500);
        assertEquals("数据加载失败", text(row(brokerList(), 0), R.id.tv_error));
    }

    @Test
    public void failedUploadAndRefusedAcceptSayWhyAndChangeNothing() throws IOException {
        openOrderTab(SHOP_PHONE);
        showTab(1);
        openRow(page(1), 4);
        // The stored order moves to 4006 after the detail has loaded, so the screen still offers
        // acceptance and the server refuses it.
        JsonObject order = server.backend().order("10005");
        order.addProperty("orderStatus", 4006);
        order.addProperty("orderStatusName", "救援中");
        app.tap("btn_commit");
        assertEquals("该订单当前不能接单（救援中）", ShadowToast.getTextOfLatestToast());

        // Reopening loads the 4006 state, where the button finishes the service.
        app.back();
        openRow(page(1), 4);
        app.scroll("sv_content");
        pickFromGallery(photos(1));
        OrderHelpDetailActivity detail = (OrderHelpDetailActivity) app.current();
        // The picked files are deleted before submitting, so reading them for the upload fails.
        for (String path : detail.mPicList)
            assertTrue(new File(path).delete());
        app.tap("btn_commit").tap("button1");
        app.settle(1500);
        assertEquals("上传又拍云失败", ShadowToast.getTextOfLatestToast());
        // The failed upload leaves both the status and the rescue proofs as they were.
        assertEquals(4006, order.get("orderStatus").getAsInt());
        assertNull(order.getAsJsonObject("rescueExtBean").get("serviceProof"));
    }

    @Test
    public void photoPickerRefusesAnEmptySubmitAndKeepsCameraShotsInTheImageDir() throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        openOrderTab(SHOP_PHONE);
        showTab(1);
        // Row 8 is order 10009 in its seeded status, whose button opens the finish screen.
        openRow(page(1), 8);
        app.tap("btn_commit");
        // Submitting with no pictures is refused and the screen stays open.
        app.tap("btn_submit_pic");
        assertEquals("至少需要一张照片!", ShadowToast.getTextOfLatestToast());
        assertEquals(FinishServicecActivity.class, app.current().getClass());

        app.tap("add_pic");
        // The camera choice in the add dialog starts ACTION_IMAGE_CAPTURE with an output file.
        Intent camera = tapStarting(findText(app.openDialog().getWindow().getDecorView(), "拍照"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(AppConfig.imageDir, shot.getParentFile());
        // The test writes the image where the camera would, then delivers RESULT_OK to the screen.
        writeImage(shot, Color.BLUE);
        shadowOf(app.current()).receiveResult(camera, Activity.RESULT_OK, null);
        app.settle();
        // One shot plus the add cell.
        assertEquals(2, ((AdapterView<?>) app.find("gv_pics")).getAdapter().getCount());

        // the gallery hands back the whole selection, the shot first: the shot stays as it is
        ArrayList<String> picked = photos(1);
        picked.add(0, shot.getAbsolutePath());
        pickFromGallery(picked);
        // mPicList is the live list behind the grid, kept here to watch it change later.
        ArrayList<String> pics = ((FinishServicecActivity) app.current()).mPicList;
        // The shot handed back again by the gallery is not added twice, and it keeps first place.
        assertEquals(2, pics.size());
        assertEquals(shot.getAbsolutePath(), pics.get(0));

        // the worker hands its pictures to the main thread: the grid's list stays as it is until then
        FinishServicecActivity screen = (FinishServicecActivity) app.current();
        // With two pictures the add cell sits at index 2.
        app.item("gv_pics", 2, "add_pic");
        tapText("从相册中选取");
        // The intent the gallery was started with is kept so the result can be delivered for it by
        // hand.
        Intent request = app.current().getIntent();
        app.current().finish();
        app.settle();
        // Result code 3 with exist_paths is how the gallery returns its selection.
        shadowOf(screen).receiveResult(request, 3, new Intent().putStringArrayListExtra("exist_paths", photos(1)));
        // The screen's private handler is read to see when the worker has posted message 0,
        // waiting at most 500 × 10 ms.
        Handler handler = ReflectionHelpers.getField(screen, "handler");
        for (int k = 0; k < 500 && !handler.hasMessages(0); k++)
            Thread.sleep(10);
        // The message is posted but not yet run, so the list still has two entries.
        assertEquals(2, pics.size());
        app.settle();
        // Running the main looper applies the worker's pictures, making three.
        assertEquals(3, pics.size());
    }

    // --------------------------------------------------------------------------------- helpers

    /** Logs in, closes the notice the main screen may open, and shows the order tab. */
    private void openOrderTab(String phone) {
        // The notice dialog may or may not open after login, so it is closed only when present.
        loginAs(phone);
        if (app.openDialog() != null)
            app.tap("btn_warn_confirm");
        app.tap("tab_order");
    }

    /**
     * Returns the first fragment of the given type in the current activity, or fails the test.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private TextView tab(int n) {
        // Tab n is the nth child view of OrderMainFragment's sliding tab strip.
        return (TextView) ((OrderMainFragment) fragment(OrderMainFragment.class)).slidingTabs.getChildViewAtPos(n);
    }

    private void showTab(int n) {
        tab(n).performClick();
        app.settle();
    }

    private RecyclerView page(int n) {
        // Page n is the list of the nth child fragment that OrderMainFragment holds.
        return ((OrderMainFragment) fragment(OrderMainFragment.class)).fragments.get(n).mRecyclerView;
    }

    private RecyclerView brokerList() {
        return ((OrderBrokerFragment) fragment(OrderBrokerFragment.class)).mRecyclerView;
    }

    /** Row n of a list, scrolled into view. */
    private View row(RecyclerView list, int n) {
        // Scrolling and settling first is needed: findViewHolderForAdapterPosition gives null for
        // a row not laid out, and the next call would then throw.
        list.scrollToPosition(n);
        app.settle(200);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private void openRow(RecyclerView list, int n) {
        // The click goes to rl_order_info inside the row, the view that opens the detail.
        row(list, n).findViewById(R.id.rl_order_info).performClick();
        app.settle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String shown(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private void tapText(String text) {
        // Searches the open dialog when there is one, otherwise the current window.
        View view = findText(app.openDialog() != null ? app.openDialog().getWindow().getDecorView()
                : app.current().getWindow().getDecorView(), text);
        view.performClick();
        app.settle();
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; null when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                View found = findText(((ViewGroup) view).getChildAt(k), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps a view and answers the intent it started, also one no activity here takes (the dialer, a map app, the camera). */
    private Intent tapStarting(View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.settle();
        return started;
    }

    /** Small image files as the device's gallery holds them. */
    private static ArrayList<String> photos(int n) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            // Files named picked0, picked1 and so on sit in the cache dir, and a later call
            // overwrites them. The colour changes with k, so k = 0 gives rgb(0,100,200) and k = 1
            // gives rgb(40,100,200), and the file contents differ.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + k + ".png");
            writeImage(file, Color.rgb(40 * k, 100, 200));
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static void writeImage(File file, int color) throws IOException {
        // A 16×16 bitmap filled with one colour, saved as PNG.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the grid's add cell, picks "从相册中选取", and the gallery hands back these photos as its done button does. */
    private void pickFromGallery(ArrayList<String> paths) {
        // The add cell is always the grid's last item.
        app.item("gv_pics", ((AdapterView<?>) app.find("gv_pics")).getCount() - 1, "add_pic"); // the add cell, last
        tapText("从相册中选取");
        Activity gallery = app.current();
        assertEquals(XKGalleryActivity.class, gallery.getClass());
        // Result code 3 and the exist_paths extra stand for the gallery's done button.
        gallery.setResult(3, new Intent().putStringArrayListExtra("exist_paths", paths));
        gallery.finish();
        // The longer settle leaves time for the screen to take in the returned paths.
        app.settle(1500);
    }

    private static void installMapApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // This label is what the map chooser shows on its button.
        info.applicationInfo.nonLocalizedLabel = "高德地图";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void waitFor(BooleanSupplier condition) {
        // Up to 60 rounds of 100 ms, about 6 s, then the condition is asserted once more so a
        // timeout fails clearly.
        for (int k = 0; k < 60 && !condition.getAsBoolean(); k++)
            app.settle(100);
        assertTrue("timed out", condition.getAsBoolean());
    }
}
