/*
 * Registers the device for marketing-cloud push. First, a "register attempted" event goes to the
 * back end. Then the SDK is configured from string resources. When setup fails, a "register
 * failed" event is sent. When it succeeds, the SDK is given the signed-in account as its profile,
 * and a "registered" event carries the push token.
 */
package com.ralbevio.grandrounds.helpers.notifications

import analytics.Ampli
import android.content.Context
import badges.GetBadgeCountUseCase
import com.ralbevio.core.network.type.EventType
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.remote.util.sendClientNotificationEvent
import com.ralbevio.grandrounds.data.remote.util.sendClientNotificationEventWithoutSDK
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.solrador.android.patient.R
import config.AppConfig
import core.DeviceInfo
import dispatchers.DispatcherProvider
import preferences.CoreSPHelper
import snowplow.SnowplowHelper

/**
 * Sets up the marketing cloud's push notifications for this device: the SDK with the app's push
 * settings, the signed-in member as its profile, and the back end told how the device's
 * registration went (attempted, then registered with its push token, or failed).
 */
class SalesforceCloudMessagingHelper(
    private val context: Context,
    private val appLevelData: AppLevelData,
    private val appConfig: AppConfig,
    private val remoteRepo: RemoteRepo,
    private val ampli: Ampli,
    private val dispatcherProvider: DispatcherProvider,
    private val snowplowHelper: SnowplowHelper,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val deviceInfo: DeviceInfo,
    private val coreSpHelper: CoreSPHelper,
) {
    /**
     * The events come in order: attempted always, then exactly one of failed or registered,
     * depending on the configure callback.
     */
    fun initSalesForceMarketingCloudPushNotifications() {
        // Sent without the SDK, since it is not set up yet at this point.
        remoteRepo.sendClientNotificationEventWithoutSDK(
            EventType.DEVICE_REGISTER_ATTEMPTED, appLevelData, dispatcherProvider.io, deviceInfo,
        )
        // Every push setting comes from string resources and is built with the current context.
        val config = SFMCSdkModuleConfig.build {
            pushModuleConfig = MarketingCloudConfig.builder()
                .setApplicationId(context.getString(R.string.sfmc_application_id))
                .setAccessToken(context.getString(R.string.sfmc_access_token))
                .setSenderId(context.getString(R.string.gcm_defaultSenderId))
                .setMarketingCloudServerUrl(context.getString(R.string.sfmc_server_url))
                .setMid(context.getString(R.string.sfmc_mid))
                .build(context)
        }
        // The callback runs once setup finishes, and registration goes on only on SUCCESS.
        SFMCSdk.configure(context.applicationContext, config) { status ->
            if (status.status != InitializationStatus.Status.SUCCESS) {
                // Reports the failure through the path that needs no SDK.
                remoteRepo.sendClientNotificationEventWithoutSDK(
                    EventType.DEVICE_REGISTER_FAILED, appLevelData, dispatcherProvider.io, deviceInfo,
                )
                // Stops here, so no profile is set and no registered event follows a failure.
                return@configure
            }
            // The SDK instance is fetched only after a successful configure.
            SFMCSdk.requestSdk { sdk ->
                // Messages are addressed to the member once someone is signed in.
                appLevelData.accountId.takeIf { it.isNotEmpty() }?.let { sdk.identity.setProfileId(it) }
                // The registered event is sent from the push module, because only it knows the
                // device's push token.
                sdk.mp { push ->
                    remoteRepo.sendClientNotificationEvent(
                        EventType.DEVICE_REGISTERED,
                        push.pushMessageManager.pushToken,
                        appLevelData,
                        dispatcherProvider.io,
                        deviceInfo,
                    )
                }
            }
        }
    }
}
