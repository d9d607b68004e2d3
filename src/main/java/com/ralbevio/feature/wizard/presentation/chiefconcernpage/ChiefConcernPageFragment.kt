/*
 * Hosts the chief concern picker as a Compose view and forwards its outcome to the wizard. The
 * view model drives the composable, and this fragment only listens to its events for the view's
 * lifetime. ChiefConcernPageLoaded triggers a search with the current text so the visible list is
 * filled. ChiefConcernSubmitted sends the chosen concern's id to WizardActivity.
 */
package com.ralbevio.feature.wizard.presentation.chiefconcernpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import chiefconcernpage.ChiefConcernPageLoaded
import chiefconcernpage.ChiefConcernPageState
import chiefconcernpage.ChiefConcernSubmitted
import chiefconcernpage.SearchTextChanged
import com.ralbevio.data.wizard.domain.model.chiefconcernpage.ChiefConcernPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import flows.collectWithLifecycle
import ic.PageType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ChiefConcernPageFragment : Hilt_ChiefConcernPageFragment() {

    /**
     * Starts with no page data, an empty list and empty search text, and the list stays empty
     * until the first SearchTextChanged is processed.
     */
    private val viewModel: ChiefConcernPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChiefConcernPageViewModel.Factory> { factory ->
                factory.create(ChiefConcernPageState(null, emptyList(), ""))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            ChiefConcernPage(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are collected with viewLifecycleOwner, so collection follows the view rather than
        // the fragment. On first load the stored text is "", so the search fills the list with
        // every concern from the page data.
        super.onViewCreated(view, savedInstanceState)
        // The loaded page shows all its concerns; the one picked is the page's answer
        viewLifecycleOwner.collectWithLifecycle(viewModel.events) { event ->
            when (event) {
                is ChiefConcernPageLoaded -> viewModel.process(SearchTextChanged(viewModel.stateValue.searchText))
                is ChiefConcernSubmitted -> (requireActivity() as WizardActivity).submitPage(
                    PageType.CHIEF_CONCERN_PAGE, ChiefConcernPageForm(event.chiefConcern.id).toJson(),
                )
            }
        }
    }
}
