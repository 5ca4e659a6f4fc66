/*
 * Robolectric tests of the in-app web page screen and its JavaScript bridge against a test server.
 * send fakes a bridge call by passing a callHandler message to the web chrome client's onJsPrompt,
 * and answer reads back the script the activity then loaded into the page. The first argument of
 * callback 0 is taken from that script. Effects on the server, such as signatures, push bindings,
 * saved images and uploads, are checked separately with plain HttpURLConnection requests through
 * get.
 */
package com.seltatro.business.module.h5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.mine.ui.behaivor.BusinessBehaviorActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import app.user.UserSession;
import testing.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class H5JobTest extends AppTest {

    @Test
    public void insuranceAgentLandsOnTheServersAgentPageAndLogsOut() throws Exception {
        loginAs(AGENT_PHONE);
        ShadowWebView page = shadowOf(web());
        // The direct fetch below replays these same headers, so matching the token here makes that
        // fetch act as the logged-in agent.
        assertEquals(UserSession.getInstance().getToken(), page.getLastAdditionalHttpHeaders().get("token"));
        // the signed landing url is a page the server serves (a wrong sign is answered with an error instead)
        assertTrue(text(get(page.getLastLoadedUrl(), page.getLastAdditionalHttpHeaders())).contains("代理门店：8001"));

        // tv_left_text, then the dialog's positive button1, must together clear the session and
        // show the login screen.
        app.tap("tv_left_text").tap("button1");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void storeLevelPageServedWithItsPointsHistoryButton() throws Exception {
        // The level page's body is fetched directly with the url and headers the WebView last
        // used, since the shadow WebView renders nothing.
        loginAs(SHOP_PHONE).tap("btn_warn_confirm").tap("layout_my_store").tap("layout_top_info");
        assertTrue(text(get(shadowOf(web()).getLastLoadedUrl(), shadowOf(web()).getLastAdditionalHttpHeaders())).contains("积分：860"));
        app.tap("tv_right_text");
        assertEquals(StoreScoreActivity.class, app.current().getClass());
    }

    @Test
    public void bridgeActionsAnswerThePage() throws Exception {
        loginAs(AGENT_PHONE);
        // getAppInfo answers a JSON object, while sign and request answer strings, hence the
        // different casts.
        JSONObject info = (JSONObject) answer("getAppInfo", "{}");
        assertEquals("1002", info.getString("userId"));
        assertEquals("1", info.getString("type"));

        // the page signs a query itself; the server accepts that sign
        String sign = (String) answer("sign", "{\"type\":1,\"dataType\":1,\"path\":\"care/message/list/3.5.0\","
                + "\"data\":{\"page\":\"1\",\"pageSize\":\"1\",\"userId\":\"1002\"}}");
        // The signed query goes straight to the server with the token header; list doubles as the
        // failure message, so a rejection shows the body.
        String list = text(get(host() + "/care/message/list/3.5.0?page=1&pageSize=1&userId=1002&sign=" + sign,
                Collections.singletonMap("token", UserSession.getInstance().getToken())));
        assertTrue(list, list.startsWith("{\"success\":true"));

        // requests through the app: a GET answers the server's body, a POST changes the server's state
        JSONObject got = new JSONObject((String) answer("request", "{\"url\":\"/care/message/list/3.5.0\",\"type\":\"GET\","
                + "\"data\":{\"page\":\"1\",\"pageSize\":\"2\",\"userId\":\"1002\"}}"));
        assertEquals(2, got.getJSONArray("data").length());
        JSONObject posted = new JSONObject((String) answer("request", "{\"url\":\"/care/push/bind/3.0\",\"type\":\"POST\","
                + "\"data\":{\"clientId\":\"cid-h5\"}}"));
        assertTrue(posted.getBoolean("success"));
        // The POST is checked by its effect in the test server's db: pushBindings must now mention
        // the clientId that was sent.
        assertTrue(server.backend().db.get("pushBindings").toString().contains("cid-h5"));
        // a GET and a sign without data still answer the page
        assertEquals(4, new JSONObject((String) answer("request", "{\"url\":\"/care/message/list/3.5.0\",\"type\":\"GET\"}"))
                .getJSONArray("data").length());
        assertTrue(((String) answer("sign", "{\"type\":1,\"dataType\":1,\"path\":\"care/message/list/3.5.0\"}")).matches("[0-9A-Za-z]+"));

        // saveImg stores the server's image and tells the page where; a missing image answers a failure
        JSONObject saved = (JSONObject) answer("saveImg", "{\"url\":\"" + host() + "/img/qr.png\"}");
        assertTrue(saved.getBoolean("success"));
        // The saved file must match a direct download of the same url byte for byte.
        assertArrayEquals(get(host() + "/img/qr.png", Collections.<String, String>emptyMap()),
                Files.readAllBytes(new File(saved.getString("path")).toPath()));
        JSONObject missing = (JSONObject) answer("saveImg", "{\"url\":\"" + host() + "/img.none\"}");
        // A url with no image behind it yields success false in the answer instead of a test
        // failure.
        assertFalse(missing.getBoolean("success"));
    }

    @Test
    public void bridgeActionsDriveTheScreens() throws Exception {
        // a sign-up page opened from the activity list (home grid "活动报名")
        loginAs(SHOP_PHONE).tap("btn_warn_confirm").item("gridView", 7).item("recyclerView", 0);
        assertEquals(H5Activity.class, app.current().getClass());
        // send rather than answer: these actions change the screen, and nothing is read back from
        // the page.
        send("setDocumentTitle", "{\"title\":\"春季养护节\"}");
        assertEquals("春季养护节", ((TextView) app.find("tv_title")).getText().toString());

        send("setTopNavRightBtn", "{\"text\":\"活动规则\",\"url\":\"/care/signup/rules.html\"}");
        app.tap("tv_right_text");
        assertEquals(host() + "/care/signup/rules.html", shadowOf(web()).getLastLoadedUrl());
        app.back();
        send("goToPage", "{\"url\":\"/care/signup/about.html\"}");
        app.settle();
        assertEquals(host() + "/care/signup/about.html", shadowOf(web()).getLastLoadedUrl());
        app.back();
        // a page on another site opens without the shop's login, and its script gets no bridge
        send("goToPage", "{\"url\":\"https://www.example.com/about.html\"}");
        app.settle();
        assertNull(shadowOf(web()).getLastAdditionalHttpHeaders().get("token"));
        // An answer would load a callback script into the outside page, so the unchanged url below
        // shows that none came.
        send("getAppInfo", "{}");
        app.settle();
        assertEquals("https://www.example.com/about.html", shadowOf(web()).getLastLoadedUrl());
        app.back();

        send("call", "{\"phone\":\"4000000001\"}");
        // The call intent is only recorded, not run, and carries a tel: uri built from the phone
        // field.
        Intent call = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
        send("shareWeixin", "{\"type\":1,\"target\":1,\"url\":\"" + host() + "/care/signup/about.html\"}");
        // shareWeixin ends in the toast saying WeChat is not installed.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // goToView closes the page and shows the list's signed-up tab
        send("goToView", "{\"id\":\"careActivityList\"}");
        app.settle();
        assertEquals(BusinessBehaviorActivity.class, app.current().getClass());
        assertEquals(1, ((BusinessBehaviorActivity) app.current()).viewPager.getCurrentItem());
    }

    @Test
    public void pageUploadsAPickedImageAndGetsItsUrl() throws Exception {
        // A 4 by 4 PNG written to the cache dir is handed to app.photo before login; its bytes are
        // compared with the upload at the end.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.photo(photo.getAbsolutePath());
        loginAs(AGENT_PHONE);

        send("updateImage", "{\"max\":\"2\",\"saveKey\":\"/agent/{year}{mon}{day}/{random32}{.suffix}\"}");
        // The dialog's content root holds the item list as its first child, the layout
        // ActionSheetDialog.build produces, so child 1 is the second item.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) app.openDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("从相册中选取", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
        app.settle();
        // The first grid cell is picked and confirmed; the longer settle lets the upload and its
        // callback finish before anything is read.
        app.item("gf_grid", 0).tap("gf_done");
        app.settle(1500);

        // No action is sent here: the callback was loaded after the upload, so the last loaded url
        // is parsed directly.
        String imgs = ((JSONObject) answer(shadowOf(web()).getLastLoadedUrl())).getString("imgs");
        // Only the path's prefix is fixed; the bytes the server returns at the full path must then
        // equal the picked file.
        assertTrue(imgs, imgs.startsWith("/upyun/seltatro-business/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(host() + imgs, Collections.<String, String>emptyMap()));
    }

    /**
     * Looked up anew on every call, so it follows the page shown after navigation.
     */
    private WebView web() {
        return (WebView) app.find("webview_car_insurance");
    }

    private String host() {
        return UserSession.getInstance().getHtml5Host();
    }

    /** What the page's WebViewJavascriptBridge.callHandler(action, data, callback) sends through prompt(). */
    private void send(String action, String data) throws Exception {
        WebView web = web();
        // The message has the shape {"method":"callHandler","args":[action, data, {"__cb":0}]}, so
        // every answer targets callback 0.
        String message = new JSONObject().put("method", "callHandler").put("args", new JSONArray()
                .put(action).put(new JSONObject(data)).put(new JSONObject().put("__cb", 0))).toString();
        // The second argument is the url extra the activity was started with, and the prompt
        // result ignores how it completes.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, app.current().getIntent().getStringExtra("url"), message, "",
                new JsPromptResult(result -> { }));
    }

    /** Sends the action and returns the value the activity evaluated back into the page's callback. */
    private Object answer(String action, String data) throws Exception {
        WebView web = web();
        send(action, data);
        app.settle();
        return answer(shadowOf(web).getLastLoadedUrl());
    }

    private static Object answer(String script) throws Exception {
        // A script that does not call back 0 fails with the script as its message; otherwise the
        // text from the first [ to the last ] is parsed, so callback(0, [{"a":1}]) gives the
        // object {"a":1}.
        assertTrue(script, script.startsWith("javascript:WebViewJavascriptBridge.callback(0, ["));
        return new JSONArray(script.substring(script.indexOf('['), script.lastIndexOf(']') + 1)).get(0);
    }

    private static byte[] get(String url, Map<String, String> headers) throws Exception {
        // getInputStream throws for an error status, so a failing url fails the test; the headers
        // are set before the connection opens.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static String text(byte[] body) {
        // Decoding as UTF-8 lets the Chinese text in pages be matched with contains.
        return new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }
}
