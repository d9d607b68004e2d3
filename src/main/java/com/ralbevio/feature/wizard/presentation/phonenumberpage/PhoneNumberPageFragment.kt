package com.ralbevio.feature.wizard.presentation.phonenumberpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.data.wizard.domain.model.phonenumberpage.PhoneNumberPageForm
import com.ralbevio.data.wizard.domain.model.phonenumberpage.PhoneNumberSubmission
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.extensions.hiltViewModels
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWithLifecycle
import ic.PageType
import phonenumber.PhoneNumberEvent
import phonenumber.PhoneNumberPageScreen
import phonenumber.PhoneNumberState
import composeview.ComposeViewFactory

/**
 * Displays the phone number page.
 */
@AndroidEntryPoint(Fragment::class)
class PhoneNumberPageFragment : Hilt_PhoneNumberPageFragment() {

    /**
     * Extras are read only on first creation, so a view model that survives a configuration change
     * keeps its current state.
     */
    // These are starting values only. Init fills pageData when a "page" entry exists and always
    // sets the support phone number.
    private val viewModel: PhoneNumberPageViewModel by hiltViewModels(PhoneNumberState(null, "", false, false, "", 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeViewFactory.create(this) {
            PhoneNumberPageScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit hands the number (or none, to enter it manually) to the wizard's host; Back goes back a page
        viewLifecycleOwner.collectWithLifecycle(viewModel.events) { event ->
            when (event) {
                PhoneNumberEvent.Submit -> {
                    val number = viewModel.stateValue.phoneNumber
                    val form = PhoneNumberPageForm(number, if (number == null) PhoneNumberSubmission.ENTER_MANUALLY else PhoneNumberSubmission.PHONE_NUMBER)
                    (requireActivity() as WizardActivity).submitPage(PageType.PHONE_NUMBER_PAGE, form.toJson())
                }
                PhoneNumberEvent.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
                is PhoneNumberEvent.PageLoaded -> Unit
            }
        }
    }
}
