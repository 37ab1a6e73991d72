/*
 * Posts status-bar notifications from one app-wide instance and cancels them on request. Every
 * posting method except the explicit-id variant takes its id by pre-incrementing the shared static
 * counter, so ids run 2561, 2562 and so on, and the int-returning variants return the id they
 * used. Variants that take an Intent wrap it in a broadcast PendingIntent and store the id in its
 * notification_id extra. The receiver registered in the constructor reads that extra when a
 * broadcast with either cancel action arrives, and passes it to remove.
 */
package com.lm.zk.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.lm.zk.AppApplication;
import com.lm.zk.GlobalConfig;
import com.lm.zk.R;

public class NotificationHelper {
    /**
     * Created eagerly when the class loads, so AppApplication.get() must already return a context
     * by the first call to get(); the receiver is registered once, here.
     */
    private static NotificationHelper mInstance = new NotificationHelper();
    private Context mContext;
    /**
     * Holds the last auto-assigned id, so the next notification gets this value plus 1.
     */
    private static int NOTIFICAION_ID = 2560;
    private NotificationManagerCompat mNotificationManager;

    private NotificationHelper() {
        mContext = AppApplication.get();
        mNotificationManager = NotificationManagerCompat.from(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GlobalConfig.BC_CANCEL_NOTIFICATION_AND_OPEN);
        intentFilter.addAction(GlobalConfig.BC_CANCEL_NOTIFICATION);
        mContext.registerReceiver(new NotificationCancelReceiver(), intentFilter);
    }

    public static NotificationHelper get() {
        return mInstance;
    }

    public void show(String text) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        // Uses a different small icon from the other variants and always vibrates: no delay, then
        // 1000 ms on, 1000 ms off, 1000 ms on.
        builder.setSmallIcon(R.mipmap.ic_launcher3)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(text)
                .setOngoing(false)
                .setTicker("")
                .setVibrate(new long[]{0, 1000, 1000, 1000});
        mNotificationManager.notify(++NOTIFICAION_ID, builder.build());
    }

    public int show(String msg, Intent intent) {
        return show(msg, intent, true);
    }

    public int show(String msg, Intent intent, boolean shock) {
        // the notification is posted under the next id, which also keeps its PendingIntent apart
        intent.putExtra("notification_id", NOTIFICAION_ID + 1);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, NOTIFICAION_ID + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(msg)
                .setOngoing(false)
                .setTicker("")
                .setContentIntent(pendingIntent);
        if (shock) {
            builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        }
        // The pre-increment makes the posted id equal to the NOTIFICAION_ID + 1 put in the extra
        // above. For example, with the counter at 2561, the extra, the request code and the
        // returned id are all 2562.
        mNotificationManager.notify(++NOTIFICAION_ID, builder.build());
        return NOTIFICAION_ID;
    }

    public int show(String title, String msg) {
        return show(title, msg, true);
    }

    public int show(String title, String msg, boolean shock) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(msg)
                .setOngoing(false)
                .setTicker("");
        if (shock) {
            builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        }
        mNotificationManager.notify(++NOTIFICAION_ID, builder.build());
        return NOTIFICAION_ID;
    }

    public int show(String title, String text, Intent intent) {
        return show(title, text, intent, -1);
    }

    /**
     * A flag of -1 takes the next counter id. Any other value is used as the id as it is and
     * leaves the counter untouched, so posting again with the same flag replaces that
     * notification. With the counter at 2561, flag -1 gives 2562 and flag 7 gives 7.
     */
    public int show(String title, String text, Intent intent, int flag) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        // Unlike the other variants, this one sets no default sound, vibration or ticker.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(false);
        // A null intent gives a notification with no tap action; the id is still assigned the same
        // way.
        if (intent != null) {
            intent.putExtra("notification_id", flag == -1 ? NOTIFICAION_ID + 1 : flag);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, flag == -1 ? NOTIFICAION_ID + 1 : flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        mNotificationManager.notify(flag == -1 ? ++NOTIFICAION_ID : flag, builder.build());
        return flag == -1 ? NOTIFICAION_ID : flag;
    }

    public void remove(int id) {
        // Cancels by id only, with no tag.
        mNotificationManager.cancel(id);
    }

    private class NotificationCancelReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields 0, so id 0 is cancelled.
            int notificationId = intent.getIntExtra("notification_id", 0);
            remove(notificationId);
        }
    }
}
