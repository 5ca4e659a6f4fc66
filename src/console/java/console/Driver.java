package console;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the console: drives the app's screens the way a user would (start the launcher, tap, type,
 * pick a list row, go back), follows the activities the app starts and hands results back to their callers, and
 * prints what the current screen shows. It only uses Android's and Robolectric's API, never the app's own classes.
 */
public class Driver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();

    /** Starts the manifest's launcher activity. */
    public Driver launch() {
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

    /** Runs the app for a while (quietMillis without anything new ends it), following started and finished activities. */
    public void settle(long quietMillis) {
        long quiet = 0;
        for (int round = 0; round < 400 && quiet < quietMillis; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                start(next.intent, next.requestCode);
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
        if (next != null && next.intent.getComponent() != null) start(next.intent, next.requestCode);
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

    public Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible view with this id name, or else with this text, in the popup, dialog or screen on top. */
    public View find(String idName) {
        View found = find(root(), idName);
        if (found == null && root() != current().getWindow().getDecorView()) found = find(current().getWindow().getDecorView(), idName);
        if (found == null) throw new IllegalArgumentException("no visible view with id or text " + idName);
        return found;
    }

    private View find(View view, String idName) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (idName.equals(idName(view))) return view;
        if (view instanceof TextView && idName.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : view;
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

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Driver tap(String id) {
        View view = find(id);
        if (!view.performClick()) view.callOnClick();
        settle();
        return this;
    }

    public Driver type(String id, String text) {
        TextView field = (TextView) find(id);
        field.requestFocus();
        field.setText(text);
        settle();
        return this;
    }

    /** Clicks row n of a list (AdapterView or RecyclerView). */
    public Driver item(String listId, int n) {
        View list = find(listId);
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View row = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
            if (adapterView.getOnItemClickListener() != null || row == null || !row.performClick()) {
                adapterView.performItemClick(row, n, adapterView.getItemIdAtPosition(n));
            }
        } else {
            ((ViewGroup) list).getChildAt(n).performClick();
        }
        settle();
        return this;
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

    /** The current screen: activity, open dialog, latest toast, and each visible view with an id or text. */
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
        return sb.toString();
    }

    private void dump(View view, StringBuilder sb, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), sb, depth + 1);
        }
    }
}
