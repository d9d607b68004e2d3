// Stand-in for card.io's scanner (io.card.payment.CardIOActivity). The library is served (io.card:android-sdk 5.x), but
// its classes carry no stack map frames (built for Android's dex only), so the JVM refuses to load them under
// Robolectric; its camera scan cannot run here either. The extras the app sets are card.io's own; the screen scans
// nothing: it goes back at once with no result (as when the member cancels the scan).
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    public static final String EXTRA_APP_TOKEN = "io.card.payment.appToken";
    public static final String EXTRA_REQUIRE_EXPIRY = "io.card.payment.requireExpiry";
    public static final String EXTRA_REQUIRE_CVV = "io.card.payment.requireCVV";
    public static final String EXTRA_SUPPRESS_MANUAL_ENTRY = "io.card.payment.suppressManual";
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
