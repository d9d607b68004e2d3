/*
 * Starts Salesforce Marketing Cloud push notifications in the background at app startup. init
 * launches a coroutine on the IO dispatcher and returns without blocking. The coroutine waits for
 * feature flags to finish loading, then builds the messaging helper from the injected dependencies
 * and asks it to set up push. Because the remote repository is wrapped in Lazy, it is only created
 * when this coroutine reaches that step, off the thread that called init.
 */
package com.ralbevio.grandrounds.initializers

import android.app.Application
import android.content.Context
import analytics.Ampli
import badges.GetBadgeCountUseCase
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.helpers.notifications.SalesforceCloudMessagingHelper
import config.AppConfig
import core.AppInitializer
import core.DeviceInfo
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.CoreSPHelper
import snowplow.SnowplowHelper

class SFMCPushNotificationsInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val appLevelData: AppLevelData,
    private val appConfig: AppConfig,
    val remoteRepo: Lazy<RemoteRepo>,
    private val ampli: Ampli,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val snowplowHelper: SnowplowHelper,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val deviceInfo: DeviceInfo,
    private val featureFlagClient: FeatureFlagClient,
    val coreSpHelper: CoreSPHelper,
) : AppInitializer {
    companion object {
        const val TAG = "SFMCNotifications"
    }

    private fun initializeSFMC() {
        // A new helper is built on each call. The application context must be an Application
        // instance, or the cast throws.
        val salesforceCloudMessagingHelper =
            SalesforceCloudMessagingHelper(
                appContext as Application,
                appLevelData,
                appConfig,
                remoteRepo.get(),
                ampli,
                dispatcherProvider,
                snowplowHelper,
                getBadgeCountUseCase,
                deviceInfo,
                coreSpHelper,
            )
        salesforceCloudMessagingHelper.initSalesForceMarketingCloudPushNotifications()
    }

    override fun init() {
        appCoroutineScope.launch(
            dispatcherProvider.io(),
        ) {
            // No flag is checked here. Push setup always waits for flag readiness and then runs
            // unconditionally.
            featureFlagClient.awaitInitialization()
            initializeSFMC()
        }
    }
}
