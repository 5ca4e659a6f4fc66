package console;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the console: drives the app's screens the way a user would (start the launcher, tap, type,
 * pick a list row, go back), follows the activities the app starts and hands results back to their callers, and
 * prints what the current screen shows. It only uses Android's and Robolectric's API, never the app's own classes.
 */
public class Driver {
    private static final Field ATTACH_INFO = field(View.class, "mAttachInfo");
    private static final Field DRAWING_TIME = field(ATTACH_INFO.getType(), "mDrawingTime");
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /** Activities started without a component (dial, camera, browser...), printed once by show(). */
    private final List<String> intents = new ArrayList<>();
    /** The last javascript: callback into an H5 page that show() printed (a new load is a new string). */
    private String answered;
    /** The page each WebView loaded last; javascript: loads (the bridge's answers) run in it. */
    private final Map<WebView, String> pages = new WeakHashMap<>();
    private Gallery gallery;
    private Canvas frame;

    /** Starts the manifest's launcher activity, with the device's storage mounted. */
    public Driver launch() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The animation clock never runs back: read once, it forgets an earlier session's later time (tests).
        AnimationUtils.currentAnimationTimeMillis();
        // View animations run on the frames drawn, and end as on a device (their views hear of it).
        ShadowView.setUseRealViewAnimations(true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg), -1);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void start(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.push(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app for a while (quietMillis without anything new ends it), drawing a frame every 50 ms as a device
     * does (animations and scrolling run on drawn frames), following started and finished activities.
     */
    public void settle(long quietMillis) {
        long quiet = 0;
        for (int round = 0; round < 400 && quiet < quietMillis; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawFrame();
            boolean changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                follow(next);
                changed = true;
            }
            while (!stack.isEmpty() && current().isFinishing()) {
                popFinished();
                changed = true;
            }
            quiet = changed || backgroundBusy() ? 0 : quiet + 50;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A request in flight: retrofit names its thread after the call while it runs; rx's io threads run it. */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("Retrofit-") && !name.equals("Retrofit-Idle")) return true;
            if (name.startsWith("RxIoScheduler") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    public void settle() {
        settle(600);
    }

    /** Opens a started activity, or notes an intent that no activity here takes (it goes to the device). */
    private void follow(ShadowActivity.IntentForResult next) {
        if (next.intent.getComponent() != null) start(next.intent, next.requestCode);
        else intents.add("intent: " + next.intent.getAction() + " " + next.intent.getDataString());
    }

    private void drawFrame() {
        for (View window : windows()) {
            if (window.getWidth() <= 0 || window.getHeight() <= 0) continue;
            if (frame == null || frame.getWidth() < window.getWidth() || frame.getHeight() < window.getHeight()) {
                frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
            }
            // The frame's drawing time, which view animations run by; a device's window sets it as it draws.
            try {
                DRAWING_TIME.setLong(ATTACH_INFO.get(window), SystemClock.uptimeMillis());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            window.draw(frame);
        }
    }

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows on screen: the current activity's, then an open dialog's and popup's. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (current() != null) windows.add(current().getWindow().getDecorView());
        Dialog dialog = openDialog();
        if (dialog != null) windows.add(dialog.getWindow().getDecorView());
        PopupWindow popup = openPopup();
        if (popup != null) windows.add(popup.getContentView().getRootView());
        return windows;
    }

    /** Finishes every open activity, the current one first. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
            requestCodes.pop();
        }
    }

    private void popFinished() {
        ActivityController<? extends Activity> done = stack.pop();
        int requestCode = requestCodes.pop();
        ShadowActivity shadow = shadowOf(done.get());
        // A screen may start another as it finishes (e.g. back to login): that one opens after it closes.
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        done.pause().stop().destroy();
        if (!stack.isEmpty()) {
            if (requestCode >= 0) {
                shadowOf(current()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            stack.peek().restart().resume();
        }
        if (next != null) follow(next);
    }

    private View root() {
        PopupWindow popup = openPopup();
        if (popup != null) return popup.getContentView();
        Dialog dialog = openDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    public PopupWindow openPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The dialog on screen: a dialog goes away with the activity it was made in. */
    public Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context made = dialog == null ? null : dialog.getContext();
        while (made instanceof ContextWrapper && !(made instanceof Activity)) made = ((ContextWrapper) made).getBaseContext();
        return dialog != null && dialog.isShowing() && !(made instanceof Activity && ((Activity) made).isDestroyed()) ? dialog : null;
    }

    /**
     * The view on screen with this id name, this text, or (an empty field) this hint, in the popup, dialog or screen on
     * top. Beside a popup the window under it still takes a touch; while a dialog is open, only its views do.
     */
    public View find(String idName) {
        View top = root();
        View found = find(top, idName);
        Dialog dialog = openDialog();
        View under = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        if (found == null && top != under) found = find(under, idName);
        if (found == null) throw new IllegalArgumentException("no visible view with id or text " + idName);
        return found;
    }

    private View find(View view, String idName) {
        if (!onScreen(view)) return null;
        if (idName.equals(idName(view))) return view;
        if (view instanceof TextView && (idName.contentEquals(((TextView) view).getText())
                || ((TextView) view).length() == 0 && idName.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Visible and not outside its parents' area in its window (another page of a ViewPager, a list row scrolled away).
     * A view laid out with no size (Robolectric places some floating windows' content so) goes with its parent.
     */
    private static boolean onScreen(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getWidth() == 0 || view.getHeight() == 0) return true;
        Rect area = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            area.offset(child.getLeft() + (int) child.getTranslationX() - parent.getScrollX(),
                    child.getTop() + (int) child.getTranslationY() - parent.getScrollY());
            if (!area.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        return true;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Clicks the view, or the clickable view around it that a finger on it reaches; a disabled one takes no click. */
    public Driver tap(String id) {
        View view = clickableAround(find(id), id);
        if (!view.performClick()) view.callOnClick();
        settle();
        return this;
    }

    /** The view, or the clickable view around it that a finger on it reaches; a disabled one takes no touch. */
    private static View clickableAround(View view, String id) {
        for (View around = view; around.getParent() instanceof View && !view.isClickable(); ) {
            around = (View) around.getParent();
            if (around.isClickable()) view = around;
        }
        if (!view.isEnabled()) throw new IllegalStateException(id + " is disabled");
        return view;
    }

    /**
     * Types into a text field, or a NumberPicker's field. A NumberPicker takes the typed value when its field loses
     * the focus, as on leaving it (also in a popup that takes no focus).
     */
    public Driver type(String id, String text) {
        View view = find(id);
        TextView field = null;
        for (int i = 0; view instanceof NumberPicker && i < ((NumberPicker) view).getChildCount(); i++) {
            if (((NumberPicker) view).getChildAt(i) instanceof TextView) field = (TextView) ((NumberPicker) view).getChildAt(i);
        }
        if (field == null) field = (TextView) view;
        field.requestFocus();
        field.setText(text);
        if (field.getParent() instanceof NumberPicker) field.getOnFocusChangeListener().onFocusChange(field, false);
        settle();
        return this;
    }

    /** Scrolls the list (AdapterView or RecyclerView) to row n, then touches the row where a finger would (its clickable view). */
    public Driver item(String listId, int n) {
        return item(listId, n, null);
    }

    /** Scrolls the list to row n, then touches the view in that row with this id name or text (or, null, the row). */
    public Driver item(String listId, int n, String inRow) {
        View list = find(listId);
        View row;
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(n);
            settle(50);
            row = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            settle(50);
            row = ((RecyclerView) list).getLayoutManager().findViewByPosition(n);
        } else {
            row = ((ViewGroup) list).getChildAt(n);
        }
        if (row == null) throw new IllegalArgumentException(listId + " has no row " + n);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        settle(50);
        View target;
        if (inRow == null) {
            // An AdapterView takes a touch anywhere on its row; elsewhere the row's own clickable view does.
            target = list instanceof AdapterView || row.isClickable() ? row : clickableIn(row);
        } else {
            target = find(row, inRow);
            if (target == null) throw new IllegalArgumentException(listId + " row " + n + " shows no " + inRow);
            clickableAround(target, inRow);
        }
        Rect shown = visible(target == null ? row : target);
        swipe(row, shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterY());
        settle();
        return this;
    }

    private static View clickableIn(View view) {
        if (view.isClickable() && onScreen(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Swipes the list (or the scrolling view around this one) up as a finger does to its end; a list then loads its next page. */
    public Driver scroll(String listId) {
        View list = find(listId);
        while (!list.canScrollVertically(1) && !list.canScrollVertically(-1) && list.getParent() instanceof View) list = (View) list.getParent();
        for (int k = 0; k < 30 && list.canScrollVertically(1); k++) {
            Rect shown = visible(list);
            swipe(list, shown.exactCenterX(), shown.bottom - shown.height() / 10f, shown.top + shown.height() / 10f);
            settle(300);
        }
        settle();
        return this;
    }

    /** Pulls down from the top of the view as a finger does to refresh. */
    public Driver pull(String id) {
        View view = find(id);
        Rect shown = visible(view);
        swipe(view, shown.exactCenterX(), shown.top + 2, shown.bottom - 2);
        settle();
        return this;
    }

    private static Rect visible(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new IllegalArgumentException("not on screen");
        return shown;
    }

    /** A finger on the view's window: down at (x, fromY), moving to toY in ten steps over 200 ms, up. */
    private static void swipe(View view, float x, float fromY, float toY) {
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10 && fromY != toY; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Puts an image file into the device's gallery (MediaStore), as a photo taken on the device. */
    public void photo(String file) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File copy = new File(dir, new File(file).getName());
        Files.copy(new File(file).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (gallery == null) gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        gallery.add(copy.getPath());
    }

    /** The push service's broadcast to the receiver the app registers for it: the client id (10002). */
    public Driver clientId(String id) {
        return push(new Intent().putExtra("action", 10002).putExtra("clientid", id));
    }

    /** The push service's broadcast with a message's payload (10001). */
    public Driver pushPayload(String payload) {
        return push(new Intent().putExtra("action", 10001).putExtra("taskid", "console").putExtra("messageid", "console")
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
    }

    private Driver push(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("com.igexin.sdk.action." + context.getPackageName())
                .setPackage(context.getPackageName()).putExtras(extras));
        settle();
        return this;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps notification n: sends its intent, and an auto-cancel one leaves the status bar. */
    public Driver notification(int n) throws PendingIntent.CanceledException {
        StatusBarNotification shown = notifications().getActiveNotifications()[n];
        shown.getNotification().contentIntent.send();
        if ((shown.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(shown.getTag(), shown.getId());
        settle();
        return this;
    }

    /**
     * The open H5 page's script calls its bridge: WebViewJavascriptBridge.callHandler(action, data, callback) sends
     * this message through prompt(); show() prints the callback the app loads into the page as its answer.
     */
    public Driver js(String action, String json) throws JSONException {
        WebView web = webView(current().getWindow().getDecorView());
        if (web == null) throw new IllegalStateException("no H5 page open");
        page(web); // noted before the answer (a javascript: load) replaces it as the last load
        String message = new JSONObject().put("method", "callHandler").put("args", new JSONArray().put(action)
                .put(new JSONTokener(json).nextValue()).put(new JSONObject().put("__cb", 0))).toString();
        shadowOf(web).getWebChromeClient().onJsPrompt(web, page(web), message, "", new JsPromptResult(result -> { }));
        settle();
        return this;
    }

    /** The page the WebView (may be null) loaded last, noted at each show and before each bridge call. */
    private String page(WebView web) {
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (url != null && !url.startsWith("javascript:")) pages.put(web, url);
        return web == null ? null : pages.get(web);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public Driver back() {
        PopupWindow popup = openPopup();
        Dialog dialog = openDialog();
        if (popup != null) popup.dismiss();
        else if (dialog != null) dialog.onBackPressed();
        else current().onBackPressed();
        settle();
        return this;
    }

    public void shot(String file) throws IOException {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The current screen: activity, open dialog, latest toast, each visible view with an id, text or hint, the status
     * bar's notifications, and the intents started since the last show.
     */
    public String show() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        sb.append("activity: ").append(top == null ? "none" : top.getClass().getName()).append('\n');
        if (top != null) dump(top.getWindow().getDecorView(), sb, 1);
        PopupWindow popup = openPopup();
        if (popup != null) {
            sb.append("popup:\n");
            dump(popup.getContentView(), sb, 1);
        }
        Dialog dialog = openDialog();
        if (dialog != null) {
            sb.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), sb, 1);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        StatusBarNotification[] active = notifications().getActiveNotifications();
        for (int i = 0; i < active.length; i++) {
            sb.append("notification ").append(i).append(": ").append(active[i].getNotification().extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" - ").append(active[i].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        WebView web = top == null ? null : webView(top.getWindow().getDecorView());
        String page = page(web);
        if (page != null) sb.append("page: ").append(page).append('\n');
        String script = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (script != null && script != answered && script.startsWith("javascript:") && script.contains(".callback(")) {
            sb.append("answer: ").append(script).append('\n');
            answered = script;
        }
        for (String intent : intents) sb.append(intent).append('\n');
        intents.clear();
        return sb.toString();
    }

    private void dump(View view, StringBuilder sb, int depth) {
        if (!onScreen(view)) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hint = view instanceof TextView && text.length() == 0 ? ((TextView) view).getHint() : null;
        if (id != null || (text != null && text.length() > 0) || hint != null) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            if (hint != null) sb.append(" [").append(hint).append(']');
            if (!view.isEnabled()) sb.append(" (disabled)");
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), sb, depth + 1);
        }
    }
}
