/*
 * Login screen that checks the email and password on the device and then hands sign-in to
 * SignInPresenter, which reports back through the SignInView methods. An optional fingerprint path
 * shows a toggle only when biometrics are available. It uses two prompts: showFingerprintPrompt
 * for signing in, and promptFingerprintForPassword, which passes a password to the presenter once
 * authentication succeeds. The presenter is lazy and reads lateinit injected fields, so onCreate
 * injects before init(), which may create it. Every exit runs through the open finishSignIn, which
 * subclasses can override.
 */
package com.solrador.android.patient.flow.signin.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.biometric.BiometricPrompt
import com.solrador.android.patient.misc.ErrorHandler
import app.shared.android.core.presentation.signin.presenter.SignInPresenter
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.misc.RemoteConfig
import app.shared.android.core.util.analytics.AppsFlyerEvents
import com.solrador.android.util.bindView
import com.appsflyer.AppsFlyerLib
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AppStorageHelper
import com.solrador.android.patient.misc.BiometricHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.FingerprintMismatchDialog
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontSwitch
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * A login screen
 */
open class SignInActivity :
        ProgressDialogHelper(),
        View.OnClickListener,
        View.OnFocusChangeListener,
        SignInView,
        FingerprintMismatchDialog.Listener {
    private val signUpView: CustomFontTextView by bindView(R.id.toolbar_button)
    private val forgotPasswordView: CustomFontTextView by bindView(R.id.forgot_password_view)
    private val emailLayout: DoDEmailLayout by bindView(R.id.emailAddressLayout)
    private val passwordLayout: DodPasswordLayout by bindView(R.id.passwordLayout)
    private val signInButton: CustomFontButton by bindView(R.id.sign_in_button)
    private val fingerPrintToggle: CustomFontSwitch by bindView(R.id.fingerprint_toggle)
    private val ssoSigninView: CustomFontTextView by bindView(R.id.sso_signin)

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @JvmField @Inject var mixpanel: MixpanelAPI? = null
    @Inject lateinit var biometricHelper: BiometricHelper
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var accountRepository: AccountRepository

    /**
     * Loaded from app storage on first access, which happens when the presenter is built.
     */
    val username: String by lazy {
        val application = applicationContext as DoDApplication
        AppStorageHelper(application).loadUsername()
    }

    /**
     * Built on first use, such as in setupBiometrics or a click; any use before injection in
     * onCreate would throw on the lateinit fields.
     */
    private val signInPresenter by lazy {
        SignInPresenter(
                this,
                sessionManager,
                mixpanel,
                dataStoreHelper,
                biometricHelper,
                accountRepository,
                memberRepository,
                username
        )
    }

    private fun loadSavedEmail() {
        emailLayout.setText(sessionManager.getSavedEmail())
        emailLayout.addInputLayoutWatcher()
        // The focus listener only feeds the analytics event in onFocusChange.
        emailLayout.focusView?.onFocusChangeListener = this
    }

    private fun setupBiometrics() {
        // When biometrics are unavailable, the toggle is hidden and setupBiometrics does not call
        // presenter.initialize().
        if (!biometricHelper.isAvailable(this)) {
            fingerPrintToggle.visibility = View.GONE
        } else {
            signInPresenter.initialize()
            fingerPrintToggle.isChecked = signInPresenter.fingerprintSaved()
            // The listener is attached after the initial isChecked is set, so syncing the saved
            // state does not write the preference again.
            fingerPrintToggle.setOnCheckedChangeListener { _, isChecked ->
                dataStoreHelper.setFingerprintEnabled(isChecked)
                signInPresenter.saveFingerprintPreference(isChecked)
            }
        }
    }

    /**
     * Both fields are always checked with no early return, so all errors show at once; an empty
     * email plus a 5-character password shows two errors and sends nothing.
     */
    private fun attemptSignIn(isFromFingerPrint: Boolean) {

        // Store values at the time of the login attempt.
        val email = emailLayout.value
        val passwordValue = passwordLayout.value

        var cancel = false

        // Check for a valid password.
        if (TextUtils.isEmpty(passwordValue)) {
            passwordLayout.setError(R.string.error_empty_password)
            cancel = true
        } else if (passwordValue.length < 8) {
            passwordLayout.setError(R.string.password_min_length_error)
            cancel = true
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            emailLayout.setError(R.string.error_empty_email)
            cancel = true
        } else if (!emailLayout.isValid()) {
            emailLayout.setError(R.string.error_invalid_email)
            cancel = true
        }

        // Any single failed check blocks the request; otherwise the stored username and the
        // current biometric availability are read fresh on each attempt.
        if (!cancel) {
            val storedUsername = signInPresenter.storedUsername()
            signInPresenter.signIn(
                    email,
                    passwordValue,
                    storedUsername,
                    isFromFingerPrint,
                    biometricHelper.isAvailable(this)
            )
        }
    }

    private fun updateSsoVisibility() {
        // Read once during init, so a later change to the SSO setting is not reflected until the
        // activity is created again.
        if (dataStoreHelper.isSsoEnabled()) {
            ssoSigninView.visibility = View.VISIBLE
        } else {
            ssoSigninView.visibility = View.GONE
        }
    }

    private fun setupPasswordField() {
        passwordLayout.addInputLayoutWatcher()
        passwordLayout.focusView?.onFocusChangeListener = this
    }

    private fun setupSignUp() {
        signUpView.setText(R.string.sign_up)
        signUpView.setOnClickListener(this)
    }

    /**
     * setupBiometrics runs after the email and password fields are set up, and it may be the first
     * thing to create the presenter.
     */
    private fun init() {
        setupSignUp()
        loadSavedEmail()
        setupPasswordField()
        setupBiometrics()
        updateSsoVisibility()
        forgotPasswordView.setOnClickListener(this)
        signInButton.setOnClickListener(this)
        ssoSigninView.setOnClickListener(this)
        // Fetches remote config while the screen is open, passing the possibly null Mixpanel
        // instance through.
        remoteConfig.fetchConfig(mixpanel)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The toolbar button opens support and logs the tap through the presenter.
            R.id.toolbar_button -> {
                Navigator.openSupport(this)
                signInPresenter.onSupportTapped()
            }

            R.id.forgot_password_view -> Navigator.openRecoverPassword(this)
            // false marks this as a manual attempt, not one started from a fingerprint.
            R.id.sign_in_button -> attemptSignIn(false)
            R.id.sso_signin -> Navigator.openSsoSignIn(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_sign_in)
        val application = applicationContext as DoDApplication
        // Must come before init(), which reads the injected fields.
        application.appComponent.inject(this)
        init()
    }

    /**
     * Errors are passed to ErrorHandler's reporter rather than shown in a local dialog.
     */
    override fun showError(error: Throwable) {
        ErrorHandler.ErrorReporter.report(this, error)
    }

    override fun showLoading() {
        onToggleProgressDialog(true)
    }

    override fun hideLoading() {
        onToggleProgressDialog(false)
    }

    /**
     * Puts the credentials into the password field and runs the same checks with
     * isFromFingerPrint=true; if the saved email is invalid, no request is sent.
     */
    override fun fillCredentials(credentials: String) {
        passwordLayout.setText(credentials)
        attemptSignIn(true)
    }

    /**
     * Closing the fingerprint-mismatch dialog still ends the sign-in flow.
     */
    override fun onDismissed() {
        finishSignIn()
    }

    override fun showFingerprintPrompt() {
        val translatedTitle = getString(R.string.action_sign_in)
        val translatedDescription = getString(R.string.fingerprint_description)
        val translatedButtonText = getString(R.string.fingerprint_password)
        biometricHelper.authenticate(this, translatedTitle, translatedDescription, translatedButtonText, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                when (errorCode) {
                    // A cancel only logs the event and leaves the form open for manual entry;
                    // other error codes are ignored.
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED ->
                        signInPresenter.logBiometricEvent("CANCELLED")
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Called for each attempt that is not recognized, and logged as a failure.
                signInPresenter.logBiometricEvent("FAILURE")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Success is handed to the presenter, which decides what comes next.
                signInPresenter.onFingerprintSuccess()
            }
        })
    }

    /**
     * Marks the toggle as on to match the new state, then leaves the screen.
     */
    override fun onBiometricEnabled() {
        fingerPrintToggle.isChecked = true
        finishSignIn()
    }

    override fun showDifferentFingerprintDialog() {
        FingerprintMismatchDialog(this).show(supportFragmentManager, "DIFFERENT_FINGERPRINT_DIALOG")
    }

    override fun onFlowDone() {
        finishSignIn()
    }

    override fun onSignInSuccess() {
        // The presenter's success handling runs before the screen is closed.
        signInPresenter.handleSignInSuccess()
        finishSignIn()
    }

    override fun isFingerprintEnabled(): Boolean {
        // The presenter reads the toggle's current state through this method.
        return fingerPrintToggle.isChecked
    }

    override fun promptFingerprintForPassword(password: String) {
        val translatedTitle = getString(R.string.action_sign_in)
        val translatedDescription = getString(R.string.fingerprint_description)
        // Unlike the sign-in prompt, the negative button here reads "cancel", and cancelling ends
        // the flow.
        val translatedButtonText = getString(R.string.cancel)
        biometricHelper.authenticate(this, translatedTitle, translatedDescription, translatedButtonText, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED -> {
                        signInPresenter.logBiometricEvent("CANCELLED")
                        // Leaves the screen without enabling the fingerprint.
                        finishSignIn()
                    }
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                signInPresenter.logBiometricEvent("FAILURE")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The password passed to this method is only sent to the presenter after the
                // fingerprint is verified.
                signInPresenter.signInWithFingerprint(password)
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Both the email and password fields use this listener, so each time either gains focus it
        // sends a separate AppsFlyer event.
        if (hasFocus) {
            val event = AppsFlyerEvents.create("signin_field_touch")
            AppsFlyerLib.getInstance().trackEvent(this, event, null)
        }
    }

    open fun finishSignIn() {
        // The base flow navigates back and finishes; DeeplinkSigninActivity overrides this to
        // return RESULT_OK instead.
        Navigator.navigateBack(this)
        finish()
    }

    override fun onPasswordSubmit() {
        // Sends the current password text to the presenter without the length checks that
        // attemptSignIn applies.
        signInPresenter.submitPassword(passwordLayout.value)
    }
}
