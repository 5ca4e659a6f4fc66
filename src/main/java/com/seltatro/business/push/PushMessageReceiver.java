/*
 * Handles broadcasts from the push SDK and turns them into server binding or local notifications.
 * Each broadcast first gets its services injected, then is dispatched on the bundle's action code.
 * Action 10001 carries a payload, which is acknowledged to the SDK, appended to a static log and
 * parsed as JSON into a notification whose intent opens MainActivity; action 10002 carries a
 * client id, which is stored in the session and bound on the server through UserService.
 * Notification sounds come from one static SoundPool loaded on the first broadcast and shared by
 * every instance. Type 8 messages without a messageId notify only after H5PushCallback and
 * H5PushSubscriber finish an H5 info request.
 */
package com.seltatro.business.push;

import app.inject.DaggerPushComponent;
import app.bus.BusProvider;
import event.OrderPushEvent;
import app.user.UserSession;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import common.PreferenceHelper;
import app.rx.RxSchedulers;
import log.DebugLogger;

import com.seltatro.business.R;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.protocol.service.PushService;
import com.seltatro.business.protocol.service.UserService;
import com.seltatro.business.push.bean.H5PushBean;
import com.seltatro.business.push.params.PushBody;
import com.seltatro.business.utils.DeviceUtils;
import com.igexin.sdk.PushManager;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {

    /**
     * Every received payload is appended here followed by a newline; being static, it accumulates
     * across all receiver instances for the life of the process.
     */
    public static StringBuilder payloadLog = new StringBuilder();
    /**
     * Per-instance aliases of the shared pool and sample map, set in the constructor; soundIds
     * maps the app's sound type, 1 or 2, to a SoundPool sample id.
     */
    SoundPool soundPool;
    HashMap<Integer, Integer> soundIds;
    // One pool and one set of samples serve every receiver instance.
    private static SoundPool sharedSoundPool;
    private static HashMap<Integer, Integer> sharedSoundIds;
    /**
     * Both services are null until onReceive runs the injector, so the constructor and the static
     * helpers must not use them.
     */
    @Inject
    protected UserService userService;
    @Inject
    protected PushService pushService;

    /**
     * Sets sound_type "0" so showNotification falls back to the default sound, vibration and
     * lights, and passes the URL as web_url; the URL and the is_h5_push flag go to preferences
     * only when DeviceUtils.isEnabled returns true.
     */
    static void putH5Extras(Context context, Intent intent, H5PushBean result) {
        String url = result.getH5Url();
        if (DeviceUtils.isEnabled(context)) {
            PreferenceHelper.getPreferences(context, "YCDD_BUSINESS_SP").edit().putString("h5_url", url).putBoolean("is_h5_push", true).commit();
        }
        intent.putExtra("sound_type", "0");
        intent.putExtra("web_url", url);
    }

    /**
     * Only the first instance creates the pool, allowing up to 4 simultaneous streams on the music
     * stream; the map is created alongside it, so both are null or both set.
     */
    public PushMessageReceiver() {
        if (sharedSoundPool == null) {
            sharedSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
            sharedSoundIds = new HashMap<>();
        }
        soundPool = sharedSoundPool;
        soundIds = sharedSoundIds;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast, so userService and pushService are filled before either branch
        // below can use them.
        DaggerPushComponent.builder().setApplicationComponent(XKApplication.getActivityComponent()).build().inject(this);

        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        // Samples load only on the first broadcast in the process; the emptiness check keeps later
        // broadcasts from loading duplicate samples into the shared pool.
        if (soundIds.isEmpty()) {
            soundIds.put(1, soundPool.load(context, R.raw.orderaccept, 1));
            soundIds.put(2, soundPool.load(context, R.raw.orderpaydone, 2));
        }

        // Every broadcast waits one second here, whatever its action; an interrupt only prints the
        // trace and dispatch still goes on.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Any action besides these two is ignored.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                // The acknowledgement is sent before the payload is checked for null, and its
                // outcome is only printed; a failed acknowledgement does not stop the payload from
                // being handled.
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    // Bytes are decoded with the platform default charset.
                    String data = new String(payload);

                    Log.d("GetuiSdkDemo", "receiver payload : " + data);

                    payloadLog.append(data);
                    payloadLog.append("\n");
                    handlePushMessage(context, data);
                }

                break;
            case 10002:
                // 获取ClientID(CID)
                // 将CID上传到服务器，并与当前用户帐号进行关联
                String cid = bundle.getString("clientid");
                DebugLogger.info("clientid", cid);
                // The client id becomes the session key before the bind request, so it is stored
                // even when the request fails.
                UserSession.getInstance().setSessionKey(cid);
                // No subscribeOn or observeOn is applied here; the result only reaches
                // BindPushSubscriber's log.
                userService.bindPush(pushBody(cid)).subscribe(new BindPushSubscriber(this));
                break;
            default:
                break;
        }
    }

    /** The push-bind body: this device and the logged-in shop, under the push client id. */
    public static PushBody pushBody(String cid) {
        // User and shop ids are read from the current session, so they belong to whoever is logged
        // in when the client id arrives; OS type is always "android" and push type always "1".
        PushBody pushBody = new PushBody();
        pushBody.setClientId(cid);
        pushBody.setDeviceOsType("android");
        pushBody.setDeviceOsVersion(android.os.Build.VERSION.RELEASE);
        pushBody.setUserId(UserSession.getInstance().getUserId());
        pushBody.setCareShopId(UserSession.getInstance().getBusinessId());
        pushBody.setDeviceType(Build.MODEL);
        pushBody.setPushType("1");
        return pushBody;
    }

    /**
     * Does nothing unless a user is logged in. Every JSON field is optional and defaults to empty
     * or 0, except type: a missing or non-numeric type makes parseInt throw NumberFormatException,
     * which the catch swallows, so the message is dropped. Types other than 1, 2, 8 and 9 build
     * the intent but show nothing.
     */
    private void handlePushMessage(final Context context, String data) {
        final UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            try {
                // Builds the JSONObject through the instrumentation helper; malformed text throws
                // JSONException, caught at the end of the method.
                JSONObject obj = NBSJSONObjectInstrumentation.init(data);
                String title = "";
                String desc = "";
                String messageId = "";
                String url = "";
                if (obj.has("title")) {
                    title = obj.getString("title");
                }

                String mag_type = "";
                if (obj.has("type")) {
                    mag_type = obj.getString("type");
                }

                if (obj.has("desc")) {
                    desc = obj.getString("desc");
                }

                String orderId = "";
                if (obj.has("orderId")) {
                    orderId = obj.getString("orderId");
                }


                int sound_type = 0;
                if (obj.has("soundType")) {
                    sound_type = obj.getInt("soundType");
                }

                String pushId = "";
                if (obj.has("pushId")) {
                    pushId = obj.getString("pushId");
                }

                if (obj.has("messageId")) {
                    messageId = obj.getString("messageId");
                }

                if (obj.has("u")) {
                    url = obj.getString("u");
                }

                final int msgType = Integer.parseInt(mag_type);
                DebugLogger.info("msg_type", mag_type);
                final Intent intent = new Intent();
                // The activity starts from a notification, not from an activity context, so it
                // asks for a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, MainActivity.class);

                // Example: {"type":"2","title":"t"} gives msgType 2 and sound_type 0, so
                // showNotification uses the default sound, vibration and lights with an empty
                // content text.
                switch (msgType) {
                    // Types 1 and 9 take the same steps: post an OrderPushEvent on the bus, save
                    // the type, order id, title and content to preferences when
                    // DeviceUtils.isEnabled allows, then notify with the order id.
                    case 1:
                        //保存orderId到Sp中
                        BusProvider.getBus().post(new OrderPushEvent());
                        if (DeviceUtils.isEnabled(context)) {
                            PreferenceHelper.getPreferences(context, "YCDD_BUSINESS_SP")
                                    .edit().putInt("push_msg_type", msgType).putString("push_order_id", orderId)
                                    .putBoolean("is_order_push", true).putString("push_order_title", title)
                                    .putString("push_order_content", desc)
                                    .commit();
                        }
                        intent.putExtra("msgType", msgType);
                        intent.putExtra("sound_type", String.valueOf(sound_type));
                        intent.putExtra("order_id", orderId);
                        showNotification(intent, title, desc, context);
                        break;
                    case 2:
                        intent.putExtra("msgType", msgType);
                        intent.putExtra("sound_type", String.valueOf(sound_type));
                        showNotification(intent, title, desc, context);
                        break;
                    case 8:
                        if (TextUtils.isEmpty(messageId)) {
                            //没有messageId时先获取H5推送信息，再跳转h5
                            intent.putExtra("msgType", msgType);
                            // The fetch runs on the io scheduler, and doOnNext fills the URL into
                            // this intent before observeOn moves delivery to the main thread,
                            // where H5PushSubscriber shows the notification; sound_type is only
                            // set by that callback.
                            pushService.getH5Info(pushId).subscribeOn(RxSchedulers.io()).doOnNext(H5PushCallback.create(context, intent)).observeOn(RxSchedulers.mainThread()).subscribe(new H5PushSubscriber(this, intent, title, desc, context));
                        } else {
                            // With a messageId the notification is shown at once, carrying the
                            // message id and the URL taken from the payload's "u" field.
                            intent.putExtra("msgType", msgType);
                            intent.putExtra("sound_type", String.valueOf(sound_type));
                            intent.putExtra("msg_id", messageId);
                            intent.putExtra("msg_url", url);
                            showNotification(intent, title, desc, context);
                        }
                        break;
                    case 9:
                        BusProvider.getBus().post(new OrderPushEvent());
                        if (DeviceUtils.isEnabled(context)) {
                            PreferenceHelper.getPreferences(context, "YCDD_BUSINESS_SP")
                                    .edit().putInt("push_msg_type", msgType).putString("push_order_id", orderId)
                                    .putBoolean("is_order_push", true).putString("push_order_title", title)
                                    .putString("push_order_content", desc)
                                    .commit();
                        }
                        intent.putExtra("msgType", msgType);
                        intent.putExtra("sound_type", String.valueOf(sound_type));
                        intent.putExtra("order_id", orderId);
                        showNotification(intent, title, desc, context);
                        break;
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays a loaded sample at the music stream's current volume as a fraction of its maximum; for
     * example, volume 5 of 15 plays at about 0.33 on both channels. number is passed as
     * SoundPool's loop count, where 0 plays once. soundID must be a key loaded in onReceive, 1 or
     * 2; any other key returns null, and unboxing it throws NullPointerException.
     */
    public void playSound(int soundID, int number) {
        AudioManager am = (AudioManager) XKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);  //获取AudioManager对象
        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  //返回当前AudioManager对象的最大音量值
        float volumn = am.getStreamVolume(AudioManager.STREAM_MUSIC) / audioMaxVolumn;  //当前音量占最大音量的比例
        int Id = soundIds.get(soundID);
        soundPool.play(Id, volumn, volumn, 1, number, 1);
    }


    final void showNotification(Intent intent, String title, String content, Context context) {
        // Every caller sets a numeric sound_type string extra; without one, parseInt would throw.
        int sound_type = Integer.parseInt(intent.getStringExtra("sound_type"));
        // 在Android进行通知处理，首先需要重系统哪里获得通知管理器NotificationManager，它是一个系统Service。
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // The fixed request code 15556 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent whose extras are replaced by the latest push.
        builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(content).setTicker(title).setContentIntent(PendingIntent.getActivity(context, 15556, intent, PendingIntent.FLAG_UPDATE_CURRENT)).setAutoCancel(true);

        DebugLogger.info("sound_type", String.valueOf(sound_type));
        // Sound types 1 and 2 play the app's own sample and leave the notification's defaults
        // unset; every other value uses the system sound, vibration and lights.
        if (1 == sound_type) {
            playSound(1, 0);
        } else if (2 == sound_type) {
            playSound(2, 0);
        } else {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        }

        Notification notification = builder.build();
        // 使用固定ID显示通知
        manager.notify(15556, notification);
    }


}
