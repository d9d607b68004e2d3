package com.solrador.android.patient.flow.signin.view

/** What the sign-in presenter asks of its screen (SignInActivity). */
interface SignInView {
    fun showError(error: Throwable)
    fun showLoading()
    fun hideLoading()

    /** Signs in with a password the member unlocked with their fingerprint. */
    fun fillCredentials(credentials: String)
    fun showFingerprintPrompt()
    fun promptFingerprintForPassword(password: String)
    fun showDifferentFingerprintDialog()
    fun isFingerprintEnabled(): Boolean
    fun onBiometricEnabled()
    fun onSignInSuccess()
    fun onFlowDone()
    fun onPasswordSubmit()
}
