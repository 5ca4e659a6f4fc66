/*
 * Keeps one process-wide stack of open activities so code can reach the current top activity and
 * finish activities by position, by class name, or all at once. Activities enter through
 * pushActivity, which moves an activity that is already present to the top instead of adding it
 * twice. The finish methods remove entries from the stack and call finish on them, so the stack
 * matches the open screens only while every change goes through these methods.
 */
package com.seltatro.business.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理栈
 *
 */
public class ActivityStack {

    public static final String TAG = ActivityStack.class.getSimpleName();

    /**
     * Created lazily by the first getInstance call.
     */
    private static ActivityStack instance;
    /**
     * Static but assigned in the constructor; pushActivity and getActivityCount both cope with it
     * being null.
     */
    private static Stack<Activity> activityStack;

    private ActivityStack() {
        activityStack = new Stack<Activity>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Returns false when the stack is empty or its top entry is null, which is how
     * finishAllActivities knows to stop looping.
     */
    public boolean finishTopActivity() {
        boolean result = true;
        if (activityStack.size() == 0) {
            result = false;
        } else {
            Activity topActivity = activityStack.lastElement();
            if (topActivity != null) {
                activityStack.remove(topActivity);
                topActivity.finish();
            } else {
                result = false;
            }
        }
        return result;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    @SuppressLint("DefaultLocale")
    public void finishActivitiesByName(String name) {
        Log.d(TAG, "remove activity , name = " + name);
        if (name != null) {
            Activity activity = null;
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the stack; names compare case-insensitively, so "mainactivity" matches MainActivity.
            for (Iterator<Activity> iterator = activityStack.iterator(); iterator
                    .hasNext(); ) {
                activity = iterator.next();
                if (activity != null
                        && activity.getClass().getSimpleName().toLowerCase().equals(name.toLowerCase())) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public void finishActivitiesExceptName(String name) {
        if (name != null) {
            Activity activity = null;
            for (Iterator<Activity> iterator = activityStack.iterator(); iterator
                    .hasNext(); ) {
                activity = iterator.next();
                if (activity != null
                        && !activity.getClass().getSimpleName().toLowerCase().equals(name.toLowerCase())) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * Needs at least one pushed activity, since Stack.lastElement throws NoSuchElementException on
     * an empty stack.
     */
    public synchronized Activity getTopActivity() {
        return activityStack.lastElement();
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Example: with [A, B], pushing A gives [B, A], so A becomes the top and appears only
        // once.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }

        activityStack.add(activity);
    }

    // 清空所有
    public void finishAllActivities() {

        // Each pass pops and finishes one activity; clear then drops anything left, such as a null
        // entry that stopped the loop.
        while (finishTopActivity()) {
        }
        activityStack.clear();

    }

    /**
     * 获取Activity栈Size
     */
    public int getActivityCount() {
        return activityStack == null ? 0 : activityStack.size();
    }

}
