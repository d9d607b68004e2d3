package com.solrador.android.patient.flow.signin.view

/** What RecoverPasswordPresenter tells the password-recovery screen. */
interface RecoverPasswordView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: Throwable)
    fun showRecoverySent(email: String)
}
