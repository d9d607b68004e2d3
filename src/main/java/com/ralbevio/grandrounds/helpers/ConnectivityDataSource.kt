/*
 * Keeps one process-wide view of whether the device has an internet-capable network. Until
 * startMonitoringState runs, each getIsConnected call asks ConnectivityManager directly. After
 * that, it returns a cached flag that the default-network callback keeps current, and the
 * registered callback hears only real changes.
 */
package com.ralbevio.grandrounds.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * One per process: tracks whether the device has a network with internet access and tells the
 * registered callback each time that changes, once monitoring has started.
 */
class ConnectivityDataSource private constructor(context: Context) {
    companion object {
        @Volatile
        private var instance: ConnectivityDataSource? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * keeping the application context means the singleton holds no Activity.
         */
        fun getInstance(context: Context): ConnectivityDataSource =
            instance ?: synchronized(this) {
                instance ?: ConnectivityDataSource(context.applicationContext).also { instance = it }
            }
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var connectionChangedCallback: ((Boolean) -> Unit)? = null

    private var monitoring = false

    /**
     * Declared after connectivityManager because property initializers run in order, and
     * readIsConnected needs the manager.
     */
    @Volatile
    private var isConnected: Boolean = readIsConnected()

    fun setConnectionChangedCallback(callback: (Boolean) -> Unit) {
        connectionChangedCallback = callback
    }

    fun getIsConnected(): Boolean = if (monitoring) isConnected else readIsConnected()

    fun startMonitoringState() {
        if (monitoring) return
        monitoring = true
        isConnected = readIsConnected()
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(true)

            // Reads the active network again instead of assuming false, since another network may
            // already have taken over when this one drops.
            override fun onLost(network: Network) = update(readIsConnected())
        })
    }

    private fun update(connected: Boolean) {
        // Repeated reports of the same state are dropped; for example, onAvailable while already
        // connected fires no callback.
        if (connected == isConnected) return
        isConnected = connected
        connectionChangedCallback?.invoke(connected)
    }

    private fun readIsConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
