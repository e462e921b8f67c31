/*
 * Shows incoming Firebase Cloud Messaging messages as system notifications. onMessageReceived
 * reads the notification block and passes its title and body to showNotification. That method
 * builds one notification with the default notification sound and a vibration pattern, then posts
 * it through the system NotificationManager.
 */
package com.veltaria.plife;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A data-only message has no notification block and shows nothing.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            showNotification(notification.getTitle(), notification.getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    /**
     * The vibration array starts with a delay and then alternates between on and off times, so
     * this gives a 1 s wait followed by two 1 s buzzes, each followed by a 1 s pause.
     */
    public void showNotification(String title, String message) {
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = new NotificationCompat.Builder(this, "\"\"")
                .setSmallIcon(R.drawable.clock)
                .setContentTitle(title)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentText(message)
                .setSound(defaultSound)
                .build();
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // Every post uses the same id, 0, so each new message replaces the notification that is
        // already showing instead of adding another.
        notificationManager.notify(0, notification);
    }
}
