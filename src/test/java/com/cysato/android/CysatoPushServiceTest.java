/*
 * Runs the push service under Robolectric in two ways. One test follows registration from setup to
 * the token broadcast. The other delivers two incoming messages and reads the notification that is
 * left showing. Both tests first write the manifest meta-data the service reads, then start the
 * service through Robolectric's controller. They poll for results, because the results are not in
 * place when startCommand returns.
 */
package com.cysato.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CysatoPushServiceTest {
    @Test
    public void handsTheRegistrationIdOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What a host app declares in its manifest for the push service.
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("cysato_push_sender_ids", "123456789");
        meta.putString("cysato_notification_target", CysatoHelpDeskSearchActivity.class.getName());

        // setup is expected to start the service with a registration intent. The shadow records
        // that intent, so the test can replay it into a service it builds itself.
        CysatoPushService.setup(app);
        Intent registration = shadowOf(app).getNextStartedService();
        assertNotNull("registration handed to the push service", registration);
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1.
        Robolectric.buildService(CysatoPushService.class, registration).create().startCommand(0, 1);

        Intent token = null;
        // The loop runs at most 500 rounds of 10 ms. The real sleep lets work off the main thread
        // progress, and idleFor runs what was posted back to the main looper, so the wait gives up
        // after about five seconds.
        for (int n = 0; n < 500 && token == null; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent i : sent) {
                if (CysatoPushService.CYSATO_ACTION_PUSH_TOKEN.equals(i.getAction())) token = i;
            }
        }
        // The id is read from the same intent the service was started with, so both the broadcast
        // and the stored id must echo it.
        String id = registration.getStringExtra("registration_id");
        assertNotNull("token broadcast", token);
        assertEquals(id, token.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(id, CysatoPushService.getGCMID());
    }

    @Test
    public void aLaterMessageOpensWithItsOwnCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("cysato_push_sender_ids", "123456789");
        meta.putString("cysato_notification_target", CysatoHelpDeskSearchActivity.class.getName());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Two messages arrive, the second with a new count; the notification is replaced each time
        Notification shown = null;
        for (String count : new String[] {"1", "2"}) {
            Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("count", count).putExtra("message", count + " new replies");
            Robolectric.buildService(CysatoPushService.class, message).create().startCommand(0, 1);
            shown = null;
            // The first message's notification stays shown, so a non-null result is not enough.
            // The loop waits until the ticker matches the message just sent.
            for (int n = 0; n < 500 && (shown == null || !shown.tickerText.toString().equals(count + " new replies")); n++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                List<Notification> all = shadowOf(manager).getAllNotifications();
                shown = all.isEmpty() ? null : all.get(0);
            }
        }
        assertNotNull("notification shown", shown);
        assertEquals("2 new replies", shown.tickerText.toString());
        // The count is sent as the string "2" but read back as an int from the notification's
        // pending intent, so the service is expected to convert it.
        assertEquals(2, shadowOf(shown.contentIntent).getSavedIntent().getIntExtra("count", 0));
    }
}
