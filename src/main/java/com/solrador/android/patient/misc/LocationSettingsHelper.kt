package com.solrador.android.patient.misc

import android.app.Activity
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.utils.Connectivity
import javax.inject.Inject
import shared.core.android.base.util.ErrorLogger

/**
 * Where the member is, for the providers who may see them: with the location permission the device's last
 * location is kept in the data store; without it, the permission is asked for (the answer comes back to the
 * activity with [Connectivity.locationRequestCode]).
 */
class LocationSettingsHelper @Inject constructor(private val locationHelper: LocationHelper) {

    fun checkLocationSettings(activity: Activity, providerService: ProviderService, dataStoreHelper: DataStoreHelper) {
        if (!Connectivity.hasLocationPermission(activity)) {
            activity.requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), Connectivity.locationRequestCode())
            return
        }
        locationHelper.getLocation(activity).subscribe({ dataStoreHelper.setLocation(it.latitude.toString(), it.longitude.toString()) },
            { ErrorLogger.log(Exception(it)) })
    }
}
