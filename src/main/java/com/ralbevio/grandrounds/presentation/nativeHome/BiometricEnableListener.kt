/*
 * Handles biometric prompt outcomes for the native home activity: success calls the view model's
 * saveFPAuth, and each of the three callbacks ends by telling the home dialog manager that the
 * dialog was dismissed or never opened.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import android.widget.Toast

import androidx.biometric.BiometricPrompt

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.helpers.BiometricListener

class BiometricEnableListener(private val activity: NativeHomeActivity) : BiometricListener {
    override fun retryLimitExceeded() {
        // Runs the Toast and the dialog-manager call on the main thread, whatever thread delivers
        // this callback.
        activity.runOnUiThread {
            Toast.makeText(
                activity,
                activity.getString(R.string.retry_limit_exceeded),
                Toast.LENGTH_LONG
            ).show()
            activity.viewModel.homeDialogManager.dialogDismissedOrDidNotEvenOpen()
        }
    }

    override fun authenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        activity.viewModel.saveFPAuth()
        activity.viewModel.homeDialogManager.dialogDismissedOrDidNotEvenOpen()
    }

    override fun authenticationFailed(errorCode: Int, error: String) {
        activity.viewModel.homeDialogManager.dialogDismissedOrDidNotEvenOpen()
    }
}
