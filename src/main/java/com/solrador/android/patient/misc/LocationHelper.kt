package com.solrador.android.patient.misc

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.solrador.android.utils.Connectivity
import io.reactivex.Single
import javax.inject.Inject

/** The device's location, where a visit is seen from (its state decides the providers who may see the member). */
class LocationHelper @Inject constructor(private val context: Context) {

    /** The last location the device knows; fails when the permission is missing or none is known. */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context = this.context): Single<Location> = Single.fromCallable {
        check(Connectivity.hasLocationPermission(context)) { "No location permission" }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: throw IllegalStateException("No location known")
    }

    fun lastLocation(): Single<Location> = getLocation()

    // the code the device's location settings answer under (the lab map's result)
    object LOCATION_SETTINGS {
        fun requestCode() = Connectivity.settingsRequestCode()
    }
}
