/*
 * The constructor collects the scope class's public static methods by name and builds one
 * javascript: URL that defines a wrapper function for each of them. onProgressChanged loads that
 * URL once per page, after progress passes 25. onJsPrompt checks the page host, parses the prompt
 * message, converts the args, and invokes the named method with handler as its first argument. The
 * method's result becomes the prompt's answer. Function args wait in a JS queue and reach Java as
 * a JsCallback holding their index. Messages that are not JSON, or that name no known method, fall
 * through to the default prompt handling.
 */
package com.seltatro.business.jsbridge;

import android.net.Uri;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.seltatro.business.jsbridge.interfaces.XKCallJavaResultInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Injects a JS object named injectedName into each page. Its functions are the public static
 * methods of the scope class; a call reaches Java through prompt() as
 * {"method":name,"args":[...]} (a function arg travels as {"__cb":index}) and is answered with the
 * method's return value. Pages on hosts outside allowedHosts are refused; an empty list allows all.
 */
public class CustomChromeClient extends WebChromeClient {

    private static final String TAG = "CustomChromeClient";

    private final String injectedName;
    private final String[] allowedHosts;
    private final XKCallJavaResultInterface handler;
    /**
     * Keyed by name alone, so overloaded methods share one key and the last one returned by
     * getDeclaredMethods wins.
     */
    private final Map<String, Method> methods = new HashMap<>();
    private final String preloadJs;
    /**
     * Cleared when a new page starts and set once the object has been injected; see
     * onProgressChanged.
     */
    private boolean injected;

    public CustomChromeClient(String injectedName, Class<?> scope, String[] allowedHosts,
                              XKCallJavaResultInterface handler) {
        this.injectedName = injectedName;
        this.allowedHosts = allowedHosts;
        this.handler = handler;
        // The script returns early if window already holds the name. Its array q stores functions
        // passed as args, and o.callback(i, a) calls the i-th stored function with the array a.
        StringBuilder js = new StringBuilder("javascript:(function(b){if(window[b])return;var q=[];var o={callback:"
                + "function(i,a){var f=q[i];if(f)f.apply(null,a);}};function c(m){return function(){"
                + "var a=[].slice.call(arguments);for(var i=0;i<a.length;i++){if(typeof a[i]=='function'){"
                + "q.push(a[i]);a[i]={__cb:q.length-1};}}return prompt(JSON.stringify({method:m,args:a}));};}");
        // Only methods declared on scope itself are bridged; inherited ones are not.
        for (Method method : scope.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                methods.put(method.getName(), method);
                js.append("o.").append(method.getName()).append("=c('").append(method.getName()).append("');");
            }
        }
        js.append("window[b]=o;})('").append(injectedName).append("');");
        preloadJs = js.toString();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A new page starts with a low progress; the object is injected once per page.
        if (newProgress <= 25) {
            // Example: progress 10 clears the flag, 30 injects, and 60 and 100 do nothing until
            // the next page brings a low value again.
            injected = false;
        } else if (!injected) {
            view.loadUrl(preloadJs);
            injected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // A url with no parsable host gives a null host, which never matches a non-empty allow
        // list.
        String host = url == null ? null : Uri.parse(url).getHost();
        // Example: with allowedHosts {"a.com"}, a prompt from a b.com page is cancelled, so
        // prompt() returns null in the page.
        if (allowedHosts.length > 0 && !Arrays.asList(allowedHosts).contains(host)) {
            result.cancel();
            return true;
        }
        try {
            JSONObject call = new JSONObject(message);
            Method method = methods.get(call.optString("method"));
            if (method == null) {
                // Returning the superclass result leaves an unknown method to the default prompt
                // handling.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
            JSONArray args = call.optJSONArray("args");
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            // Every bridged method receives handler as its first parameter, so JS arg i fills
            // parameter i + 1.
            values[0] = handler;
            for (int i = 1; i < types.length; i++) {
                // JS args that are missing become null through toJava.
                values[i] = toJava(types[i], args == null ? null : args.opt(i - 1));
            }
            Object ret = method.invoke(null, values);
            // A null or void result answers the prompt with an empty string.
            result.confirm(ret == null ? "" : String.valueOf(ret));
        } catch (JSONException e) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Exception e) {
            Log.e(TAG, "call failed: " + message, e);
            result.cancel();
        }
        return true;
    }

    /**
     * Converts one JSON value for one parameter type. Null or JSON null gives null for any type. A
     * JsCallback needs an object with "__cb", and a JSONObject passes through unchanged. Anything
     * else arrives in string form, so a JS number 5 reaches Java as "5".
     */
    private Object toJava(Class<?> type, Object arg) {
        if (arg == null || arg == JSONObject.NULL) {
            return null;
        }
        if (type == JsCallback.class) {
            return arg instanceof JSONObject && ((JSONObject) arg).has("__cb")
                    ? new JsCallback(injectedName, ((JSONObject) arg).optInt("__cb")) : null;
        }
        if (type == JSONObject.class) {
            return arg instanceof JSONObject ? arg : null;
        }
        return String.valueOf(arg);
    }
}
