/*
 * Opens the phone app for a number. callPhone places the call at once through ACTION_CALL, which
 * needs the CALL_PHONE permission, while dial only shows the dialer with the number filled in.
 * Both add FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start them.
 */
package com.seltatro.business.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话
 */
public class PhoneUtils {

    /** 直接拨出 */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 打开拨号盘 */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
