/*
 * Rebroadcasts network availability changes inside the app. init sets a callback on the
 * ConnectivityDataSource singleton that wraps each availability boolean in a local broadcast with
 * action "internet_connectivity_changed_broadcast" and the extra "is_connected_extra". Only
 * receivers registered through LocalBroadcastManager get it.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import core.AppInitializer
import com.ralbevio.grandrounds.helpers.ConnectivityDataSource

class InternetAvailabilityCheckerInitializer @javax.inject.Inject constructor(private val appContext: Context) : AppInitializer {
    override fun init() {
        ConnectivityDataSource.getInstance(appContext).let {
            it.setConnectionChangedCallback { isNetworkAvailable ->
                val intent = Intent("internet_connectivity_changed_broadcast")
                intent.putExtra("is_connected_extra", isNetworkAvailable)
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
            }
        }
    }
}
