/*
 * Lets the user change their email: the field is prefilled from AccountRepository, and the Save
 * button validates the input before passing it, with the navigation argument source, to
 * ChangeEmailViewModel. saveEmail takes three callbacks: one for success, one for a field error
 * that carries a string resource id, and one for a general error that is reported through
 * ErrorReporter and tracked. On success the screen either moves to the success destination inside
 * ContactInformationActivity or finishes the host activity with RESULT_OK. Injection in
 * onActivityCreated comes before every read of the lazy view model, whose factory captures
 * profileService and accountRepository.
 */
package com.solrador.android.patient.settings.contactinformation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.misc.mixpanelProps
import com.solrador.android.patient.settings.contactinformation.viewmodel.ChangeEmailViewModel
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import javax.inject.Inject

class ChangeEmailFragment: BaseFragment2() {
    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * The arguments are parsed only when value is read, which happens on a Save click.
     */
    private val navArgsLazy = navArgs<ChangeEmailFragmentArgs>()

    private val viewModelLazy: Lazy<ChangeEmailViewModel> = lazy {
        ViewModelProvider(this, ViewModelFactory {
            ChangeEmailViewModel(dependencies, profileService, accountRepository)
        }).get(ChangeEmailViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context?.applicationContext as DoDApplication).appComponent.inject(this)
        // Runs after injection because it reads accountRepository.email to prefill the field.
        setupSaveButton()
        observeLoading()
        viewModelLazy.value.trackMixpanel("UPDATE EMAIL")
    }

    override fun handleBack() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handlesBackPress(): Boolean = false

    private fun observeLoading() {
        viewModelLazy.value.loading.observe(viewLifecycleOwner) { onToggleProgressDialog(it) }
    }

    private fun setupSaveButton() {
        requireView().findViewById<DoDEmailLayout>(R.id.change_email_input).setText(accountRepository.email)

        val rootView = requireView()
        rootView.findViewById<CustomFontButton>(R.id.change_email_save_button).setOnClickListener {
            val emailLayout = rootView.findViewById<DoDEmailLayout>(R.id.change_email_input)

            // Invalid input never reaches the view model; it only gets the generic invalid-email
            // error below.
            if (emailLayout.isValid()) {
                viewModelLazy.value.saveEmail(emailLayout.value, navArgsLazy.value.source, {
                    viewModelLazy.value.trackAction("UPDATE EMAIL ACTION", "SAVE")
                    val activity = requireActivity()
                    // Within the contact information flow show the success screen, otherwise return to the caller
                    if (activity is ContactInformationActivity) {
                        findNavController().navigate(ChangeEmailDirections.toSuccess(getString(R.string.successfully_updated_email)))
                    } else {
                        // Reports success to the activity that started the host, then closes the
                        // host instead of navigating.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }, {
                    // This callback receives a string resource id, which is resolved here before
                    // it is shown on the field.
                    emailLayout.setError(getString(it))
                }, {
                    // handleError returns the message it reports, and that message is sent as the
                    // ERROR property of the tracked error event.
                    val errorMessage = ErrorReporter.handleError(this, it)
                    viewModelLazy.value.trackError("UPDATE EMAIL ERROR", mixpanelProps("ERROR", errorMessage))
                })
            } else {
                emailLayout.setError(R.string.error_invalid_email)
            }
        }
    }

}
