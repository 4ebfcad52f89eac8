/*
 * Builds and posts status-bar notifications on the "push" channel, all under the one id given to
 * the constructor, so each post replaces the previous one from the same instance. The constructor
 * registers the channel on Android O and later. notify and notify_bigPic both start from the
 * shared builder method, which sets the texts, tap intent, auto-cancel and the sound, vibration
 * and light defaults. notify then adds a large icon, and notify_bigPic adds a downloaded big
 * picture.
 */
package com.dalberio.sudukuaixun.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

/**
 * 通知栏工具: posts one notification under the id given to the constructor.
 */
public class NotifyUtil {

    /**
     * The same id is used to register the channel and in every builder; on versions before O,
     * NotificationCompat ignores it.
     */
    private static final String CHANNEL_ID = "push";

    private final Context             mContext;
    private final int                 mNotifyId;
    private final NotificationManager mManager;

    public NotifyUtil(Context context, int notifyId) {
        mContext = context;
        mNotifyId = notifyId;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, and a notification whose channel id is not
            // registered is not shown on those versions.
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * 大图通知. The picture is fetched blocking (push callbacks run off the main thread); a failed load
     * gives the plain style. Callers send an empty or "null" url to notify() instead.
     */
    public void notify_bigPic(PendingIntent intent, int smallIcon, String ticker, String title, String content,
                              String imageUrl, boolean sound, boolean vibrate, boolean lights) {
        NotificationCompat.Builder builder = builder(intent, smallIcon, ticker, title, content, sound, vibrate, lights);
        Bitmap picture = null;
        try {
            // Blocks the calling thread for at most 10 seconds. A timeout, an interruption or a
            // failed load all land in the catch and leave picture null.
            picture = Glide.with(mContext).asBitmap().load(imageUrl).submit().get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtil.e("NotifyUtil", e);
        }
        // Without a picture, the notification keeps the plain title-and-text layout.
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(content));
        }
        mManager.notify(mNotifyId, builder.build());
    }

    /**
     * 普通通知
     */
    public void notify(PendingIntent intent, int smallIcon, int largeIcon, String title, String content,
                       boolean sound, boolean vibrate, boolean lights) {
        NotificationCompat.Builder builder = builder(intent, smallIcon, null, title, content, sound, vibrate, lights);
        // The large icon is decoded from the resource id again on every call.
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), largeIcon));
        mManager.notify(mNotifyId, builder.build());
    }

    private NotificationCompat.Builder builder(PendingIntent intent, int smallIcon, String ticker, String title,
                                               String content, boolean sound, boolean vibrate, boolean lights) {
        // Each enabled flag is ORed into the mask, e.g. sound and lights gives DEFAULT_SOUND |
        // DEFAULT_LIGHTS; with all three false the mask stays 0, so there is no default sound,
        // vibration or light.
        int defaults = 0;
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        // setAutoCancel removes the notification once the user taps it and its content intent
        // fires.
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setDefaults(defaults);
    }
}
