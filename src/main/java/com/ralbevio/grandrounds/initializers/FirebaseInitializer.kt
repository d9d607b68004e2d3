/*
 * Registers this device's Firebase messaging token with the backend each time the session state
 * reports a signed-in member. init starts collecting session states on the app scope with the IO
 * dispatcher. The inner collector ignores every state except MemberSignedIn and passes its account
 * id on. The send step builds an update input from the token, account, device id, branding and a
 * fixed platform and configuration, then hands it to the use case; failures are logged, not
 * rethrown.
 */
package com.ralbevio.grandrounds.initializers

import config.AppConfig
import core.AppInitializer
import core.CoreFoundationSessionManager
import core.DeviceInfo
import core.MemberSignedIn
import core.SessionState
import com.apollographql.apollo3.api.Optional
import com.google.firebase.messaging.FirebaseMessaging
import com.ralbevio.core.network.type.AppBrandingType
import com.ralbevio.core.network.type.FirebaseConfigurationType
import com.ralbevio.core.network.type.PlatformType
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.LogAttributes
import logging.LoggerFactory
import badgingdomain.UpdateFirebaseRegistrationUseCase

class FirebaseInitializer @javax.inject.Inject constructor(
    private val sessionManager: CoreFoundationSessionManager,
    val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val updateFirebaseRegistrationUseCase: UpdateFirebaseRegistrationUseCase,
    private val appConfig: AppConfig,
    private val deviceInfo: DeviceInfo,
) : AppInitializer {
    // Sends the Firebase token to the backend whenever a member signs in
    inner class SessionTokenCollector : FlowCollector<SessionState> {
        override suspend fun emit(value: SessionState) {
            when (value) {
                is MemberSignedIn -> sendFirebaseTokenToBackend(value.accountId)
                else -> Unit
            }
        }
    }

    /**
     * init returns at once. Collection keeps running until the flow completes or appCoroutineScope
     * is cancelled, so a later sign-in sends the token again.
     */
    override fun init() {
        appCoroutineScope.launch(dispatcherProvider.io) {
            sessionManager.getSessionState().collect(SessionTokenCollector())
        }
    }

    private suspend fun sendFirebaseTokenToBackend(accountId: String?) {
        try {
            // await suspends until the Firebase task finishes. A failed task throws here and is
            // handled by the catch below.
            val token = FirebaseMessaging.getInstance().token.await()
            // An empty token skips the backend call entirely and does not log anything.
            if (token.isNotEmpty()) {
                // For example, isDod true yields AppBrandingType.DOD and false yields
                // AppBrandingType.IH.
                val appBrandingType = if (appConfig.isDod) {
                    AppBrandingType.DOD
                } else {
                    AppBrandingType.IH
                }
                val firebaseConfigType = FirebaseConfigurationType.PRODUCTION
                val updateFirebaseMessagingRegistrationInput =
                    UpdateFirebaseMessagingRegistrationInput(
                        token = token,
                        accountId = Optional.presentIfNotNull(accountId),
                        deviceId = Optional.presentIfNotNull(deviceInfo.deviceId),
                        brandName = Optional.presentIfNotNull(appBrandingType),
                        platform = Optional.present(PlatformType.ANDROID),
                        firebaseConfiguration = Optional.present(firebaseConfigType),
                    )

                // This runs only with a non-empty token. Any exception it throws is caught and
                // logged like a token failure.
                updateFirebaseRegistrationUseCase.invoke(updateFirebaseMessagingRegistrationInput)
            }
        } catch (exception: Exception) {
            LoggerFactory.appLogger.e(
                "Failed to obtain fire base token on app initialize",
                exception,
                LogAttributes(),
            )
        }
    }
}
