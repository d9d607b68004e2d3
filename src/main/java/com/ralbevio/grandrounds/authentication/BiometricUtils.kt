package com.ralbevio.grandrounds.authentication

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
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
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setAllowedAuthenticators(AUTHENTICATORS)
            .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo)
    }
}
