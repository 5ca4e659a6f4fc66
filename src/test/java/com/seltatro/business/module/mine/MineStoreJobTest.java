/*
 * Covers My Store and the screens near it: the store profile, qualifications, photos, bank
 * account, contact dialling, login phones, help centre, feedback, online services and
 * spring-festival mode. Tests log in through login() or openStore(), drive views by id, and check
 * view text, toasts and the backend db JSON the app writes to. The spring-mode pages are fragments
 * in one pager; page() reaches them and click() confirms them. pickTime sets a time through the
 * picker dialog, and Events counts each SpringInfoChangedEvent posted on the bus.
 */
package com.seltatro.business.module.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltatro.business.R;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.module.mine.ui.BankAccountActivity;
import com.seltatro.business.module.mine.ui.StorePropertyActivity;
import com.seltatro.business.module.mine.ui.help.FeedBackActivity;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity;
import com.seltatro.business.module.mine.ui.spring.RecoverNormalFragment;
import com.seltatro.business.module.mine.ui.spring.ShutDownModeFragment;
import com.seltatro.business.module.mine.ui.spring.SpringModeFragment;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.bus.BusProvider;
import event.SpringInfoChangedEvent;
import console.Driver;
import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineStoreJobTest extends AppTest {

    @Test
    public void myStoreShowsTheStoreAndItsLevelPageOpensTheScoreRecords() {
        openStore();
        assertEquals("示例汽车服务中心", text("tv_name"));
        assertEquals("等级：银牌店铺", text("tv_level"));
        assertEquals("860", text("tv_current_score"));
        // The store score shows as a current 860 out of a total of 1000.
        assertEquals("/1000", text("tv_total_score"));
        assertEquals("营业中", text("tv_status"));
        assertEquals("08:30-18:30", text("tv_business_time"));
        assertEquals("已绑定3个登录账号", text("tv_bind_count"));
        assertEquals("4S店", text("tv_property1"));
        assertEquals("独家合作", text("tv_property3"));
        assertEquals("共2张", text("tv_photo_count"));
        assertNotNull(((ImageView) app.find("iv_avatar")).getDrawable());
        app.tap("layout_top_info");
        assertEquals(H5Activity.class, app.current().getClass());
        // The level page URL carries careShopId 8001 followed by a sign parameter.
        assertTrue(app.current().getIntent().getStringExtra("url").contains("/care/h5/careshop/level/3.0?careShopId=8001&sign="));
        app.tap("tv_right_text");
        assertEquals(StoreScoreActivity.class, app.current().getClass());
    }

    @Test
    public void qualificationsShowTheDepositsAndLabels() {
        openStore().tap("layout_property");
        assertEquals(StorePropertyActivity.class, app.current().getClass());
        assertEquals("已缴纳质保金5000元", text("tv_deposit_money"));
        assertEquals("您是4S店店铺", text("tv_4s_content"));
        assertEquals("您已是示例车服独家合作商家", text("tv_exclusive_content"));
        assertTrue(app.show().contains("保养维修"));
        assertTrue(app.show().contains("3000元"));
    }

    @Test
    public void photosPreviewOrSayThereAreNone() {
        openStore().tap("layout_introduction");
        assertTrue(app.show().contains("1/2"));
        app.back().back();
        // Replacing image with an empty array makes the photo entry toast and open no preview
        // dialog.
        store().add("image", new JsonArray());
        // Opening My Store again reloads the store, so the empty image list takes effect.
        app.tap("layout_my_store").tap("layout_introduction");
        assertEquals(null, app.openDialog());
        assertEquals("当前无照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankAccountShowsOrSaysItIsMissing() {
        openStore().tap("layout_bank_account");
        assertEquals(BankAccountActivity.class, app.current().getClass());
        assertEquals("6222000000000001", text("tv_account_number"));
        assertEquals("朝阳支行", text("tv_account_branch"));
        app.back().back();
        // With careShopBankEntity removed, the bank entry only shows a toast and opens nothing.
        store().remove("careShopBankEntity");
        app.tap("layout_my_store").tap("layout_bank_account");
        assertEquals("银行账号信息为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMarketingContactIsDialled() {
        // scroll brings the contact row into view before the click, and the dial intent is taken
        // from the shadow before settling.
        openStore().scroll("layout_top_info").find("rl_contact_market").performClick();
        Intent dial = shadowOf(app.current()).getNextStartedActivity();
        app.settle();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL carries the number as a tel: URI for the dialler; it does not place a call.
        assertEquals("tel:13700000009", dial.getDataString());
    }

    @Test
    public void loginPhonesAreChangedAndAddedWithTheirCode() {
        openStore().tap("layout_login_name");
        assertEquals(LoginUsernameActivity.class, app.current().getClass());
        ((ListView) app.find("lv_login_username")).getChildAt(1).findViewById(R.id.tv_modify).performClick();
        app.settle();
        assertEquals("13800000005", text("et_phone"));
        // Requesting a code and then saving replaces the old phone with the new one.
        app.type("et_phone", "13800000009").tap("btn_get_code").tap("btn_save");
        assertEquals(LoginUsernameActivity.class, app.current().getClass());
        assertTrue(app.show().contains("13800000009"));
        assertFalse(app.show().contains("13800000005"));

        app.tap("tv_right_text").type("et_phone", "13800000010").tap("btn_get_code").tap("btn_save");
        assertTrue(app.show().contains("13800000010"));
        // userPhones keeps its order: the changed number 13800000009 takes the second slot, and
        // the added 13800000010 goes last, making four entries.
        assertEquals("[\"13800000001\",\"13800000009\",\"13800000002\",\"13800000010\"]", store().get("userPhones").toString());
        JsonObject added = server.backend().db.getAsJsonArray("accounts").get(3).getAsJsonObject();
        assertEquals("13800000010", added.get("phone").getAsString());
        // The added account is the fourth in accounts and is tied to business 8001.
        assertEquals(8001, added.get("businessId").getAsInt());
        app.back().back().tap("layout_my_store");
        assertEquals("已绑定4个登录账号", text("tv_bind_count"));
    }

    @Test
    public void aLoginPhoneNeedsTheCodeSentToItAndAFreeNumber() {
        openStore().tap("layout_login_name").tap("tv_right_text");
        // Saving with no code is refused before any code has been requested.
        app.type("et_phone", "13800000011").tap("btn_save");
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        app.tap("btn_get_code").type("et_code", "000000x").tap("btn_save");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // 13800000002 is already in userPhones, so it is refused, the edit screen stays open and
        // the list keeps 3 entries.
        app.type("et_phone", "13800000002").tap("btn_get_code").tap("btn_save");
        assertEquals("该手机号已绑定", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUsernameEditActivity.class, app.current().getClass());
        assertEquals(3, store().getAsJsonArray("userPhones").size());
    }

    @Test
    public void helpCentreListsTheQuestionsAndOpensOne() {
        login().item("gridView", 1);
        assertEquals(HelpCenterActivity.class, app.current().getClass());
        AdapterView<?> list = (AdapterView<?>) app.find("expandableListView");
        row(2);
        // Before any group is expanded, row 2 is a group and no child rows show.
        assertFalse(app.show().contains("tv_child_name"));
        // Expanding group 0 adds its child rows, so position 2 becomes a question that opens an H5
        // page.
        row(0);
        assertTrue(app.show().contains("如何修改报价？"));
        // The ids at positions 0, 1 and 2 differ, so groups and their children get distinct ids
        // once a group is expanded.
        assertNotEquals(list.getItemIdAtPosition(0), list.getItemIdAtPosition(1));
        assertNotEquals(list.getItemIdAtPosition(1), list.getItemIdAtPosition(2));
        row(2);
        assertEquals(H5Activity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("url").endsWith("/care/faq/quote.html"));
    }

    @Test
    public void feedbackFromTheHelpCentreIsCountedAndStored() {
        login().item("gridView", 1);
        app.tap("tv_right_text");
        assertEquals(FeedBackActivity.class, app.current().getClass());
        app.type("et_content", "希望增加夜间接单提醒");
        // The counter shows the content's length in characters, and the typed text has 10.
        assertEquals("10", text("tv_word_count"));
        app.tap("btn_commit");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HelpCenterActivity.class, app.current().getClass());
        JsonObject sent = server.backend().db.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间接单提醒", sent.get("content").getAsString());
        // careShopId is stored as the string "8001".
        assertEquals("8001", sent.get("careShopId").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so each row is as wide as its content
    public void onlineServicesListTheShopsServiceTypes() {
        login().item("gridView", 0);
        assertEquals(ServiceOnlineActivity.class, app.current().getClass());
        String screen = app.show();
        // The dump quotes item prices, so the price 68 is matched together with its quotes.
        assertTrue(screen.contains("洗车美容") && screen.contains("精致洗车") && screen.contains("\"68\""));
        assertTrue(screen.contains("保养维修") && screen.contains("小保养"));
    }

    @Test
    public void springModeSavesPricesAndHoursThenShutsDownAndRecovers() {
        Events events = new Events();
        // Registering before login lets the test count every SpringInfoChangedEvent from the
        // start.
        BusProvider.getBus().register(events);
        login().tap("rl_spring_mode");
        assertEquals(SpringModeSettingsActivity.class, app.current().getClass());
        assertEquals("请选择春节期间的营业模式（当前为正常模式）", text("tv_current_state"));
        app.tap("ll_spring_mode");
        // The spring page gets a 09:00 begin time and a price of 25 before it is confirmed.
        pickTime(page(SpringModeFragment.class), R.id.tv_spring_begin_time, 9, 0);
        ((TextView) page(SpringModeFragment.class).getView().findViewById(R.id.et_spring_price)).setText("25");
        click(SpringModeFragment.class);
        ((AlertDialog) app.openDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("25", spring().get("springPrice").getAsString());
        assertEquals("09:00", store().get("serviceStartTime").getAsString());
        // The save posts exactly one event.
        assertEquals(1, events.count);

        app.tap("rl_spring_mode");
        // After reopening, spring mode is the current state and the page shows the saved price of
        // 25.
        assertEquals("请选择春节期间的营业模式（当前为春节模式）", text("tv_current_state"));
        assertEquals("25", ((TextView) page(SpringModeFragment.class).getView().findViewById(R.id.et_spring_price)).getText().toString());
        app.tap("ll_shut_down_mode");
        click(ShutDownModeFragment.class);
        // Shutting down sets isOpen to 0 in the store.
        assertEquals(0, store().get("isOpen").getAsInt());
        assertEquals("您的店铺已打烊，请及时恢复营业", text("tv_tips"));

        app.tap("rl_spring_mode");
        assertEquals("您的店铺已打烊，请及时恢复营业", text("tv_current_state"));
        // While the store is closed, the spring-mode choice is not shown.
        assertFalse(app.show().contains("ll_spring_mode"));
        click(RecoverNormalFragment.class);
        assertEquals(0, spring().get("springStatus").getAsInt());
        assertEquals(1, store().get("isOpen").getAsInt());
        // Three events in all: the save, the shutdown and the recovery.
        assertEquals(3, events.count);
    }

    @Test
    public void springPriceAndHoursAreCheckedOnThePageShown() {
        login().tap("rl_spring_mode");
        SpringModeFragment springPage = page(SpringModeFragment.class);
        // The bean given to the page is written to a Parcel and read back to check that both tips
        // survive the round trip.
        Parcel parcel = Parcel.obtain();
        springPage.getArguments().getParcelable("bean").writeToParcel(parcel, 0);
        // Rewinding to position 0 makes createFromParcel read from the start of what was written.
        parcel.setDataPosition(0);
        SpringInfoBean parcelled = SpringInfoBean.CREATOR.createFromParcel(parcel);
        assertEquals("春节价格不区分车型", parcelled.getWarmTips_1());
        assertEquals("打烊期间用户无法下单", parcelled.getWarmTips_2());

        TextView price = (TextView) springPage.getView().findViewById(R.id.et_spring_price);
        price.setText("");
        click(SpringModeFragment.class);
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        // A price of 0 is refused with the same toast as an empty field.
        price.setText("0");
        click(SpringModeFragment.class);
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        price.setText("30");
        // A begin time of 19:00 is later than the page's end time, so confirm is refused.
        pickTime(springPage, R.id.tv_spring_begin_time, 19, 0);
        click(SpringModeFragment.class);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());

        // A time picked on the recover page stays there: the spring page checks and sends its own.
        pickTime(springPage, R.id.tv_spring_begin_time, 8, 0);
        pickTime(page(RecoverNormalFragment.class), R.id.tv_spring_begin_time, 20, 0);
        click(SpringModeFragment.class);
        ((AlertDialog) app.openDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The spring page's 08:00 is stored, not the 20:00 picked on the recover page.
        assertEquals("08:00", store().get("serviceStartTime").getAsString());
        assertEquals(1, spring().get("springStatus").getAsInt());
    }

    public static class Events {
        /**
         * Incremented once per event, and read directly by the tests in this class.
         */
        int count;

        @Subscribe
        public void onSpringInfoChanged(SpringInfoChangedEvent event) {
            // Otto calls this for each posted SpringInfoChangedEvent, and it needs the method to
            // be public.
            count++;
        }
    }

    private Driver login() {
        return loginAs(SHOP_PHONE).tap("btn_warn_confirm");
    }

    private Driver openStore() {
        return login().tap("layout_my_store");
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private JsonObject store() {
        return server.backend().db.getAsJsonObject("store");
    }

    private JsonObject spring() {
        return server.backend().db.getAsJsonObject("spring");
    }

    /** Taps row n of the help centre's expandable list, as a touch on the row does. */
    private void row(int n) {
        AdapterView<?> list = (AdapterView<?>) app.find("expandableListView");
        // The row view is the child at n minus the first visible position, so row n must be on
        // screen for it to exist.
        list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        app.settle();
    }

    /** One of the spring settings pages (all three are built side by side in the pager). */
    private <T extends Fragment> T page(Class<T> type) {
        // All three pages sit in the fragment manager at once, so the first fragment of the
        // requested type is returned.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        throw new AssertionError(type);
    }

    private void click(Class<? extends Fragment> type) {
        page(type).getView().findViewById(R.id.btn_confirm).performClick();
        app.settle();
    }

    /** Taps a page's time label, turns the picker's wheels and confirms. */
    private void pickTime(Fragment page, int label, int hour, int minute) {
        page.getView().findViewById(label).performClick();
        app.settle();
        // Hour and minute are typed as two digits into the np_hour and np_second wheels, and
        // button1 confirms the dialog.
        app.type("np_hour", String.format("%02d", hour)).type("np_second", String.format("%02d", minute)).tap("button1");
    }
}
