/*
 * Sets the device and app-run keys at once, then launches a collector in the app-wide scope that
 * follows session state and rewrites the crash user id on each change.
 */
package com.ralbevio.grandrounds.initializers

import analytics.AppSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import core.AppInitializer
import core.CoreFoundationSessionManager
import core.DeviceInfo
import core.MemberSignedIn
import core.SessionCleared
import core.SignedOut
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tags crash reports with this installation and app run, and with the signed-in member for as
 * long as the session lasts.
 */
class CrashReportingInitializer @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val crashlytics: FirebaseCrashlytics,
    private val sessionManager: CoreFoundationSessionManager,
    private val deviceInfo: DeviceInfo,
    private val appSession: AppSession,
) : AppInitializer {
    override fun init() {
        crashlytics.setCustomKey("device_id", deviceInfo.deviceId)
        crashlytics.setCustomKey("app_session_id", appSession.sessionId)
        // Collection runs on the io dispatcher in the app scope, so init returns at once and the
        // user id follows every later session change, not only the current one.
        appCoroutineScope.launch(dispatcherProvider.io) {
            sessionManager.getSessionState().collect { state ->
                when (state) {
                    is MemberSignedIn -> crashlytics.setUserId(state.accountId)
                    // Both signed-out states set an empty user id, so crashes after sign-out are
                    // no longer tied to the previous member.
                    SignedOut, SessionCleared -> crashlytics.setUserId("")
                }
            }
        }
    }
}
