package com.solrador.android.core.util.feature

import com.solrador.android.patient.misc.RemoteConfig

/** The feature flags the back end turns on for the older app ("Android_49", ...): its RemoteConfig. */
object FeatureFlags {
    @JvmStatic
    fun getInstance(): RemoteConfig = RemoteConfig.instance

    @JvmStatic
    fun current(): RemoteConfig = RemoteConfig.instance
}
