package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The device's current location for a screen (SplashVM fetches it at start-up when the member allowed it):
 * the freshest last-known fix of the enabled providers, when the location permission is granted.
 */
class LocationFetcher(
    private val activity: ComponentActivity,
    private val onLocationResult: (Location?) -> Unit = {},
) {
    private var fragment: Fragment? = null
    private var onPermissionDenied: () -> Unit = {}

    /** A fetcher for [fragment] (created once it is attached), which asks for the permission when needed. */
    constructor(fragment: Fragment, onPermissionDenied: () -> Unit, onLocationResult: (Location?) -> Unit) :
        this(fragment.requireActivity(), onLocationResult) {
        this.fragment = fragment
        this.onPermissionDenied = onPermissionDenied
    }

    /** Hands on the current location, asking for the location permission first when it is not granted. */
    fun requestLocation() {
        if (isGranted(activity)) {
            fetchLocationAndInvoke()
        } else {
            fragment?.requestPermissions(PERMISSIONS, REQUEST_CODE) ?: activity.requestPermissions(PERMISSIONS, REQUEST_CODE)
        }
    }

    /** The answer to [requestLocation]'s question: the location once granted, else none. */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            fetchLocationAndInvoke()
        } else {
            onPermissionDenied()
            onLocationResult(null)
        }
    }

    /** Reads the current location and hands it to [onLocationResult] (null without permission or fix). */
    fun fetchLocationAndInvoke() {
        onLocationResult(currentLocation(activity))
    }

    @SuppressLint("MissingPermission")
    private fun currentLocation(context: Context): Location? {
        if (!isGranted(context)) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun isGranted(context: Context): Boolean =
        PERMISSIONS.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private companion object {
        const val REQUEST_CODE = 4101
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
