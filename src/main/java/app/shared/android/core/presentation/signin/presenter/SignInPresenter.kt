package app.shared.android.core.presentation.signin.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.signin.view.SignInView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.BiometricHelper
import com.solrador.android.patient.repository.MemberRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Signs a member in with their email and password (member.login), and keeps the password behind
 * the member's fingerprint when they turn that on: a later sign-in then only asks for the
 * fingerprint. The fingerprint unlocks one account, the one kept with it ([username]).
 */
class SignInPresenter(
    private val view: SignInView,
    private val sessionManager: SessionManager,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val biometricHelper: BiometricHelper,
    private val accountRepository: AccountRepository,
    private val memberRepository: MemberRepository,
    private val username: String
) {
    /** Offers the fingerprint at once when it unlocks a kept password. */
    fun initialize() {
        if (fingerprintSaved()) view.showFingerprintPrompt()
    }

    fun fingerprintSaved(): Boolean =
        dataStoreHelper.isFingerprintEnabled() && !dataStoreHelper.getFingerprintPassword().isNullOrEmpty()

    /** Turning the fingerprint off forgets the password kept behind it. */
    fun saveFingerprintPreference(enabled: Boolean) {
        if (!enabled) dataStoreHelper.setFingerprintCredentials(null, null)
        AnalyticsTracker.track(mixpanel, "BIOMETRIC TOGGLE", AnalyticsTracker.getProperty("ENABLED", enabled.toString()))
    }

    /** The account the fingerprint unlocks, else the last one signed in on this device. */
    fun storedUsername(): String = dataStoreHelper.getFingerprintUsername() ?: username

    fun signIn(email: String, password: String, storedUsername: String, isFromFingerPrint: Boolean, biometricAvailable: Boolean) {
        view.showLoading()
        accountRepository.login(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                dataStoreHelper.setSignInToken(it.user_uuid)
                when {
                    isFromFingerPrint || !biometricAvailable || !view.isFingerprintEnabled() -> view.onSignInSuccess()
                    // The fingerprint keeps another account's password: it is not moved silently.
                    fingerprintSaved() && !storedUsername.equals(email, ignoreCase = true) -> view.showDifferentFingerprintDialog()
                    fingerprintSaved() -> view.onSignInSuccess()
                    else -> view.promptFingerprintForPassword(password)
                }
            }, {
                view.hideLoading()
                AnalyticsTracker.track(mixpanel, "SIGN IN FAILED", null)
                view.showError(it)
            })
    }

    /** The fingerprint matched: sign in with the password it keeps. */
    fun onFingerprintSuccess() {
        logBiometricEvent("SUCCESS")
        dataStoreHelper.getFingerprintPassword()?.let { view.fillCredentials(it) }
    }

    /** The member confirmed with their fingerprint that it should keep [password] for this account. */
    fun signInWithFingerprint(password: String) {
        dataStoreHelper.setFingerprintCredentials(sessionManager.email(), password)
        dataStoreHelper.setFingerprintEnabled(true)
        logBiometricEvent("ENABLED")
        view.onBiometricEnabled()
    }

    /** The password typed after being told that the fingerprint keeps another account's. */
    fun submitPassword(password: String) {
        if (password.isEmpty()) view.onFlowDone() else view.promptFingerprintForPassword(password)
    }

    fun handleSignInSuccess() {
        AnalyticsTracker.track(mixpanel, "SIGN IN", AnalyticsTracker.getProperty("METHOD", "PASSWORD"))
        mixpanel?.identify(sessionManager.uuid)
    }

    fun logBiometricEvent(result: String) {
        AnalyticsTracker.track(mixpanel, "BIOMETRIC SIGN IN", AnalyticsTracker.getProperty("RESULT", result))
    }

    fun onSupportTapped() {
        AnalyticsTracker.track(mixpanel, "SIGN IN", AnalyticsTracker.getAction("SUPPORT"))
    }
}
