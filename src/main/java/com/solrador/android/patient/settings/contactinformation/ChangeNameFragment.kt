/*
 * Lets the user edit their first and last name. The two input fields are pre-filled from the
 * account repository, and the save button hands the entered values to the view model. The view
 * model's validation stream marks empty fields as required. Dependencies are injected in
 * onActivityCreated before the lazy view model or the views are touched, since both read the
 * injected repository. A successful update navigates to a prompt screen carrying a success
 * message, and failures go to the shared error reporter.
 */
package com.solrador.android.patient.settings.contactinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.settings.contactinformation.viewmodel.ChangeNameViewModel
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDInputLayout
import javax.inject.Inject
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.ProfileService

class ChangeNameFragment : BaseFragment2() {

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Built lazily so the factory runs only after injection has set accountRepository and
     * profileService; creating it earlier would read an uninitialised lateinit field and throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { ChangeNameViewModel(dependencies, accountRepository, profileService) })
            .get(ChangeNameViewModel::class.java)
    }

    /**
     * Returning false, together with the empty handleBack below, leaves back navigation on this
     * screen to the host.
     */
    override fun handlesBackPress(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_name, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (context?.applicationContext as DoDApplication).appComponent.inject(this)

        // Injection on the line above must run first, because setupViews reads accountRepository
        // and its click handler uses the lazy view model.
        setupViews()
        observeValidation()
    }

    override fun handleBack() {
        // This screen does not handle back navigation itself.
    }

    private fun setupViews() {

        requireView().findViewById<DoDInputLayout>(ViewIds.firstNameInput).apply {
            text = accountRepository.getFirstName()
            addInputLayoutWatcher()
        }

        requireView().findViewById<DoDInputLayout>(ViewIds.lastNameInput).apply {
            text = accountRepository.getLastName()
            addInputLayoutWatcher()
        }

        requireView().findViewById<CustomFontButton>(ViewIds.saveNameButton).setOnClickListener {

            // Both field values are read when save is tapped rather than captured during setup, so
            // any edits made after the screen opened are the ones sent.
            viewModel.updateName(requireView().findViewById<DoDInputLayout>(ViewIds.firstNameInput).value,
                requireView().findViewById<DoDInputLayout>(ViewIds.lastNameInput).value,
                {
                    findNavController().navigate(
                        ProfilePromptFragment.actionWithMessage(getString(R.string.successfully_updated_name)))
                },
                { ErrorReporter.handleError(this, it) })
        }
    }

    private fun observeValidation() {
        // Observed with the view lifecycle so the callback stops once the view is destroyed; each
        // emitted pair is destructured into first and last name, so ("", "Smith") sets the
        // required error only on the first-name field.
        viewModel.validationErrors().observe(viewLifecycleOwner) { (first, second) ->
            if (first.isNullOrEmpty()) {
                requireView().findViewById<DoDInputLayout>(ViewIds.firstNameInput).setError(R.string.required_field)
            }

            if (second.isNullOrEmpty()) {
                requireView().findViewById<DoDInputLayout>(ViewIds.lastNameInput).setError(R.string.required_field)
            }
        }
    }


}
