/*
 * Base activity for secure screens that watches network connectivity while it is started. In
 * onStart it registers a receiver for a connectivity broadcast, and after a 500 ms delay it also
 * checks connectivity once itself. If the device goes offline and the network error screen is
 * enabled, it shows a full-screen dialog that cannot be cancelled and starts the session-out
 * countdown. When the connection returns, it dismisses the dialog and then either sends the user
 * to a blocker screen or cancels the countdown. onStop undoes all of this: it unregisters the
 * receiver, dismisses the dialog and cancels the pending check.
 */
package com.ralbevio.grandrounds.presentation.base

import analytics.trackEvent
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.databinding.DialogFullscreenNoConnectionBinding
import com.ralbevio.grandrounds.extensions.registerBroadcastReceiver
import com.ralbevio.grandrounds.extensions.unregisterBroadcastReceiver
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import secure.SecureScreen
import session.SessionManagerImpl as CoreFoundationSessionManagerImpl
import featureflags.FeatureFlagDefault
import utils.callPhoneNumber
import featureflags.getExperimentVariant as getExperimentVariation
import views.setOnClickAction

abstract class SecureActivity : BaseActivity(), SecureScreen {

    /**
     * Null when no dialog exists or after dismissal; internetConnectivityChanged builds a new
     * dialog when this is null or not showing.
     */
    private var noNetworkDialog: Dialog? = null
    /**
     * lateinit because it is first assigned in onStart; onStop checks isInitialized so a stop
     * without a prior start does not throw.
     */
    private lateinit var internetCheckJob: Job

    companion object {
        /**
         * Milliseconds onStart waits before its one-off connectivity check.
         */
        private const val INTERNET_CHECK_DELAY = 500L
    }

    /**
     * Only the "internet_connectivity_changed_broadcast" action is handled; other actions are
     * ignored.
     */
    private val internetConnectivityBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "internet_connectivity_changed_broadcast" -> {
                    // A broadcast without the extra counts as connected, so it dismisses any
                    // offline dialog.
                    val isConnected = intent.getBooleanExtra("is_connected_extra", true)
                    internetConnectivityChanged(isConnected)
                }
            }
        }
    }

    /**
     * Builds a new dialog on each call, themed and sized MATCH_PARENT to cover the screen; its
     * views are bound in onCreate, which runs when it is first shown, so dialogBinding is set only
     * then.
     */
    private fun createNoConnectionDialog(): Dialog =
        object : Dialog(this@SecureActivity, R.style.AppTheme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialogBinding = DialogFullscreenNoConnectionBinding.inflate(layoutInflater)
                setContentView(dialogBinding.root)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The ID card button appears only when the insurance tab is enabled.
                dialogBinding.btnViewIdCard.visibility = if (spHelperBase.isShowingInsuranceTab())
                    View.VISIBLE else View.GONE
                dialogBinding.btnViewIdCard.setOnClickAction {
                    onViewIdCardButtonClick(this@SecureActivity)
                }
                // Computed once so the label and the call action use the same number.
                val primaryHelpLineNumber = Utils.getHelpNumber(appLevelData)
                dialogBinding.activityNoConnectionCall.text =
                    getString(R.string.call_x, primaryHelpLineNumber)
                dialogBinding.activityNoConnectionCall.setOnClickAction {
                    onCallButtonClick(
                        this@SecureActivity, primaryHelpLineNumber
                    )
                }
                // Makes links in the help text clickable.
                dialogBinding.activityNoConnectionHelpText.movementMethod =
                    LinkMovementMethod.getInstance()
                // Back presses cannot close it; only reconnection or onStop dismisses it.
                setCancelable(false)
                trackEvent("View Offline Screen", null)
            }

            private fun onViewIdCardButtonClick(
                activity: SecureActivity
            ) {
                activity.startActivity(
                    InsuranceCardActivity.getIntent(
                        activity,
                        "Offline Screen"
                    )
                )
            }

            private fun onCallButtonClick(
                activity: SecureActivity,
                primaryHelpLineNumber: String
            ) {
                activity.callPhoneNumber(primaryHelpLineNumber)
            }
        }

    private fun dismissNoConnectionDialog() {
        noNetworkDialog?.dismiss()
        noNetworkDialog = null
    }

    /**
     * True only when biometrics can be enabled and the stored FP-auth preference is also on.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun checkIfBiometricIsEnabled(canBiometricBeEnabled: Boolean): Boolean {
        return canBiometricBeEnabled && spHelperBase.getFPAuth()
    }

    open fun internetConnectivityChanged(isConnected: Boolean) {
        if (!isConnected && appLevelData.shouldShowNetworkErrorScreen()) {
            // This guard stops repeated offline broadcasts from stacking dialogs or restarting the
            // countdown.
            if (noNetworkDialog == null || noNetworkDialog?.isShowing == false) {
                noNetworkDialog = createNoConnectionDialog()
                noNetworkDialog?.show()
                sessionManager.startSessionOutCountdownTimer()
            }
        } else {
            // Reached on reconnection, and also when offline with the error screen disabled;
            // dismissing with no dialog does nothing.
            dismissNoConnectionDialog()
            if (appLevelData.shouldShowNetworkErrorScreen()) {
                if (getExperimentVariation(
                        ffClient,
                        "wizard-phase-one-experiment",
                        FeatureFlagDefault()
                    ) == "Treatment"
                ) {
                    // Under the "Treatment" variant, only a missing current session triggers the
                    // blocker; this path never cancels the countdown.
                    if ((coreFoundationSessionManager as CoreFoundationSessionManagerImpl).getCurrentSession() == null) {
                        showBlockerScreen()
                    }
                } else if (sessionManager.isSessionTimedOut) {
                    showBlockerScreen()
                } else {
                    sessionManager.cancelSessionOutCountdownTimer()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so broadcasts are handled only between start and
        // stop.
        registerBroadcastReceiver(
            internetConnectivityBroadcastReceiver,
            "internet_connectivity_changed_broadcast"
        )
        // Captured because `this` inside the launch block is the coroutine scope, not the
        // activity.
        val activity = this
        // After a short delay, report a lost connection if the device is offline
        internetCheckJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(INTERNET_CHECK_DELAY)
            // Only an offline result is reported; being online changes nothing here.
            if (!Utils.isInternetConnectivityAvailable(activity)) {
                internetConnectivityChanged(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver(internetConnectivityBroadcastReceiver)
        // If still offline on return, the next onStart check shows a fresh dialog.
        dismissNoConnectionDialog()
        if (this::internetCheckJob.isInitialized) {
            internetCheckJob.cancel()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showBlockerScreen(
        canFingerPrintBeEnabled: Boolean = BiometricUtils.checkIfBiometricsAvailable(
            this
        )
    ) {
        // Picks the biometric blocker when available and enabled, else the universal-login
        // blocker.
        if (checkIfBiometricIsEnabled(canFingerPrintBeEnabled)) startActivity(
            BlockerWithBiometricActivity.getIntent(
                this
            )
        )
        else startActivity(blockerWithUniversalLogin())
        // Finishes this secure screen so the blocker replaces it.
        finish()
    }

    /**
     * Set in the no-connection dialog's onCreate; reading it before that dialog is first shown
     * throws.
     */
    lateinit var dialogBinding: DialogFullscreenNoConnectionBinding
}
