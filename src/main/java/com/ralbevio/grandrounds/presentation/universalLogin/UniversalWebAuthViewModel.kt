/*
 * Runs the Auth0 universal login, signup and logout flows for a screen and reports each outcome as
 * a view effect on a single observable. loginUniversal shows the loader and hands the web-auth
 * builder, credentials manager and three callbacks to remoteRepo. On success it either continues
 * directly or first hard-logs-out a different stored user, then saves the brand, starts push
 * registration and posts OnWebAuthSuccess. Failures are sorted by exception type and Auth0 code
 * into cancel, error-dialog or corrupted-data effects, with analytics tracked along the way.
 * logoutUniversalClicked clears local data, unregisters the device and then runs the browser
 * logout.
 */
package com.ralbevio.grandrounds.presentation.universalLogin

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.auth0.android.Auth0Exception
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.EventType
import com.ralbevio.grandrounds.analytics.amplitude.auth.AuthFailureEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.AuthSuccessEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.CreateCredentialsFailureEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.CreateCredentialsSuccessEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.UniversalLoginCancelledEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.WebAuthActionType
import com.ralbevio.grandrounds.data.remote.util.sendClientNotificationEvent
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.HardLogoutHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.notifications.SalesforceCloudMessagingHelper
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.solrador.android.patient.R
import analytics.Analytics
import config.AppConfig
import core.DeviceInfo
import badges.GetBadgeCountUseCase
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import preferences.CoreSPHelper
import session.SessionDataRepository
import session.SessionDataRepositoryImpl
import snowplow.SnowplowHelper
import analytics.AnalyticsTracker

/**
 * Two CoreSPHelper instances are injected: the private coreSPHelper goes to HardLogoutHelper and
 * the public coreSpHelper to the push notification helper.
 */
@HiltViewModel
class UniversalWebAuthViewModel @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val spHelper: SPHelper,
    private val coreSPHelper: CoreSPHelper,
    private val webAuthProviderBuilder: WebAuthProvider.Builder,
    private val webAuthProviderLogoutBuilder: WebAuthProvider.LogoutBuilder,
    private val secureCredentialsManager: SecureCredentialsManager,
    private val appLevelData: AppLevelData,
    private val appConfig: AppConfig,
    private val remoteRepo: RemoteRepo,
    private val sessionDataRepository: SessionDataRepository,
    private val roomDb: dagger.Lazy<IhAppDatabase>,
    private val dispatcherProvider: DispatcherProvider,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val snowplowHelper: SnowplowHelper,
    private val deviceInfo: DeviceInfo,
    private val localRepo: LocalRepo,
    val coreSpHelper: CoreSPHelper
) : DefaultGRViewModel(true) {


    /**
     * Each effect is a one-off instruction to the observing screen; ShowGenericErrorDialog
     * defaults its title to "Error", and ShowCorruptedDataDialog carries the flag that
     * handleTokenSaveFailure received.
     */
    sealed class UniversalWebAuthViewEffects {
        data class ShowSnackBar(val msg: String) : UniversalWebAuthViewEffects()
        data class ShowLoader(val flag: Boolean) : UniversalWebAuthViewEffects()
        data class ShowGenericErrorDialog(val msg: String, val title: String = "Error") :
            UniversalWebAuthViewEffects()

        data class ShowCorruptedDataDialog(val incompatible: Boolean) : UniversalWebAuthViewEffects()
        object ShowLogoutErrorDialog : UniversalWebAuthViewEffects()
        object OnWebAuthSuccess : UniversalWebAuthViewEffects()
        object OnLoggedoutFromWebAuth : UniversalWebAuthViewEffects()
        object OnWebAuthCancelled : UniversalWebAuthViewEffects()
        object ClearAppCache : UniversalWebAuthViewEffects()
    }


    /**
     * Effects are mostly sent with postValue so they can be raised from Auth0 callbacks and
     * coroutines off the main thread; loginUniversal assigns value directly instead, which
     * LiveData only allows on the main thread.
     */
    val viewEffects = SingleLiveEvent<UniversalWebAuthViewEffects>()

    init {
        // Runs once per ViewModel instance, at construction.
        endInitialLoadTrace()
    }


    /**
     * Brand saving and push registration run on the injected application scope with
     * Dispatchers.IO, so they outlive this ViewModel; the success effect is posted separately and
     * does not wait for them, so the screen can get OnWebAuthSuccess before the brand is saved.
     */
    private fun continueLogInProcess(context: Context) {
        // Save selected brand
        appCoroutineScope.launch(Dispatchers.IO) {
            // Inside the same coroutine, so push registration starts only after this call returns.
            remoteRepo.saveAuthorizedBrand()

            // cloud message token
            SalesforceCloudMessagingHelper(
                context,
                appLevelData,
                appConfig,
                remoteRepo,
                Analytics.ampli,
                dispatcherProvider, snowplowHelper, getBadgeCountUseCase, deviceInfo, coreSpHelper
            ).initSalesForceMarketingCloudPushNotifications()
        }

        // Runs on viewModelScope, which is cancelled when the ViewModel is cleared; if that
        // happens first, the success effect is never posted.
        viewModelScope.launch(dispatcherProvider.main) {
            returnSuccessToCallerActivity()
        }
    }

    companion object {
        /**
         * Milliseconds that onClickClearAppCache waits between showing the loader and posting
         * ClearAppCache.
         */
        private const val POST_CACHE_CLEAR = 1000L
    }

    /**
     * Invoked by remoteRepo on a successful web login or signup; the credentials decide whether
     * the previously stored user must be logged out first.
     */
    private fun handleLoginSuccess(
        type: WebAuthActionType,
        userInfo: UserDataToShow?,
        context: Context,
        credentials: Credentials
    ) {
        // The diagnostic string goes into the event's email field and records, in order, whether a
        // non-blank access token is held, whether the manager has valid credentials with a zero
        // minimum time-to-live, and the user's skipIhAcc flag (the text "null" when userInfo is
        // null).
        logSuccessfulWebAuthEvent(
            type,
            "Email",
            "is valid: ${!sessionDataRepository.getAccessToken().orEmpty().isBlank()} & ${secureCredentialsManager.hasValidCredentials(0L)} & ${userInfo?.skipIhAcc.toString()}"
        )
        // A different user logged in: log out the previous one before continuing
        if (appLevelData.loggedInUser.userId != 0L
            && appLevelData.loggedInUser.userId.toString() != credentials.user.getId()
        ) {
            // userId 0 means no user is stored; e.g. stored id 42 with credentials id "57"
            // compares "42" to "57" and triggers a hard logout with no credentials manager and a
            // no-op loader callback, and login then continues through onLogout. Matching ids or a
            // stored 0 skip the logout.
            onWebAuthLogoutSuccess(
                context,
                null,
                {},
                { continueLogInProcess(context) }
            )
        } else {
            continueLogInProcess(context)
        }
    }

    /**
     * The loader is hidden first in every branch. The order of checks matters: exceptions that are
     * not AuthenticationException are logged and shown as generic errors before any Auth0 code is
     * read.
     */
    private fun handleLoginFailure(
        type: WebAuthActionType,
        context: Context,
        authException: Auth0Exception
    ) {
        viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(false))
        if (authException !is AuthenticationException) {
            logFailedWebAuthEvent(type, "Email", authException.message)
            viewEffects.postValue(
                UniversalWebAuthViewEffects.ShowGenericErrorDialog(
                    context.getString(R.string.generic_error_msg)
                )
            )
        } else if (authException.getCode() == "a0.authentication_canceled") {
            // System was canceled by the user from WebAuthProvider.
            // Handle as needed in calling activity
            returnCancelledOrFailedToCallerActivity(type)
        } else if (authException.getCode() == "access_denied") {
            // Unlike the cancel branch above, no UniversalLoginCancelledEvent is tracked for
            // access_denied, only the effect is posted.
            viewEffects.postValue(
                UniversalWebAuthViewEffects.OnWebAuthCancelled
            )
        } else {
            // Catch all for additional error messages
            CoroutineScope(dispatcherProvider.main).launch {
                // Launched in a fresh scope on the main dispatcher rather than viewModelScope, so
                // the effect is still posted after this ViewModel is cleared.
                viewEffects.postValue(
                    getErrorEffects(
                        context,
                        authException
                    )
                )
            }
        }
    }

    /**
     * Picks the dialog for an AuthenticationException. A network cause is checked first and
     * returns the network message without tracking AuthFailureEvent. invalid_grant tracks and
     * shows the wrong email or password text. Any other code tracks the Auth0 description but
     * shows the generic message.
     */
    fun getErrorEffects(
        context: Context,
        authException: AuthenticationException
    ): UniversalWebAuthViewEffects {
        if (authException.cause is NetworkErrorException) {
            // Show connection failed dialog
            return UniversalWebAuthViewEffects.ShowGenericErrorDialog(
                context.getString(R.string.network_error_message)
            )
        } else {
            // Show generic error dialog
            if (authException.getCode() == "invalid_grant") {
                AnalyticsTracker.track(
                    AuthFailureEvent(errorMessage = context.getString(R.string.wrong_email_password_msg)),
                    true
                )
                return UniversalWebAuthViewEffects.ShowGenericErrorDialog(
                    context.getString(R.string.wrong_email_password_msg)
                )
            } else {
                AnalyticsTracker.track(
                    AuthFailureEvent(errorMessage = authException.getDescription()),
                    true
                )
                return UniversalWebAuthViewEffects.ShowGenericErrorDialog(
                    context.getString(R.string.generic_error_msg)
                )
            }
        }
    }

    /**
     * Passed to remoteRepo as onSaveCredentialsFailure. The flag appears in the tracked message
     * (e.g. "Unable to save Auth0 Token - true") and is forwarded unchanged to the corrupted-data
     * dialog.
     */
    private fun handleTokenSaveFailure(wasIncompatible: Boolean) {
        AnalyticsTracker.track(
            AuthFailureEvent(loginType = "Email", errorMessage = "Unable to save Auth0 Token - $wasIncompatible"),
            true
        )
        viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(false))
        viewEffects.postValue(
            UniversalWebAuthViewEffects.ShowCorruptedDataDialog(wasIncompatible)
        )
    }

    /**
     * Maps the action to an analytics event; Logout maps to null, so nothing is tracked for it.
     * For Login the message lands in the email field, while Signup's event ignores both authMethod
     * and message.
     */
    private fun logSuccessfulWebAuthEvent(
        actionType: WebAuthActionType,
        authMethod: String,
        message: String? = null,
    ) {
        val event = when (actionType) {
            WebAuthActionType.Login -> AuthSuccessEvent(loginType = authMethod, email = message)
            WebAuthActionType.Signup -> CreateCredentialsSuccessEvent()
            WebAuthActionType.Logout -> null
        }
        event?.let {
            AnalyticsTracker.track(
                event,
                true
            )
        }


    }

    /**
     * Mirror of logSuccessfulWebAuthEvent for failures; only Login carries the error text,
     * Signup's event carries none and Logout tracks nothing.
     */
    private fun logFailedWebAuthEvent(
        actionType: WebAuthActionType,
        authMethod: String,
        errors: String?,
    ) {
        val event = when (actionType) {
            WebAuthActionType.Login -> AuthFailureEvent(
                loginType = authMethod,
                errorMessage = errors
            )

            WebAuthActionType.Signup -> CreateCredentialsFailureEvent()
            WebAuthActionType.Logout -> null
        }
        event?.let {
            AnalyticsTracker.track(
                event,
                true
            )
        }
    }

    /**
     * Shared by the logout button flow and by a login that replaces a different stored user.
     * onLogout runs as soon as HardLogoutHelper.logout returns. roomDb is a dagger.Lazy, so the
     * database instance is obtained only when this runs.
     */
    internal fun onWebAuthLogoutSuccess(
        context: Context,
        credentialsManager: SecureCredentialsManager?,
        showLoader: (Boolean) -> Unit,
        onLogout: () -> Unit
    ) {
        HardLogoutHelper.logout(
            context,
            spHelper,
            coreSPHelper,
            credentialsManager,
            appLevelData,
            appConfig,
            roomDb.get(),
            remoteRepo,
            showLoader = showLoader
        )
        onLogout()
    }

    /**
     * Logout maps to no event name, so nothing is tracked for it, but the loader is still hidden
     * and OnWebAuthCancelled is still posted.
     */
    private fun returnCancelledOrFailedToCallerActivity(actionType: WebAuthActionType) {
        val eventName = when (actionType) {
            WebAuthActionType.Login -> "Login"
            WebAuthActionType.Signup -> "Signup"
            WebAuthActionType.Logout -> null
        }
        eventName?.let {
            AnalyticsTracker.track(UniversalLoginCancelledEvent(eventName), true)
        }
        viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(false))
        viewEffects.postValue(UniversalWebAuthViewEffects.OnWebAuthCancelled)
    }

    private fun returnSuccessToCallerActivity() {
        // The loader is hidden before the success effect, in the same order as the cancel path.
        viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(false))
        viewEffects.postValue(UniversalWebAuthViewEffects.OnWebAuthSuccess)
    }

    /**
     * Entry point for both login and signup; actionType picks the analytics events and is passed
     * to remoteRepo, and the device id goes along with the request.
     */
    fun loginUniversal(
        context: Context,
        actionType: WebAuthActionType,
        user: UserDataToShow? = null
    ) {
        // Assigned synchronously so the loader appears at once, before remoteRepo starts the
        // browser flow.
        viewEffects.value = UniversalWebAuthViewEffects.ShowLoader(true)
        remoteRepo.loginUniversal(
            webAuthProviderBuilder,
            context,
            secureCredentialsManager,
            actionType,
            user,
            deviceInfo.deviceId,
            onSuccess = { credentials -> handleLoginSuccess(actionType, user, context, credentials) },
            onError = { authException -> handleLoginFailure(actionType, context, authException) },
            onSaveCredentialsFailure = ::handleTokenSaveFailure
        )
    }

    fun logoutUniversalClicked(context: Context) {
        // Local data is cleared and the device-unregistered event is sent before the browser
        // logout starts, so both happen even if the logout later fails or is cancelled.
        localRepo.clearAllData()
        remoteRepo.sendClientNotificationEvent(
            eventType = EventType.DEVICE_UNREGISTERED,
            appLevelData = appLevelData, coroutineDispatcher = Dispatchers.IO, deviceInfo = deviceInfo
        )
        val callback = object : Callback<Void?, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
                // Every failure is tracked, but the error dialog is skipped when the user
                // cancelled the browser.
                AnalyticsTracker.track(
                    "Logout Fail",
                    JSONObject().apply { put("Errors", error.getDescription()) })
                if (error.getCode() != "a0.authentication_canceled") {
                    viewEffects.postValue(
                        UniversalWebAuthViewEffects.ShowGenericErrorDialog(
                            context.getString(R.string.generic_error_msg)
                        )
                    )
                }
            }

            override fun onSuccess(result: Void?) {
                // Tracked before the hard logout so it is recorded whatever the logout helper
                // does.
                AnalyticsTracker.trackEvent("Logout Success", null)
                onWebAuthLogoutSuccess(
                    context,
                    secureCredentialsManager,
                    {
                        // Each loader flag the logout helper reports is forwarded to the screen as
                        // a ShowLoader effect.
                        viewModelScope.launch(dispatcherProvider.main) {
                            viewEffects.postValue(
                                UniversalWebAuthViewEffects.ShowLoader(it)
                            )
                        }
                    },
                    {
                        // The network cache is cleared after the hard logout returns and before
                        // the screen is told that logout finished.
                        remoteRepo.clearNetworkCache()
                        viewModelScope.launch(dispatcherProvider.main) {
                            viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(false))
                            viewEffects.postValue(
                                UniversalWebAuthViewEffects.OnLoggedoutFromWebAuth
                            )
                        }
                    }
                )
                // Drop the stored access token and notify its listeners
                val repository = sessionDataRepository as SessionDataRepositoryImpl
                // Listeners hear onAccessTokenUpdated(null) only when a token was actually held.
                if (repository.getAccessToken() != null) {
                    repository.saveSessionToken(null)
                }
            }
        }

        // Start the browser logout through the Auth0 logout builder; without a browser the callback gets
        // "a0.browser_not_available", which is not the cancel code, so the generic error dialog is shown.
        webAuthProviderLogoutBuilder.start(context, callback)
    }


    /**
     * Shows the loader, waits POST_CACHE_CLEAR (1000 ms) on viewModelScope, then asks the screen
     * to clear the cache; if the ViewModel is cleared during the delay, ClearAppCache is never
     * posted.
     */
    fun onClickClearAppCache() {
        viewEffects.postValue(UniversalWebAuthViewEffects.ShowLoader(true))
        viewModelScope.launch {
            delay(POST_CACHE_CLEAR)
            viewEffects.postValue(
                UniversalWebAuthViewEffects.ClearAppCache
            )
        }

    }
}
