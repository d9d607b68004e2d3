/*
 * Registers a new account from an email, password and date-of-birth form, then sends the member
 * home and closes the host activity. Dependencies are injected in onViewCreated, so the register
 * button can only reach createAccount after injection. createAccount checks all three fields and
 * then the terms box, and only then starts accountRepository.register on the io scheduler,
 * observing on the main thread. The subscription is kept in request so onDestroyView can dispose
 * it.
 */
package com.solrador.android.patient.flow.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Creating an account: email, a password with upper and lower case letters and a number (8
 * characters or more), date of birth, and the terms, which must be accepted. The account is made
 * (member.register), the member signed in and taken home.
 */
class CreateAccountFragment : BaseFragment2() {

    /**
     * Set by the inject call in onViewCreated; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    @JvmField
    var tracker: MixpanelAPI? = null

    /**
     * Held only so onDestroyView can dispose an unfinished registration.
     */
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_create_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as DoDApplication).appComponent.inject(this)
        view.findViewById<DoDDobInputLayout>(R.id.dobLayout).fragmentManager = childFragmentManager
        view.findViewById<View>(R.id.terms_text).setOnClickListener {
            Navigator.openWebPage(requireContext(), getString(R.string.create_account_terms_title), getString(R.string.create_account_terms_url))
        }
        view.findViewById<Button>(R.id.email_register_button).setOnClickListener { createAccount(view) }
    }

    /**
     * All three field checks run before returning, so each invalid field shows its own error
     * together with the others.
     */
    private fun createAccount(view: View) {
        val emailLayout = view.findViewById<DoDEmailLayout>(R.id.emailAddressLayout)
        val passwordLayout = view.findViewById<DodPasswordLayout>(R.id.passwordLayout)
        val dobLayout = view.findViewById<DoDDobInputLayout>(R.id.dobLayout)
        val email = emailLayout.value
        val password = passwordLayout.value
        val dob = dobLayout.getFormattedDate()
        var valid = true
        if (!emailLayout.isValid()) {
            emailLayout.setError(R.string.error_invalid_email)
            valid = false
        }
        // For example, "Passw0rd" passes; "password1" fails because it has no capital letter, and
        // "Pass w0rd" fails because it contains a space.
        if (!PASSWORD_RULE.matches(password)) {
            passwordLayout.setError(R.string.create_account_password_rule)
            valid = false
        }
        if (dob.isEmpty()) {
            dobLayout.setError(R.string.create_account_dob_required)
            valid = false
        }
        if (!valid) return
        // The terms are checked only once the fields are valid, so the dialog never appears on top
        // of field errors.
        if (!view.findViewById<CheckBox>(R.id.terms_checkbox).isChecked) {
            Dialogs.create(requireContext(), R.string.create_account_terms_title)
                .setMessage(R.string.create_account_accept_terms)
                .setPositiveButton(R.string.ok_label)
                .show()
            return
        }
        // Both the success and the error branches switch the dialog off again.
        onToggleProgressDialog(true)
        request = accountRepository.register(email, password, dob)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onToggleProgressDialog(false)
                AnalyticsTracker.track(tracker, "CREATE ACCOUNT", AnalyticsTracker.getAction("CREATE"))
                // The activity is finished after going home, so Back does not return to the
                // filled-in form.
                Navigator.returnToHome(requireContext())
                requireActivity().finish()
            }, {
                onToggleProgressDialog(false)
                ErrorHandler.showError(this, it)
            })
    }

    override fun onDestroyView() {
        // Disposing here stops the callbacks, which call requireContext and requireActivity, from
        // running after the view is gone.
        request?.dispose()
        super.onDestroyView()
    }

    private companion object {
        /**
         * The lookaheads require a digit, a lowercase letter and an uppercase letter; \S+$ bans
         * any whitespace, and .{8,} sets a minimum length of 8.
         */
        val PASSWORD_RULE = Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")
    }
}
