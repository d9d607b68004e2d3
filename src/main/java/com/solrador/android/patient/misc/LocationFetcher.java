package com.solrador.android.patient.misc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The device's location for the older screens: the last known fix (GPS, then network), else the
 * first update within the given seconds. It goes to the handler as a message: what 1 with the
 * latitude and longitude in microdegrees (arg1, arg2); what 0 when there is none (no permission,
 * no provider, or none in time).
 */
public class LocationFetcher {
    private final Context context;
    private final Handler handler;

    public LocationFetcher(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void fetch(int seconds) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            handler.sendEmptyMessage(0);
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = (fine || !LocationManager.GPS_PROVIDER.equals(provider)) && manager.isProviderEnabled(provider)
                    ? manager.getLastKnownLocation(provider) : null;
            if (last != null) {
                send(last);
                return;
            }
        }
        String provider = fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            handler.sendEmptyMessage(0);
            return;
        }
        final boolean[] done = {false};
        final LocationListener listener = location -> {
            if (!done[0]) {
                done[0] = true;
                send(location);
            }
        };
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (!done[0]) {
                done[0] = true;
                manager.removeUpdates(listener);
                handler.sendEmptyMessage(0);
            }
        }, seconds * 1000L);
    }

    /** The other spellings of fetch. */
    public void requestLocation(int seconds) {
        fetch(seconds);
    }

    public void start(int seconds) {
        fetch(seconds);
    }

    private void send(Location location) {
        handler.sendMessage(handler.obtainMessage(1, (int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6)));
    }
}
