/*
 * Checks that a URL callback, once constructed, hears the URL broadcast and passes the URL extra
 * to its listener.
 */
package com.cysato.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CysatoURLCallbackTest {
    @Test
    public void passesReceivedUrlToListener() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> received = new AtomicReference<>();
        // The instance is not kept, so the test relies on construction alone registering the
        // receiver with the application.
        new CysatoURLCallback(app, (ctx, url) -> {
            received.set(url);
            return true;
        });
        app.sendOrderedBroadcast(new Intent("CysatoRemoteConnection.URL_NOTIFICATION")
                .putExtra("CysatoRemoteConnection.URL", "https://help.example/articles/42"), null);
        // Broadcast receivers run on the main looper, so it is idled before the listener's result
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://help.example/articles/42", received.get());
    }
}
