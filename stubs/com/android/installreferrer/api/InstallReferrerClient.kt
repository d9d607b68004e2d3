// Stand-in for the Play Install Referrer library (Google's own repository, not served here): there
// is no Play Store on this host, so a connection always finishes with SERVICE_UNAVAILABLE.
package com.android.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)

    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(val installReferrer: String?)

abstract class InstallReferrerClient {
    object InstallReferrerResponse {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3
    }

    abstract fun startConnection(listener: InstallReferrerStateListener)

    abstract fun endConnection()

    abstract fun isReady(): Boolean

    abstract val installReferrer: ReferrerDetails?

    class Builder internal constructor(private val context: Context) {
        fun build(): InstallReferrerClient = NoStoreClient()
    }

    private class NoStoreClient : InstallReferrerClient() {
        private var ready = false

        override fun startConnection(listener: InstallReferrerStateListener) {
            ready = false
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE)
        }

        override fun endConnection() {
            ready = false
        }

        override fun isReady(): Boolean = ready

        /**
         * As isReady never turns true here, this getter always throws; the real client returns the
         * referrer once a connection has finished with OK.
         */
        override val installReferrer: ReferrerDetails?
            get() = throw IllegalStateException("Service not connected. Please start a connection before using the service.")
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
