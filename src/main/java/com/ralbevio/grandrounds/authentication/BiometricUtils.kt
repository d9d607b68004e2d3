package com.ralbevio.grandrounds.authentication

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralbevio.grandrounds.databinding.DialogEnableBiometricBinding
import com.ralbevio.grandrounds.helpers.BiometricListener
import com.solrador.android.patient.R

/** The device's biometric unlock (androidx.biometric), as the start-up and lock screens use it. */
object BiometricUtils {
    private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK

    /** True when the device has biometric hardware with at least one enrolled biometric. */
    fun checkIfBiometricsAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS

    /** Shows the system biometric prompt; a lockout after too many tries is reported as [BiometricListener.retryLimitExceeded]. */
    fun startBiometricAuthentication(activity: FragmentActivity, listener: BiometricListener) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                listener.authenticationSuccess(result)

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                    listener.retryLimitExceeded()
                } else {
                    listener.authenticationFailed(errorCode, errString.toString())
                }
            }
        }
        startBiometricAuthentication(activity, callback)
    }

    /** Shows the system biometric prompt, reporting to [callback]. */
    fun startBiometricAuthentication(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setAllowedAuthenticators(AUTHENTICATORS)
            .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo)
    }

    /** The offer to turn on biometric sign-in: "Not now" runs [onNegative], "Turn on" [onPositive], each with the dialog. */
    fun getBiometricDialog(context: Context, onNegative: (Dialog) -> Unit, onPositive: (Dialog) -> Unit): Dialog {
        val binding = DialogEnableBiometricBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.dialogEnableBiometricHeaderText.setText(R.string.enable_biometric_title)
        binding.dialogEnableBiometricMessageText.setText(R.string.enable_biometric_message)
        binding.dialogEnableBiometricNegativeButton.setText(R.string.not_now)
        binding.dialogEnableBiometricPositiveButton.setText(R.string.enable_biometric)
        binding.dialogEnableBiometricNegativeButton.setOnClickListener { onNegative(dialog) }
        binding.dialogEnableBiometricPositiveButton.setOnClickListener { onPositive(dialog) }
        return dialog
    }
}
