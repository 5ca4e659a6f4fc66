/*
 * Drives the login flow end to end through the app driver and the backend that AppTest provides.
 * Each test either launches the app or logs in with a known phone. It then acts on views by their
 * resource id and checks the current activity class, the latest toast or a view's text. Some cases
 * edit the backend's db JSON before launch to steer the result, and issued codes are read back
 * from the backend.
 */
package com.seltatro.business.module.login;

import android.os.Looper;
import android.widget.TextView;

import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobTest extends AppTest {

    @Test
    public void splashOpensLoginAndTheIssuedCodeLogsIn() {
        app.launch();
        // With no stored login, launching lands on LoginActivity.
        assertEquals(LoginActivity.class, app.current().getClass());
        loginAs(SHOP_PHONE);
        assertEquals(MainActivity.class, app.current().getClass());
        // finishAll followed by launch acts as a restart, and MainActivity opening again shows
        // that the login outlived the first run.
        app.finishAll();
        app.launch();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void anInsuranceAgentLandsOnItsPageAfterLoginAndAtTheNextStart() {
        loginAs(AGENT_PHONE);
        assertEquals(H5Activity.class, app.current().getClass());
        // The agent page is an H5Activity whose "url" extra carries the agent index path with a
        // refId query.
        assertTrue(app.current().getIntent().getStringExtra("url").contains("/care/agent/index.html?refId="));
        assertEquals("退出登录", text("tv_left_text"));
        app.finishAll();
        app.launch();
        assertEquals(H5Activity.class, app.current().getClass());
    }

    @Test
    public void securityCheckChoosesHttpOrHttps() {
        // The security flag is set in the backend before each launch. XKApplication.isFirstLaunch
        // then reads false with the flag off and true with it on.
        server.backend().db.addProperty("security", false);
        app.launch();
        assertFalse(XKApplication.isFirstLaunch);
        server.backend().db.addProperty("security", true);
        app.finishAll();
        app.launch();
        assertTrue(XKApplication.isFirstLaunch);
    }

    @Test
    public void loginRefusesAMissingPhoneOrCodeAndShowsTheServersMessageForAWrongCode() {
        app.launch();
        app.tap("btn_login");
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused at the get-code tap, so no code is requested for it.
        app.type("et_phone", "1380000").tap("btn_get_code");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        app.type("et_phone", SHOP_PHONE).tap("btn_login");
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // "999999x" cannot match an issued code, so the error toast comes from the server's reply
        // and the screen stays on login.
        app.tap("btn_get_code").type("et_code", "999999x").tap("btn_login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void agreementTickEnablesLoginAndTheTermsAndTheApplicationOpen() {
        app.launch();
        // The agreement tick starts set: the first tap clears it and disables login, and the
        // second tap sets it again.
        app.tap("iv_checked");
        assertFalse(app.find("btn_login").isEnabled());
        app.tap("iv_checked");
        assertTrue(app.find("btn_login").isEnabled());
        app.tap("tv_service_item");
        assertEquals(ServiceItemActivity.class, app.current().getClass());
        assertEquals("服务条款", text("tv_title"));
        app.back().tap("tv_apply");
        assertEquals(H5Activity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("url").endsWith("/care/careshop/apply.html"));
    }

    @Test
    public void voiceCodeIsOfferedLateInTheCountdownAndLogsIn() {
        app.launch();
        app.type("et_phone", SHOP_PHONE).tap("btn_get_code");
        String smsCode = server.backend().issuedCode(SHOP_PHONE);
        // The screen fills et_code with the issued SMS code by itself.
        assertEquals(smsCode, text("et_code"));
        // Advancing the main looper by 16 seconds runs the countdown far enough for the
        // not-received link to be offered, and settle lets the UI catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        app.settle();
        app.tap("tv_not_received_code");
        assertEquals("验证码将以电话形式通知到您,请注意接听.", text("message"));
        app.tap("button1");
        // After the call is confirmed, get-code stays disabled while the backend has issued a
        // second code for the same phone.
        assertFalse(app.find("btn_get_code").isEnabled());
        String voiceCode = server.backend().issuedCode(SHOP_PHONE);
        // The spaces around the voice code are typed on purpose: login still succeeds, so the
        // input is trimmed.
        app.type("et_code", " " + voiceCode + " ").tap("btn_login");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
