/*
 * Hooks into the process-wide lifecycle and turns its callbacks into session, connectivity and
 * analytics side effects; init must run first to register the observer. When the process is
 * created, it flags an active-visit check, starts connectivity monitoring and logs a launch event.
 * Each move to the foreground cancels the session-timeout countdown, sends a local foreground
 * broadcast and logs an event, while each move to the background restarts that countdown and logs.
 * The pause, resume and destroy overrides only delegate to the interface defaults.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralbevio.grandrounds.helpers.ActiveVisitManager
import com.ralbevio.grandrounds.helpers.ConnectivityDataSource
import com.ralbevio.grandrounds.helpers.SessionManager
import analytics.AnalyticsTracker
import core.AppInitializer

class AppLifecycleAnalyticsInitializer @javax.inject.Inject constructor(
    @get:VisibleForTesting
    val sessionManager: SessionManager,
    private val activeVisitManager: ActiveVisitManager,
    private val appContext: Context,
) : AppInitializer, DefaultLifecycleObserver {
    companion object {
        const val ENTERED_FOREGROUND_BROADCAST = "entered_foreground"
        const val INTERNET_CONNECTIVITY_CHANGED_BROADCAST = "internet_connectivity_changed_broadcast"
        const val IS_CONNECTED_EXTRA = "is_connected_extra"
    }

    override fun init() {
        // The Lifecycle library brings a newly added observer up to the owner's current state, so
        // a late call still delivers onCreate and onStart at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        activeVisitManager.shouldCheckForActiveVisit = true
        ConnectivityDataSource.Companion.getInstance(appContext).startMonitoringState()

        AnalyticsTracker.trackEvent("App Launched", null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Pairs with onStop: returning to the foreground before the countdown ends stops it, so
        // the session is not timed out.
        sessionManager.cancelSessionOutCountdownTimer()
        // The intent carries only the action name and no extras.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(ENTERED_FOREGROUND_BROADCAST))

        AnalyticsTracker.trackEvent("App Foregrounded", null)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Started on every backgrounding; onStart cancels it if the app returns first.
        sessionManager.startSessionOutCountdownTimer()

        AnalyticsTracker.trackEvent("App Backgrounded", null)
    }
}
