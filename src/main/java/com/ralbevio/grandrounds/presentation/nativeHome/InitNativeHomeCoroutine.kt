/*
 * Runs native home setup once per activity: if the activity is not yet initialized, it shows the
 * loader, waits for the feature flag client, then calls initNativeHome.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import android.os.Bundle

import featureflags.FeatureFlagClientImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.initNativeHomeCoroutine(
    activity: NativeHomeActivity, savedInstanceState: Bundle?
) {
    if (activity.isActivityInitialized.not()) {
        activity.showLoader(true)
        (activity.ffClient as FeatureFlagClientImpl).awaitInitialization()
        // Stop here if the scope was cancelled while waiting
        coroutineContext.ensureActive()
        activity.initNativeHome(savedInstanceState)
        // This is set last, so a cancelled or failed run leaves it false and is repeated on the
        // next call.
        activity.isActivityInitialized = true
    }
}
