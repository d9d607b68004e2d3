package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * The device's current location for a screen (SplashVM fetches it at start-up when the member allowed it):
 * the freshest last-known fix of the enabled providers, when the location permission is granted.
 */
class LocationFetcher(
    private val activity: ComponentActivity,
    private val onLocationResult: (Location?) -> Unit = {},
) {
    /** Reads the current location and hands it to [onLocationResult] (null without permission or fix). */
    fun fetchLocationAndInvoke() {
        onLocationResult(currentLocation(activity))
    }

    @SuppressLint("MissingPermission")
    private fun currentLocation(context: Context): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
