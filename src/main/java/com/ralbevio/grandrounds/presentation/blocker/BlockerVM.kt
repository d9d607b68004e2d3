/*
 * Backs a screen that the user clears either by unlocking with biometrics or by reloading their
 * profile data. A successful biometric check fetches stored credentials, prefetches consent forms
 * and then asks the view to open the migration activity. A reload fetches member interactions and
 * member info on the IO dispatcher, under a watchdog that forces a logout if it runs too long.
 * One-shot navigation and dialog requests go out through `viewEffects`, while loader visibility
 * and the loaded profile are held as LiveData.
 */
package com.ralbevio.grandrounds.presentation.blocker

import analytics.AnalyticsTracker
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import config.AppConfig
import com.solrador.android.patient.R
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.analytics.amplitude.auth.AuthFailureEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.AuthSuccessEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.FetchProfileFailureEventWithDetails
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.BiometricListener
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.Watchdog
import com.ralbevio.grandrounds.helpers.fetchMemberInfo
import com.auth0.android.authentication.storage.SecureCredentialsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class BlockerVM(
    val remoteRepo: RemoteRepo,
    val context: Context,
    val spHelper: SPHelper,
    val appLevelData: AppLevelData,
    val appConfig: AppConfig,
    val credentialsManager: SecureCredentialsManager,
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val roomDb: IhAppDatabase
) : DefaultGRViewModel(true) {

    private companion object {
        /**
         * Reload timeout in milliseconds, so 60000 is one minute before the watchdog handler runs.
         */
        const val WATCHDOG_PERIOD = 60000L
        const val WATCHDOG_TAG = "Blocker"
    }

    val viewEffects = SingleLiveEvent<BlockerViewEffects>()
    val isLoaderVisible = MutableLiveData<Boolean>(false)
    val userProfile = MutableLiveData<MemberInfoQuery.Me?>(null)

    /**
     * The step counter of this watchdog is reset to zero at the start of each reload.
     */
    private val watchdog = Watchdog(this)

    /**
     * Exposed so tests can drive the callbacks directly; otherwise it is meant to be private.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val biometricListener: BiometricListener = object : BiometricListener {
        override fun authenticationFailed(errorCode: Int, error: String) {
            AnalyticsTracker.track(
                AuthFailureEvent("Biometric", error),
                true
            )
        }

        override fun authenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
            // Saves that the network error screen should be shown, before the credentials are
            // requested.
            appLevelData.saveShouldShowNetworkErrorScreen(true)
            // Reports back through one of two callbacks: the first on success with a possibly null
            // string, the second with an error string. Both callbacks ignore the string they
            // receive.
            remoteRepo.getCredentials(
                credentialsManager,
                this::onBiometricSuccessLoad,
                this::showRefreshTokenError
            )
        }

        override fun retryLimitExceeded() {
            val logger = LoggerFactory.defaultLogger
            logger.log(LogEvent(
                "Biometric retry limit exceeded",
                null,
                logger.config.level,
                LogAttributes(),
                )
            )
            // `postValue` can be called from any thread, so the effect is delivered whatever
            // thread this callback runs on.
            viewEffects.postValue(
                BlockerViewEffects.ShowErrorDialog(
                    context.getString(R.string.biometric_retry_error_message)
                )
            )
        }

        private fun onBiometricSuccessLoad(it: String?) {
            isLoaderVisible.postValue(true)
            viewModelScope.launch {
                //So, that prefetching gets completed before going to migration activity
                val consentForms = async {
                    remoteRepo.getConsentFormsForLoggedInUser()
                }
                // Awaiting here makes the success event and the navigation wait until the consent
                // form fetch has returned.
                consentForms.await()
                AnalyticsTracker.track(
                    AuthSuccessEvent("Biometric"),
                    true
                )
                viewEffects.postValue(BlockerViewEffects.GoToMigrationActivity)
            }
        }

        // The error text passed in is not used. The analytics event and the dialog both show the
        // fixed refresh-token message.
        private fun showRefreshTokenError(it: String) {
            AnalyticsTracker.track(
                AuthFailureEvent(
                    "Biometric", context.getString(R.string.refresh_token_invalid)
                ),
                true
            )
            viewEffects.postValue(
                BlockerViewEffects.ShowErrorDialog(
                    context.getString(R.string.refresh_token_invalid)
                )
            )
        }
    }

    fun reloadAllUserData() {
        // Runs in its own scope on `mainDispatcher` rather than in `viewModelScope`, so clearing
        // the view model does not cancel it.
        CoroutineScope(mainDispatcher).launch { isLoaderVisible.postValue(true) }
        watchdog.step.set(0)
        // The interactions fetch is a child coroutine that runs alongside the member info fetch.
        // The result below is handled without waiting for it, but `job` completes only after both
        // have finished.
        val job = viewModelScope.launch(Dispatchers.IO) {
            launch { remoteRepo.getMemberInteractions() }
            withContext(coroutineContext) {
                val result = fetchMemberInfo(context, remoteRepo)
                // The watchdog is cancelled before the result is checked, so neither the success
                // path nor the error path can also trigger the timeout logout.
                watchdog.cancel("Blocker Completed")
                // Any result containing "COMMON_ERROR" leads to a universal logout. Any other
                // result publishes the logged-in user's profile.
                if (!result.contains("COMMON_ERROR")) {
                    CoroutineScope(mainDispatcher).launch {
                        isLoaderVisible.postValue(false)
                        // Assigning `value` directly works here because this block runs on
                        // `mainDispatcher`.
                        userProfile.value = appLevelData.loggedInUser.getProfile()
                    }
                } else {
                    CoroutineScope(mainDispatcher).launch {
                        isLoaderVisible.postValue(false)
                        viewEffects.postValue(BlockerViewEffects.OnUniversalLogout)
                    }
                }
            }
        }
        // Runs when the reload does not finish within the watchdog period
        watchdog.beginWatchdog(WATCHDOG_PERIOD, job) {
            // Records a profile-fetch failure, tagged with the reload source and "Blocker", before
            // the logout effect is posted.
            FetchProfileFailureEventWithDetails("BlockerVM - reload", WATCHDOG_TAG).emitEvent()
            viewEffects.postValue(BlockerViewEffects.OnUniversalLogout)
        }
    }

    fun resetHighVolumeDialogShownBit() {
        // Clears the per-session flag, which lets the high volume dialog be shown again.
        appLevelData.saveHighVolumeDialogShownInSession(false)
    }

    fun unlockWithBiometricClicked() {
        // Direct `value` assignment must run on the main thread; these click handlers are expected
        // to be called from the UI.
        viewEffects.value = BlockerViewEffects.ShowSystemBiometricDialog(
            biometricListener
        )
    }

    fun useAnotherAccountClicked() {
        viewEffects.value = BlockerViewEffects.ShowLogoutConfirmationDialog
    }

    fun viewIdCardClicked() {
        viewEffects.value = BlockerViewEffects.GoToInsuranceCardScreen
    }
}
