// Stand-in for the AppsFlyer attribution SDK (an attribution back end that cannot be reached
// here): keeps the dev key and listener it is initialized with, and records that tracking started.
// No attribution data ever arrives.
package com.appsflyer

import android.content.Context

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)

    fun onConversionDataFail(error: String?)

    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)

    fun onAttributionFailure(error: String?)
}

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var conversionListener: AppsFlyerConversionListener? = null
        private set
    var isStarted = false
        private set

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        this.conversionListener = listener
        return this
    }

    fun start(context: Context) {
        check(devKey != null) { "AppsFlyer: init must be called before start" }
        isStarted = true
    }

    /** The older SDK's name for start. */
    fun startTracking(context: Context) = start(context)

    /** The in-app events tracked so far (name and values), kept here: nothing is sent. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any>?>> = java.util.concurrent.CopyOnWriteArrayList()

    fun trackEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        trackedEvents.add(eventName to eventValues)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance

        /** The first generation's static event call: tracks [eventName] with its value. */
        @JvmStatic
        fun sendTrackingWithEvent(context: Context, eventName: String, eventValue: String) =
            instance.trackEvent(context, eventName, mapOf<String, Any>("value" to eventValue))
    }
}
