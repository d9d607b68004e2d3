package com.ralbevio.grandrounds.helpers

import androidx.biometric.BiometricPrompt

/** What the system biometric prompt reports back to the screen that opened it (BlockerVM). */
interface BiometricListener {
    fun authenticationSuccess(result: BiometricPrompt.AuthenticationResult)
    fun authenticationFailed(errorCode: Int, error: String)
    fun retryLimitExceeded()
}
