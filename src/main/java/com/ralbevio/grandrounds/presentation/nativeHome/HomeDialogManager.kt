package com.ralbevio.grandrounds.presentation.nativeHome

import android.content.Context
import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.data.model.ConsentForm
import java.lang.ref.WeakReference

/**
 * Shows the home screen's start-up dialogs one at a time: the consent overlay first, then the offer
 * to sign in with biometrics. Each dialog, once closed or skipped, lets the next one come.
 */
class HomeDialogManager(
    private val viewModel: WeakReference<NativeHomeVM>,
    private val context: Context,
) {
    private var consentHandled = false
    private var biometricRequested = false
    private var biometricHandled = false

    /** Shows the consent overlay for [forms] when [show], else moves on to the next dialog. */
    fun showConsentOverlayDialog(show: Boolean, forms: List<ConsentForm>) {
        if (consentHandled) return
        if (show) {
            viewModel.get()?.consentViewEffects?.postValue(ConsentFormViewEffects.ShowConsentFormOverlay(forms))
        } else {
            dialogDismissedOrDidNotEvenOpen()
        }
    }

    /** The biometric offer may come ([allowed]) once the dialogs before it are done. */
    fun showEnableBiometricDialog(allowed: Boolean) {
        biometricRequested = allowed
        if (consentHandled) showNext()
    }

    /** The member chose in the biometric offer: [show] brings up the system's biometric prompt. */
    fun showSystemBiometricDialog(show: Boolean) {
        if (show) viewModel.get()?.homeViewEffect?.postValue(HomeViewEffects.ShowSystemBiometricDialog)
    }

    /** The current dialog closed or was not shown ([biometricDone]: the biometric offer's turn is over). */
    fun dialogDismissedOrDidNotEvenOpen(biometricDone: Boolean = false) {
        if (biometricDone) biometricHandled = true
        if (!consentHandled) {
            consentHandled = true
        } else if (biometricRequested) {
            biometricHandled = true
        }
        showNext()
    }

    fun resetConsentOverlayDialog() {
        consentHandled = false
    }

    fun resetBiometricDialog() {
        biometricHandled = false
    }

    private fun showNext() {
        if (consentHandled && biometricRequested && !biometricHandled) {
            viewModel.get()?.checkForBiometrics(BiometricUtils.checkIfBiometricsAvailable(context))
        }
    }
}
