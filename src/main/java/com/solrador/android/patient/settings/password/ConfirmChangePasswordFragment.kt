/*
 * Lets the user type and confirm a new password, submits it with the verification token passed as
 * a navigation argument, and then finishes the host activity with a result. Injection in
 * onActivityCreated must run before setupViews, because the view model is built on first use and
 * its factory reads the injected services. Text watchers on both fields enable the save button
 * only while the confirmation has text and the view model reports the new password valid. The
 * click handler checks that the two fields match before calling the view model.
 */
package com.solrador.android.patient.settings.password

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.AppStorageHelper
import com.solrador.android.patient.settings.password.viewmodel.ConfirmChangePasswordViewModel
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import javax.inject.Inject
import kotlinx.android.synthetic.main.confirm_change_password_fragment.*

class ConfirmChangePasswordFragment : BaseFragment2() {

    override fun handlesBackPress(): Boolean =
        false

    private val navArgs: ConfirmChangePasswordFragmentArgs by navArgs()

    // Built on first access, so touching it before injection would read lateinit services that are
    // not yet set.
    private val viewModel: ConfirmChangePasswordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ConfirmChangePasswordViewModel(dependencies, profileService, memberService, accountRepository, sessionManager, storageKey)
        }).get(ConfirmChangePasswordViewModel::class.java)
    }

    // The cast throws if there is no context or the application is not a DoDApplication.
    private val storageKey by lazy { AppStorageHelper(context?.applicationContext as DoDApplication).storageKey }

    @Inject lateinit var profileService: ProfileService

    @Inject lateinit var memberService: MemberService

    @Inject lateinit var accountRepository: AccountRepository

    @Inject lateinit var sessionManager: SessionManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context?.applicationContext as DoDApplication).appComponent.inject(this)
        setupViews()
        observeProgress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.confirm_change_password_fragment, container, false)
    }

    private fun observeProgress() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })
    }

    private fun setupViews() {
        // Tells the view model whether the watched new-password field holds any text.
        new_password_requirement_list.watchField(new_password.focusView) {
            viewModel.onNewPasswordChanged(it.isNullOrEmpty().not())
        }
        new_password.setPasswordVisibility(false)
        new_password.addTextChangedAction {
            // Checked again on each new-password edit, so an empty confirmation keeps the button
            // disabled whatever the new password is.
            newPasswordSaveButton.isEnabled = (confirm_password.length > 0 && viewModel.isNewPasswordValid())
        }

        confirm_password.setPasswordVisibility(false)
        confirm_password.addTextChangedAction {
            // Clears an earlier mismatch error as soon as the user edits the confirmation.
            confirm_password.setError(null)
            newPasswordSaveButton.isEnabled = ((it?.length ?: 0) > 0 && viewModel.isNewPasswordValid())
        }

        newPasswordSaveButton.setOnClickListener {
            confirm_password.setError(null)
            // A mismatch never reaches the view model; only equal values are submitted.
            if (confirm_password.value == new_password.value) {
                viewModel.changePassword(confirm_password.value, navArgs.verificationToken, {
                    // The success callback returns RESULT_OK to the activity that launched this
                    // screen.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }) {
                    // The failure callback hands the error to the shared handler.
                    ErrorHandler.handleError(this, it)
                }
            } else {
                confirm_password.setError(R.string.both_passwords_must_match)
            }
        }

        cancel_password_button.setOnClickListener {
            // Cancelling returns RESULT_CANCELED without calling the view model.
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleBack() {
    }
}
