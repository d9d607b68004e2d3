/*
 * Receives Firebase Cloud Messaging callbacks and routes them. New tokens go to the app backend
 * and to SFMCSdk. Incoming messages are first reported as delivered, then passed to the injected
 * push processors. If none consumes a message, it may go to SFMCSdk and then always goes to
 * SendBirdNotificationService. Dependencies are pulled through a Hilt entry point rather than
 * injected into the service.
 */
package com.ralbevio.grandrounds.helpers

import com.apollographql.apollo3.api.Optional
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.core.network.type.AppBrandingType
import com.ralbevio.core.network.type.EventType
import com.ralbevio.core.network.type.FirebaseConfigurationType
import com.ralbevio.core.network.type.PlatformType
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.remote.util.sendClientNotificationEventWithoutSDK
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.di.fcm.FCMPushProcessor
import com.ralbevio.grandrounds.extensions.getProfile
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import config.AppConfig
import core.DeviceInfo
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.CoreSPHelper
import badges.GetBadgeCountUseCase
import badgingdomain.UpdateFirebaseRegistrationUseCase

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    /**
     * The accessor is resolved on first use rather than at construction, so applicationContext is
     * already attached. Later calls reuse the same accessor.
     */
    val entryPoint by lazy {
        EntryPointAccessors.fromApplication(
            applicationContext,
            DIEntryPoint::class.java,
        )
    }

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DIEntryPoint {
        /**
         * The order of this list decides which processor gets the first claim on a message in
         * onMessageReceived.
         */
        fun pushProcessors(): List<FCMPushProcessor>
        fun appConfig(): AppConfig
        fun coreSpHelper(): CoreSPHelper
        fun appLevelData(): AppLevelData
        fun remoteRepo(): RemoteRepo
        fun updateFirebaseRegistrationUseCase(): UpdateFirebaseRegistrationUseCase
        fun getBadgeCountUseCase(): GetBadgeCountUseCase
        fun spHelper(): SPHelper
        fun appCoroutineScope(): CoroutineScope
        fun deviceInfo(): DeviceInfo
    }

    companion object {
        const val TAG = "FirebaseCloudMessagingService"
        const val EXTRA_SENDBIRD_DATA = "extra_sendbird_data"
    }

    /**
     * The two sends are independent. The backend call runs in a coroutine and the SFMCSdk call
     * runs inside requestSdk's callback, so neither waits for the other.
     */
    private fun handleRefreshToken(token: String) {
        // Mobile backend
        sendFirebaseTokenToBackend(token)
        // MarketingCloud
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { it.pushMessageManager.setPushToken(token) }
        }
    }

    /**
     * The call is launched on the app-wide scope, so it is not tied to this service's lifetime.
     * The brand is fixed before the launch, but accountId and deviceId are read inside the
     * coroutine when it runs.
     */
    private fun sendFirebaseTokenToBackend(token: String) {
        val activeBrand =
            if (entryPoint.appConfig().isDod) AppBrandingType.DOD else AppBrandingType.IH
        val firebaseConfiguration = FirebaseConfigurationType.PRODUCTION
        entryPoint.appCoroutineScope().launch {
            val crossbellProfileId = entryPoint.appLevelData().accountId
            val deviceId = entryPoint.deviceInfo().deviceId

            // presentIfNotNull turns a null accountId or deviceId into Absent, so that field is
            // left out rather than sent as null. Brand, platform and configuration are never null
            // here.
            val registrationInput =
                UpdateFirebaseMessagingRegistrationInput(
                    token = token,
                    accountId = Optional.presentIfNotNull(crossbellProfileId),
                    deviceId = Optional.presentIfNotNull(deviceId),
                    brandName = Optional.presentIfNotNull(activeBrand),
                    platform = Optional.Present(PlatformType.ANDROID),
                    firebaseConfiguration = Optional.Present(firebaseConfiguration),
                )
            entryPoint.updateFirebaseRegistrationUseCase()(registrationInput)
        }
    }

    override fun onNewToken(token: String) {
        handleRefreshToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // send notification delivered event
        val appLevelData = entryPoint.appLevelData()
        // With no profile, handling stops here. No delivered event is sent, and no processor,
        // SFMCSdk or SendBird handling happens.
        appLevelData.loggedInUser.getProfile() ?: return
        entryPoint.remoteRepo().sendClientNotificationEventWithoutSDK(
            EventType.MESSAGE_DELIVERED,
            appLevelData,
            Dispatchers.IO,
            entryPoint.deviceInfo(),
        )

        // The first processor that returns true ends handling. For example, if the second of three
        // consumes the message, the third processor, SFMCSdk and SendBird never see it.
        entryPoint.pushProcessors().forEach {
            if (it.processPush(message)) {
                // push notification was consumed, don't process it anymore
                return
            }
        }

        // send notifications to sfmc sdk
        if (PushMessageManager.isMarketingCloudPush(message)) {
            // This branch does not return, so SFMCSdk pushes also reach
            // SendBirdNotificationService below.
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { it.pushMessageManager.handleMessage(message) }
            }
        }

        // A new instance is built for each message that no processor consumed.
        SendBirdNotificationService(
            context = this,
            remoteMessage = message,
            spHelper = entryPoint.spHelper(),
            getBadgeCountUseCase = entryPoint.getBadgeCountUseCase(),
            coreSpHelper = entryPoint.coreSpHelper(),
            appConfig = entryPoint.appConfig(),
        ).createNotification()
    }
}
