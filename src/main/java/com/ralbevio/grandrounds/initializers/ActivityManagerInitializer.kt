package com.ralbevio.grandrounds.initializers

import android.app.Application
import android.content.Context
import core.AppInitializer
import javax.inject.Inject

/**
 * Registers every activity lifecycle plugin that the app's modules contribute, so each one sees
 * all activities from the first one on.
 */
class ActivityManagerInitializer @Inject constructor(
    private val appContext: Context,
    private val activityLifecycleCallbacks: Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>,
) : AppInitializer {
    override fun init() {
        val application = appContext.applicationContext as Application
        activityLifecycleCallbacks.forEach(application::registerActivityLifecycleCallbacks)
    }
}
