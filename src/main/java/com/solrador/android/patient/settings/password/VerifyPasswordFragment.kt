/*
 * Asks the user to enter their current password. Once the view model accepts it, the code clears
 * the stored password-verification flag and navigates onward with the value the view model
 * returns. The subheading wording depends on the host activity: the email noun for
 * ContactInformationActivity and the password noun otherwise. Text edits set the view model's
 * passwordEntered flag, and observing that flag enables the submit button, so the field and the
 * button interact only through the view model. A failed verification shows its message as an error
 * on the password field.
 */
package com.solrador.android.patient.settings.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.settings.contactinformation.ContactInformationActivity
import com.solrador.android.patient.settings.password.viewmodel.VerifyPasswordViewModel
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_verify_password.*

/**
 * Simple fragment for verifying the user's password.
 */
class VerifyPasswordFragment : BaseFragment2() {

    @Inject lateinit var accountRepository: AccountRepository

    @Inject lateinit var profileService: ProfileService

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    // Built lazily because profileService is injected only in onActivityCreated.
    private val viewModel: VerifyPasswordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { VerifyPasswordViewModel(dependencies, profileService) }).get(VerifyPasswordViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = context?.applicationContext as DoDApplication
        application.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_password, container, false)

    }

    // Back presses are handled here only inside ContactInformationActivity, where handleBack
    // returns to the contact information destination.
    override fun handlesBackPress(): Boolean
        {
            return requireActivity() is ContactInformationActivity
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the subheading, listeners and observers are set again each time
        // the fragment returns to the foreground.
        setupPasswordScreen()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner, Observer {
                onToggleProgressDialog(it)
            })
            passwordEntered.observe(viewLifecycleOwner, Observer {
                passwordSubmitButton.isEnabled = it
            })
        }
    }

    private fun setupPasswordScreen() {
        // Compares simple class names, so any activity whose class is named
        // ContactInformationActivity gets the email wording.
        val noun = if (requireActivity().javaClass.simpleName == ContactInformationActivity::class.java.simpleName) getString(R.string.email) else getString(R.string.text_password)
        val text = noun.lowercase()
        verifyPasswordBody.text = getString(R.string.verify_password_subheading, text)

        passwordSubmitButton.setOnClickListener {
            // The account email is trimmed of surrounding whitespace. The files directory is null
            // if the fragment has no context.
            viewModel.verifyPassword(context?.filesDir, password_edit_view.value, accountRepository.email?.trim(), {
                // Cleared only on success, so a failed attempt leaves verification still required.
                dataStoreHelper.setPasswordVerificationRequired(false)
                // The value from the success callback becomes the argument of the
                // password-verified action.
                findNavController().navigate(VerifyPasswordFragmentDirections.actionPasswordVerified(it))
            }, {
                password_edit_view.setError(ErrorHandler.getErrorMessage(requireActivity(), it))
            })

        }

        with(password_edit_view) {
            setPasswordVisibility(false)
            addTextChangedAction {
                // Null or empty text disables the submit button through the passwordEntered
                // observer.
                viewModel.passwordEntered.value = it.isNullOrEmpty().not()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleBack() {
        findNavController().navigate(R.id.contactInformation)
    }
}
