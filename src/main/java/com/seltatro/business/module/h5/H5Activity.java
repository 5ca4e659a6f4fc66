/*
 * Hosts a web page in a SignUrlWebView and gives it a JavaScript bridge for calling native
 * actions. initActivity reads the launch extras and sets the toolbar. It then configures the web
 * view with a bridge chrome client limited to the app's own hosts, and loads the URL with headers.
 * Bridge calls arrive in jsCallJava by action name and go to signing, title and button updates,
 * navigation, HTTP requests, image saving, WeChat sharing, app info and photo upload. Results
 * return to the page through javaCallJs, which applies a JsCallback to the web view. A pending
 * upload callback and the camera photo path survive state saves, and the photo file is deleted on
 * destroy.
 */
package com.seltatro.business.module.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import app.bus.BusProvider;
import app.rx.RxSchedulers;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.seltatro.business.R;
import com.seltatro.business.WeChatConfig;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.jsbridge.CustomChromeClient;
import com.seltatro.business.jsbridge.HostJsScope;
import com.seltatro.business.jsbridge.JsCallback;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;
import com.seltatro.business.protocol.helper.RestClient;
import com.seltatro.business.protocol.sign.Signer;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.utils.PhoneUtils;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.SignUrlWebView;
import com.google.gson.Gson;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.okhttp2.NBSOkHttp2Instrumentation;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import dialog.ActionSheetDialog;
import util.DensityUtil;
import event.CareActivityListEvent;
import http.HttpManager;
import app.inject.ActivityComponent;
import log.DebugLogger;
import app.user.UserSession;
import app.upload.UploadPresenter;
import app.upload.UploadView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 通过url加载h5页
 */
@NBSInstrumented
public class H5Activity extends TitleBaseBindPresenterActivity<UploadPresenter> implements UploadView, TraceFieldInterface {

    static final String TAG = H5Activity.class.getSimpleName();

    /**
     * JavaScript that fires a WebViewJavascriptBridgeReady event on the document, the signal page
     * scripts wait for before they use the bridge.
     */
    public static final String JS_DISPATCH = "var evt = document.createEvent('Event');evt.initEvent('WebViewJavascriptBridgeReady',true,true);document.dispatchEvent(evt);";

    /**
     * JavaScript that passes the inner HTML of the page's first pre element to
     * window.xkObj.processHTML; with no pre element the script throws inside the page.
     */
    public static final String JS_GET_SOURCE = "window.xkObj.processHTML(document.getElementsByTagName('pre')[0].innerHTML);";

    /**
     * Intent extra keys: URL holds the absolute page address, WHICH the entry tag that adjusts the
     * toolbar.
     */
    private static final String URL = "url";
    private static final String WHICH = "which";

    @Bind(R.id.webview_car_insurance)
    SignUrlWebView mWebView;

    /**
     * WeChat API handle created in regToWx; sharePic sends its requests through it.
     */
    IWXAPI api;

    /**
     * Absolute address loaded at start and loaded again by refreshData.
     */
    private String mWebUrl;

    /**
     * Built once in loadH5 and reused by refreshData, so a refresh sends the same credentials as
     * the first load.
     */
    private Map<String, String> mHeaders;

    /**
     * Entry tag from the WHICH extra: "h5_insurance" may add a logout button, and "h5_score" adds
     * a score-record button.
     */
    private String mToWhichPage;

    /**
     * Camera output file; its path is kept across state saves and the file is removed in
     * onDestroy.
     */
    private File mPhoto;

    private static final int CODE_CAMERA = 15;
    private static final int CODE_TAKEPHOTO = 16;

    /**
     * Bundle keys under which onSaveInstanceState stores the pending callback and the photo path,
     * and from which initExtraData reads them back.
     */
    private static final String KEY_TEMP_TMS = "temp_tms";
    private static final String KEY_PHOTO_PATH = "path";

    /**
     * Callback that uploadSuccess answers; while it is null, javaCallJs's null check silently
     * drops the upload result.
     */
    JsCallback mTempJsCallBack;
    /**
     * Last updateImage payload, including its max field.
     */
    JSONObject mUploadJs;


    /**
     * Injected by inject(); getPresenter hands it to the base class.
     */
    @Inject
    protected UploadPresenter mPresenter;

    /** 跳到HTML的H5Activity */
    public static void launch(Context context, String url) {
        // An empty tag matches neither toolbar case in initActivity.
        launch(context, url, "");
    }

    /** 跳到HTML的H5Activity */
    public static void launch(Context context, String url, String which) {
        Intent intent = new Intent(context, H5Activity.class);

        intent.putExtra(WHICH, which);

        // Any URL containing "http" is taken as absolute; anything else is a path appended to the
        // session's H5 host, so "/a.html" becomes host + "/a.html". The check is contains, not
        // startsWith.
        if(url.contains("http")) {
            intent.putExtra(URL, url);
        }else {
            intent.putExtra(URL, UserSession.getInstance().getHtml5Host() + url);
        }

        context.startActivity(intent);
    }
    @Override
    public void initActivity(View view) {
        super.initActivity(view);

        showContent();
        // 设置滚动view
        setScrollView(mWebView);

        // Registers with WeChat before any share action can arrive from the page.
        regToWx();

        // After recreation, restores the pending callback and photo file if they were saved.
        initExtraData(mSavedInstanceState);

        // 获取从哪个页面进入
        mToWhichPage = getIntent().getStringExtra(WHICH);


        // mToWhichPage must be non-null here; the one-argument launch supplies an empty tag.
        if (mToWhichPage.equals("h5_insurance")) {
            showNavigationIcon();
        }

        if (mToWhichPage.equals("h5_score")) {
            showRightTextView("积分记录");
        }

        mWebUrl = getIntent().getStringExtra(URL);

        // The web view must be configured, with JavaScript and both clients, before loadH5 issues
        // the first load.
        initWebView();

        loadH5();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // Loads the starting URL, not whatever page is current, with the headers built in loadH5.
        mWebView.loadUrl(mWebUrl, mHeaders);

        // Stops the spinner at once; it does not wait for the page to finish loading.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_h5;
    }

    private void regToWx() {
        // The third argument tells the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId(), true);
        api.registerApp(WeChatConfig.getAppId());
    }

    private void initExtraData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_TEMP_TMS)) {
                // The callback was stored as a Serializable, so it comes back through get and a
                // cast.
                mTempJsCallBack = (JsCallback) savedInstanceState.get(KEY_TEMP_TMS);
            }
            // An absent or empty path leaves mPhoto null.
            String path = savedInstanceState.getString(KEY_PHOTO_PATH);
            if (!TextUtils.isEmpty(path)) {
                mPhoto = new File(path);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only non-null values are written, which matches the containsKey and isEmpty checks in
        // initExtraData.
        if (mTempJsCallBack != null) {
            outState.putSerializable(KEY_TEMP_TMS, mTempJsCallBack);
        }
        if (mPhoto != null) {
            outState.putString(KEY_PHOTO_PATH, mPhoto.getAbsolutePath());
        }
    }

    protected void showNavigationIcon() {
        // Only for insurance agents (getIsInsAgent() == 2): the back arrow is replaced by a left
        // text button that offers logout. The null check avoids unboxing a missing value.
        if (UserSession.getInstance().getIsInsAgent() != null && UserSession.getInstance().getIsInsAgent() == 2) {
            getToolbar().setNavigationIcon(null);
            TextView textView = (TextView) getToolbar().findViewById(R.id.tv_left_text);
            textView.setVisibility(View.VISIBLE);
            textView.setText("退出登录");
            textView.setOnClickListener(new LogoutClickListener(H5Activity.this));
        }
    }

    final void logout() {
        // Only the positive button runs LoginDialogClickListener; cancel just dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您确定要退出登录吗?")
                .setPositiveButton("确定", new LoginDialogClickListener(H5Activity.this))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 加载H5页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadH5() {
        // A new map on each call, so headers never carry over from an earlier URL.
        mHeaders = new HashMap<String, String>();
        // 登录凭证只发给本应用的页面
        if (ownHosts().contains(Uri.parse(mWebUrl).getHost())) {
            // Host matching is on the exact host string, so a subdomain of an own host receives no
            // token.
            mHeaders.put("token", UserSession.getInstance().getToken());
            mHeaders.put("userId", UserSession.getInstance().getUserId());
        }
        // appType 1 is sent to every host, whether or not it is one of the app's own.
        mHeaders.put("appType", "1");
        DebugLogger.log(TAG + ":url", mWebUrl);
        mWebView.loadUrl(mWebUrl, mHeaders);
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On API 11 and above, the web view's layer type is set to none.
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Hides the view's own progress bar.
        mWebView.getProgressbar().setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // DOM storage enabled so pages can use localStorage.
        mWebView.getSettings().setDomStorageEnabled(true);

        // Page navigation events go to H5WebViewClient. Bridge calls named WebViewJavascriptBridge
        // go through CustomChromeClient, which receives HostJsScope, the host list from ownHosts
        // and a JsCallJavaHandler bound to this activity.
        mWebView.setWebViewClient(new H5WebViewClient(this));
        mWebView.setWebChromeClient(new CustomChromeClient("WebViewJavascriptBridge",
                HostJsScope.class, ownHosts().toArray(new String[0]), new JsCallJavaHandler(this)));
    }

    /** 本应用页面的主机：H5 主机与接口主机 */
    private static List<String> ownHosts() {
        // An unset H5 host becomes a null entry in the list instead of a parse of null. The other
        // two hosts come from AppConfig's plain and HTTPS API base URLs.
        String html5Host = UserSession.getInstance().getHtml5Host();
        return Arrays.asList(html5Host == null ? null : Uri.parse(html5Host).getHost(),
                Uri.parse(AppConfig.getApiUrl()).getHost(), Uri.parse(AppConfig.getHttpsApiUrl()).getHost());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the camera file when the activity is destroyed, so captured photos do not pile
        // up.
        if (mPhoto != null) {
            mPhoto.delete();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras; the page is not reloaded here.
        setIntent(intent);
    }

    @Override
    public void onRightTextViewClick(String url) {
        super.onRightTextViewClick(url);

        // With an empty URL only the base handling runs; otherwise a new H5Activity opens it, and
        // launch resolves relative paths.
        if(!TextUtils.isEmpty(url)) {
            launch(this, url);
        }
    }

    @Override
    public void onRightTextViewClick() {
        super.onRightTextViewClick();

        // The score-record button shown for "h5_score" opens the native score screen.
        if (mToWhichPage.equals("h5_score")) {
            StoreScoreActivity.launch(this);
        }
    }

    /**
     * js触发java
     */
    public void jsCallJava(String action, JSONObject data, JsCallback javaCallJsListener) {
        // Unknown actions are ignored and their callback never fires. Handlers other than sign,
        // request, goToPage, goToView and updateImage assume data is non-null.
        switch (action) {
            case "request":
                // The blocking HTTP work runs on the IO scheduler through RequestOnSubscribe and
                // is observed by ErrorLogSubscriber, so the bridge thread is not held up.
                Observable.create(new RequestOnSubscribe(this, data, javaCallJsListener))
                        .subscribeOn(RxSchedulers.io()).subscribe(new ErrorLogSubscriber(this));

                break;
            case "sign":
                sign(data, javaCallJsListener);
                break;
            case "setDocumentTitle":
                setDocumentTitle(data);
                break;
            case "setTopNavRightBtn":
                setTopNavRightBtn(data);
                break;
            case "goToPage":
                goToPage(data);
                break;
            case "goToView":
                goToView(data);
                break;
            case "saveImg":
                saveImg(data, javaCallJsListener);
                break;
            case "shareWeixin":
                shareWeixin(data);
                break;
            case "getAppInfo":
                getAppInfo(javaCallJsListener);
                break;
            case "updateImage":
                updateImage(data, javaCallJsListener);
                break;
            case "call":
                // optString gives "" when the phone field is missing.
                PhoneUtils.callPhone(this, data.optString("phone"));
                break;
            default:
                break;
        }
    }

    private void sign(JSONObject data, JsCallback javaCallJsListener) {
        // Null data sends no reply to the page.
        if (data != null) {
            try {
                // dataType 2 means the object under data is signed as raw text. It is removed and
                // passed separately, and the rest becomes the signing request:
                // {dataType:2,path:p,data:{a:1}} yields request {dataType:2,path:p} and text
                // {"a":1}. A missing or non-numeric dataType throws here, and nothing is sent
                // back.
                if (data.getInt("dataType") == 2) {
                    JSONObject object = data.getJSONObject("data");
                    data.remove("data");
                    sign(!(data instanceof JSONObject) ? data.toString() : NBSJSONObjectInstrumentation.toString(data), !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object), javaCallJsListener);
                } else {
                    sign(!(data instanceof JSONObject) ? data.toString() : NBSJSONObjectInstrumentation.toString(data), "", javaCallJsListener);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The second argument holds the detached body text, not a type. Empty means the fields of the
     * request's own data object are signed.
     */
    private void sign(String data, String dataType, JsCallback javaCallJsListener) {
        JSONObject json = null;
        Gson gson = new Gson();

        try {
            // Input that does not parse returns without calling back.
            json = NBSJSONObjectInstrumentation.init(data);
        } catch (JSONException e) {
            return;
        }

        String url = json.optString("path");

        // type 区分签名方式
        int version = json.optInt("type");
        // Type 1 creates a new Signer in both branches. Any other type uses one local Signer for
        // map signing and the static getRealSign for raw text.
        if (version == 1) {
            int encryptType = json.optInt("dataType");
            // With no detached text, the data fields are parsed into a map with Gson and signed
            // together with the path; a missing data object signs an empty map.
            if (TextUtils.isEmpty(dataType)) {
                JSONObject object = json.optJSONObject("data");
                if (object == null) {
                    object = new JSONObject();
                }
                String params = !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
                Map<String, Object> map = (Map<String, Object>) NBSGsonInstrumentation.fromJson(gson, params, new StringMapTypeToken(this).getType());
                DebugLogger.log(TAG, "sign params:" + map);
                // The signature string is the callback's only argument.
                javaCallJs(javaCallJsListener, new Signer().getSign(map, url));
            } else {

                // Raw-text case: the exact body string is signed together with the path.
                javaCallJs(javaCallJsListener, new Signer().getRealSign(dataType, url));
            }
        } else {
            Signer signer = new Signer();
            if (TextUtils.isEmpty(dataType)) {
                JSONObject object = json.optJSONObject("data");
                if (object == null) {
                    object = new JSONObject();
                }
                String params = !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
                Map<String, Object> map = (Map<String, Object>) NBSGsonInstrumentation.fromJson(gson, params, new StringMapTypeToken2(this).getType());
                DebugLogger.log(TAG, "sign params:" + map);
                javaCallJs(javaCallJsListener, signer.getSign(map, url));
            } else {
                javaCallJs(javaCallJsListener, Signer.getRealSign(dataType, url));
            }
        }
    }

    /**
     * Every reply to the page passes through here. A null callback does nothing, and a
     * JsCallbackException is printed and swallowed, so the page gets no answer.
     */
    final void javaCallJs(JsCallback callback, Object... args) {
        if (callback != null) {
            try {
                callback.apply(mWebView, args);
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        }
    }


    public void goToPage(JSONObject data) {
        if (data != null) {
            // An empty url takes launch's relative branch and opens the bare H5 host.
            String url = data.optString("url");
            H5Activity.launch(this, url);
        }
    }

    public void goToView(JSONObject data) {
        if(data != null) {
            String string = data.optString("id");
            // Only careActivityList is handled: a CareActivityListEvent is posted on the bus and
            // this page is closed. Other ids do nothing.
            if ("careActivityList".equals(string)) {
                BusProvider.getBus().post(new CareActivityListEvent());
                ActivityStack.getInstance().finishActivity(H5Activity.this);
            }
        }
    }


    public void getAppInfo(JsCallback javaCallJsListener) {
        // Any JSONException while filling the object skips the reply entirely.
        try {
            JSONObject object = new JSONObject();
            object.put("userId", UserSession.getInstance().getUserId());
            object.put("careShopId", UserSession.getInstance().getBusinessId());
            object.put("token", UserSession.getInstance().getToken());
            object.put("phone", UserSession.getInstance().getPhone());
            object.put("os", "android");
            // type is "1" when getVisitType() is 2, else "0".
            if (UserSession.getInstance().getVisitType() == 2) {
                object.put("type", "1");
            } else {
                object.put("type", "0");
            }
            try {
                // Missing package info only drops the version field; the reply still goes out.
                String versionName = XKApplication.getInstance().getPackageManager().getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionName;
                object.put("version", versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            javaCallJs(javaCallJsListener, object);
        } catch (JSONException e) {
        }
    }

    /**
     * 顶部title
     */
    public void setDocumentTitle(JSONObject data) {
        // data must be non-null; a missing title sets an empty header.
        String text = data.optString("title");
        setHeaderTitle(text);
    }


    /**
     * 顶部右按钮
     */
    public void setTopNavRightBtn(JSONObject data) {
        // The button's label and target URL both come from the page payload.
        String url = data.optString("url");
        String text = data.optString("text");
        showRightTextView(text, url);
    }


    /**
     * Blocking HTTP call meant to run off the main thread; it answers the page by posting a
     * runnable to the main looper.
     */
    public void request(JSONObject data, JsCallback javaCallJsListener) {

        Response response = null;

        if (data != null) {
            String url = null;

            if (data.has("url")) {
                url = data.optString("url");
            }

            // A missing or empty url ends the call with no reply.
            if (!TextUtils.isEmpty(url)) {

                JSONObject body = data.optJSONObject("data");
                if (body == null) {
                    body = new JSONObject();
                }

                // systemType "1" selects the HTTPS base, and so does the first-launch flag;
                // otherwise the plain API base is used. The page's path is appended, so
                // "/order/list" follows the chosen base.
                String isPsnTakeOrder = "";
                try {
                    if (body.has("systemType")) {
                        isPsnTakeOrder = body.getString("systemType");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (isPsnTakeOrder != null && "1".equals(isPsnTakeOrder) && "release".equals("release")) {
                    url = AppConfig.getHttpsApiUrl() + url;
                } else if (XKApplication.isFirstLaunch) {
                    url = AppConfig.getHttpsApiUrl() + url;
                } else {
                    url = AppConfig.getApiUrl() + url;
                }

                Gson gson = new Gson();

                // Body fields as a map, used as GET query parameters.
                Map<String, Object> map = (Map<String, Object>) NBSGsonInstrumentation.fromJson(gson, !(body instanceof JSONObject) ? body.toString() : NBSJSONObjectInstrumentation.toString(body), new StringMapTypeToken3(this).getType());
                // For GET, the signature over the fields and the URL is added to the map, and the
                // whole map is encoded into the query string. Any other type goes out as a POST
                // with a JSON body.
                if ("GET".equalsIgnoreCase(data.optString("type"))) {
                    map.put("sign", new Signer().getSign(map, url));
                    url += "?" + new Signer().map2String(map);
                    // Shared RestClient headers are used when set. Otherwise a local set is built,
                    // with appType 6 here versus 1 on POSTs and page loads.
                    if (RestClient.getHeaders() != null) {
                        response = HttpManager.getInstance().execute(url, null, RestClient.getHeaders());
                    } else {
                        String versionName = null;
                        int versionCode = 0;
                        Map<String, String> headers = new HashMap<>();
                        try {
                            versionName = XKApplication.getInstance().getPackageManager().getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionName;
                            versionCode = XKApplication.getInstance().getPackageManager().getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionCode;
                            headers.put("os", "android");
                            headers.put("version", versionName);
                            headers.put("version_code", String.valueOf(versionCode));
                            headers.put("appType", String.valueOf(6));
                            headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            headers.put("token", UserSession.getInstance().getToken());
                            headers.put("userId", UserSession.getInstance().getUserId());
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        response = HttpManager.getInstance().execute(url, null, headers);
                    }
                } else {

                    // POST: the signature covers the exact JSON body text and goes in the query
                    // string, so the body must not change after this line.
                    url += "?sign=" + (new Signer().getRealSign(!(body instanceof JSONObject) ? body.toString() : NBSJSONObjectInstrumentation.toString(body), url));

                    // Body bytes encoded as UTF-8 with an application/json media type.
                    final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (!(body instanceof JSONObject) ? body.toString() : NBSJSONObjectInstrumentation.toString(body)).getBytes(Util.UTF_8));

                    Request.Builder builder = new Request.Builder();
                    if (RestClient.getHeaders() != null) {
                        for (String key : RestClient.getHeaders().keySet()) {
                            builder.addHeader(key, RestClient.getHeaders().get(key));
                        }
                    } else {
                        String versionName = null;
                        int versionCode = 0;
                        try {
                            versionName = XKApplication.getInstance().getPackageManager().getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionName;
                            versionCode = XKApplication.getInstance().getPackageManager().getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionCode;
                            builder.addHeader("os", "android");
                            builder.addHeader("version", versionName);
                            builder.addHeader("version_code", String.valueOf(versionCode));
                            builder.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
                            builder.addHeader("token", UserSession.getInstance().getToken());
                            builder.addHeader("userId", UserSession.getInstance().getUserId());
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    builder.addHeader("Content-Type", "application/json");
                    // addHeader appends but header replaces, so appType ends up exactly 1 even if
                    // the shared headers carried another value.
                    builder.header("appType", "1");
                    Request request = NBSOkHttp2Instrumentation.build(builder.post(requestBody).url(url));
                    try {
                        // A new OkHttpClient is created for each call; an IOException leaves
                        // response null.
                        response = NBSOkHttp2Instrumentation.newCall(new OkHttpClient(), request).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                String body_string = null;
                try {
                    body_string = response.body().string();
                    // Escapes backslashes first, then double quotes and apostrophes, and puts a
                    // backslash before each line break, so the text fits inside a JavaScript
                    // string literal. Escaping backslashes later would double the ones just added;
                    // a"b becomes a\"b.
                    body_string = body_string.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"").replaceAll("'", "\\\\'").replaceAll("\n", "\\\\\n").replaceAll("\r", "\\\\\r").replaceAll("\f", "\\\\\f");
                    DebugLogger.log(TAG, "request body:" + body_string);
                    // The reply is handed to the main thread, where the web view has to be used.
                    new Handler(Looper.getMainLooper()).post(new JavaCallJsRunnable(this, javaCallJsListener, body_string));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }

    }

    private String buildTransaction(final String type) {
        // Transaction id is the type prefix followed by the millisecond clock, for example "img"
        // then the current time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public void shareWeixin(JSONObject data) {
        // Without the WeChat package installed, only a toast is shown and nothing is shared.
        if (!DeviceUtils.isInstalled(XKApplication.getInstance(), "com.tencent.mm")) {
            ToastUtil.showToast("未安装微信", false);
        } else {
            // target 2 shares to a chat and 1 to the timeline. type 1 loads the icon at 60x60 as a
            // thumbnail, type 2 loads the url itself at 300x300 as the image, and any other type
            // loads no bitmap.
            int target = data.optInt("target");
            String url = data.optString("url");
            String icon = data.optString("icon");
            String title = data.optString("title");
            String subTitle = data.optString("subTitle");
            int type = data.optInt("type");
            FutureTarget<Bitmap> bitmap = null;
            if (type == 1) {
                // Glide's into(width, height) returns a future, so the unresolved bitmap is handed
                // to ShareBitmapThread rather than waited on here.
                bitmap = Glide.with(this).load(icon).asBitmap().into(60, 60);
            } else if (type == 2) {
                bitmap = Glide.with(this).load(url).asBitmap().into(300, 300);
            }

            new ShareBitmapThread(H5Activity.this, bitmap, type, title, url, subTitle, target).start();
        }
    }

    final void sharePic(Bitmap bitmap, int target) {
        // Shares the bitmap itself as an image; the same bitmap is compressed again for the
        // thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        msg.thumbData = DeviceUtils.bitmapToByteArray(bitmap, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;


        // Any other target leaves scene at the SDK's default.
        if (target == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (target == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);

    }

    /**
     * Sends a web page link, using the api passed in rather than the field.
     */
    final void share(String title, String url, Bitmap thumb, String desc, int target, IWXAPI api) {
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        // An empty title or description gets the fixed placeholder "title" or "content".
        if (TextUtils.isEmpty(title)) {
            title = "title";
        }
        msg.title = title;

        if (TextUtils.isEmpty(desc)) {
            desc = "content";
        }
        msg.description = desc;

        // Without a downloaded thumbnail, the launcher icon is used.
        if (thumb != null) {
            //设置缩略图
            msg.thumbData = DeviceUtils.bitmapToByteArray(thumb, false);

            DebugLogger.log("WXShareUtil", "_Msg.thumbData size:" + msg.thumbData.length);

        } else {
            msg.thumbData = DeviceUtils.bitmapToByteArray(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_launcher), false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;

        if (target == 2) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (target == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);

    }

    public void saveImg(JSONObject data, JsCallback javaCallJsListener) {
        // The image is saved in photoDir under a name like qrCode<millis>.jpg; any existing file
        // with that name is removed first.
        String url = data.optString("url");

        //请求图片数据及写入
        final String fileName = "qrCode" + System.currentTimeMillis() + ".jpg";

        //文件夹是否存在，不存在则创建
        if (!AppConfig.photoDir.exists()) {
            // mkdir, not mkdirs, so the parent of photoDir must already exist.
            AppConfig.photoDir.mkdir();
        }

        //本地存储的文件地址
        final File file = new File(AppConfig.photoDir, fileName);
        if (file.exists()) {
            file.delete();
        }

        final Map<String, Object> map = new HashMap<>();

        try {
            // The URL is parsed and its connection object created on the calling thread, so a
            // malformed URL lands in the catch below. DownloadFileFunc writes the file on the IO
            // scheduler, with a 20-second timeout and up to 3 retries, and SaveImageSubscriber
            // gets the outcome on the main thread.
            Observable.just(NBSInstrumentation.openConnection((new URL(url).openConnection())))
                    .subscribeOn(RxSchedulers.io())
                    .timeout(20, TimeUnit.SECONDS)
                    .map(new DownloadFileFunc(this, file))
                    .retry(3)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(new SaveImageSubscriber(this, map, javaCallJsListener, file));
        } catch (Exception e) {
            // The failure reply has the same shape as a result map, with an empty path and success
            // false, converted with fastjson.
            e.printStackTrace();
            ToastUtil.showToast("保存失败", false);
            map.put("path", "");
            map.put("success", false);
            javaCallJs(javaCallJsListener, com.alibaba.fastjson.JSONObject.toJSON(map));
        }

    }


    public void updateImage(JSONObject data, JsCallback javaCallJsListener) {
        if (data != null) {
            // max is passed as text to the album picker, and the whole payload is kept in
            // mUploadJs.
            String maxStr = data.optString("max");
            mUploadJs = data;

            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(H5Activity.this);

            // 8dp converted to pixels and used for all four dialog margins.
            int margin = DensityUtil.dp2px(this, 8f);


            // Three choices: camera, album picking limited by max, and cancel. The first two
            // listeners also get the bridge callback.
            builder.addSheetItem("拍照", new TakePhotoDialogListener(this, javaCallJsListener))
                    .addSheetItem("从相册中选取", new PickImageDialogListener(this, javaCallJsListener, maxStr))
                    .addSheetItem("取消", new DismissDialogListener(this))
                    .setMargins(margin, margin, margin, margin)
                    .setTextColor(Color.WHITE);

            builder.build().show();
        }
    }

    @Override
    public UploadPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void uploadSuccess(String imgs) {
        // An empty result sends nothing; otherwise the page receives {imgs: ...} through the
        // callback saved for the upload.
        if (!TextUtils.isEmpty(imgs)) {
            try {
                JSONObject object = new JSONObject();
                object.put("imgs", imgs);
                javaCallJs(mTempJsCallBack, object);
            } catch (JSONException e) {

            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The NBS hooks record each lifecycle event before the normal handling runs.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

    /**
     * Album result handler held as a field, so it lives as long as the activity.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryResultCallback(this);

}
