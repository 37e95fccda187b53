/*
 * Receives Firebase Cloud Messaging messages and turns the notification body of each into a
 * high-priority system notification that opens MainActivity with a "push" extra. onMessageReceived
 * logs the sender and passes the body to sendPushNotification. That method builds the channel, the
 * tap intent and the notification, wakes the screen briefly if it is off, and then posts the
 * notification.
 */
package com.norretix.cloud.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.utils.Dlog;

public class MyFCMListenerService extends FirebaseMessagingService {
    private static final String TAG = "MyFCMListenerService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Dlog.i("From: " + remoteMessage.getFrom());

        // Only the notification payload is read, so a message without one is logged and produces
        // no notification.
        if (remoteMessage.getNotification() != null) {
            Dlog.i("Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendPushNotification(remoteMessage.getNotification().getBody());
        }
    }

    private void sendPushNotification(String message) {
        try {
            Log.d(TAG, "sendPushNotification: received message : " + message);

            // Tapping starts MainActivity with push=true, and FLAG_ACTIVITY_CLEAR_TOP brings an
            // already running MainActivity forward, closing the activities above it, instead of
            // stacking a new copy on top.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("push", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE is required
            // for pending intents on newer Android releases.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "imu_cloud_channel";

            // Channels exist only from Android 8.0, and calling createNotificationChannel again
            // with the same id on each message does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "IMU Cloud";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("IMU Cloud");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.app_icon_transprent)
                    .setContentTitle("IMU Cloud")
                    .setContentText(message)
                    .setColor(ContextCompat.getColor(this, R.color.appColor))
                    .setAutoCancel(true)
                    .setSound(notificationSoundUri)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // isInteractive is available from API 20 on, and isScreenOn is used only on older
            // devices.
            boolean isScreenOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn();
            // Turn the screen on if it is off
            if (!isScreenOn) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, and the
                    // 3000 ms timeout releases the lock by itself, so no release call follows.
                    PowerManager.WakeLock fullWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "IMUCloud:WakeLock");
                    fullWakeLock.acquire(3000);
                } else {
                    PowerManager.WakeLock fullWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "IMUCloud:WakeLock");
                    fullWakeLock.acquire(3000);
                }
            }
            // Every notification is posted under the fixed id 0, so it replaces any earlier one
            // from this service; an exception anywhere above is only printed, and the message then
            // shows no notification.
            notificationManager.notify(0, builder.build() /* ID of notification */);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
