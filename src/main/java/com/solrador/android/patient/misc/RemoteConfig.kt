package com.solrador.android.patient.misc

import java.util.concurrent.ConcurrentHashMap

/**
 * Feature flags ("Android_34", ...) that the back end turns on for this app. A flag that was never
 * set is off, so a feature stays hidden until it is turned on.
 */
class RemoteConfig private constructor() {

    private val flags = ConcurrentHashMap<String, Boolean>()

    fun isFeatureEnabled(flag: String): Boolean = flags[flag] ?: false
    fun isFlagEnabled(flag: String): Boolean = isFeatureEnabled(flag)
    fun isEnabled(flag: String): Boolean = isFeatureEnabled(flag)

    /** Takes up the flags as fetched: each name with whether it is on. */
    fun update(fetched: Map<String, Boolean>) {
        flags.putAll(fetched)
    }

    companion object {
        @JvmField
        val instance: RemoteConfig = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
