/*
 * Shows the no-existing-allergies wizard page as Compose content and turns each selection the view
 * model emits into the page's submitted answer. The view model is created with a starting state
 * passed through its creation extras. User actions reach it through process, and its actions flow
 * comes back here. Each selection is wrapped in a form, serialised to JSON and handed to the
 * hosting WizardActivity.
 */
package com.ralbevio.feature.wizard.presentation.noexistingallergiespage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.noexistingallergiespage.NoExistingAllergiesPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import flows.collectWithLifecycle
import ic.PageType
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import noallergiespage.NoExistingAllergiesState
import com.ralbevio.grandrounds.extensions.withInitialState

@AndroidEntryPoint(Fragment::class)
class NoExistingAllergiesPageFragment :
    Hilt_NoExistingAllergiesPageFragment() {
    /**
     * Supplies NoExistingAllergiesState(null, "") in the creation extras as the view model's
     * starting state, matching the assisted initialState parameter.
     */
    private val viewModel: NoExistingAllergiesPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withInitialState(NoExistingAllergiesState(null, ""))
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        NoExistingAllergiesPageContent(viewModel::process)
    }

    /**
     * Collection is tied to the view lifecycle; the cast throws ClassCastException if the host
     * activity is not a WizardActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The member's choice is the page's answer
        viewLifecycleOwner.collectWithLifecycle(viewModel.actions) { selection ->
            (requireActivity() as WizardActivity).submitPage(PageType.NO_EXISTING_ALLERGIES_PAGE, NoExistingAllergiesPageForm(selection).toJson())
        }
    }
}
