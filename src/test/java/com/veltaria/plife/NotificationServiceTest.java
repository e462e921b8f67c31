/*
 * Runs NotificationService.onMessageReceived on RemoteMessages built straight from Bundles, then
 * reads the posted notifications from Robolectric's shadow NotificationManager. A message that
 * carries notification keys must be posted with its title and body as given. A message with only
 * data keys must post nothing.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NotificationServiceTest extends AppTest {

    @Test
    public void aPushMessageBecomesANotification() {
        Bundle bundle = new Bundle();
        // RemoteMessage looks for a notification payload under the gcm.notification.* keys, and
        // the e flag set to 1 marks the bundle as carrying one.
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", "Yeni kampanya");
        bundle.putString("gcm.notification.body", "Kahvede %20 indirim başladı.");

        // setupService creates the service and runs its onCreate, so it has the Robolectric
        // application as its context; the message is then handed to it directly rather than
        // through Firebase delivery.
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Yeni kampanya", notification.extras.getString(Notification.EXTRA_TITLE));
        // The %20 in the body must come through unchanged, so the text is shown as given and is
        // not read as a format pattern.
        assertEquals("Kahvede %20 indirim başladı.", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aDataOnlyMessageIsIgnored() {
        Bundle bundle = new Bundle();
        // With no gcm.notification keys, getNotification() on this message is null.
        bundle.putString("campaign", "c-kahve");

        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
