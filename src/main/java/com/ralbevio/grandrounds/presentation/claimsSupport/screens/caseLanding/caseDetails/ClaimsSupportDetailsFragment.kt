/*
 * Shows a claims case's questionnaire items in a list and switches between a progress bar and that
 * list as the view model's state changes. When the view is created, it reads serviceDeliveryId
 * from the navigation arguments and asks the view model to fetch. It then collects the state flow,
 * handing each ShowDetails item list to the adapter. It also supplies page attributes naming this
 * page, its journey and its team, and makes the toolbar's navigation icon navigate up.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentClaimsSupportCaseDetailsBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.adapter.ClaimsDetailsAdapter

import flowcollect.collectWhileViewLifecycleActive as collectWhileStarted

import bindings.BindingDelegate
import bindings.BindingFragment
import dagger.hilt.android.AndroidEntryPoint

import performance.PageAttributesProvider

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ClaimsSupportDetailsFragment: Hilt_ClaimsSupportDetailsFragment(), BindingFragment<FragmentClaimsSupportCaseDetailsBinding> by BindingDelegate(), PageAttributesProvider {

    private val viewModel by hiltViewModels<ClaimsSupportCaseDetailsViewModel>()

    private val args by navArgs<ClaimsSupportDetailsFragmentArgs>()

    val tagText: String get() = TAG

    /**
     * Built anew on every read from the same constant values.
     */
    override val pageAttributes: PageAttributes get() {
        return PageAttributes(
            pageName = "Claims Support Details",
            journey = EssentialJourney.INSURANCE_UNDERSTANDING,
            team = IHTeam.INSURANCE_UNDERSTANDING
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClaimsSupportCaseDetailsBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching before the collector is attached loses nothing, because the state flow keeps
        // its latest value and hands it to the new collector. This runs on every view creation, so
        // coming back to the fragment reloads the data.
        viewModel.fetchAndDisplayDetailsPage(args.serviceDeliveryId)
        initObservers()
    }

    private fun initObservers() {
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // A new adapter is made for each view and attached before collection starts, so the
            // first ShowDetails already has a list to fill.
            val claimsDetailsAdapter = ClaimsDetailsAdapter()
            rvClaimsDetails.adapter = claimsDetailsAdapter
            collectWhileStarted(viewModel.viewState) { state ->
                when (state) {
                    is ClaimsSupportCaseDetailsViewModel.ViewState.ShowDetails -> {
                        handleProgressBar(isLoading = false)
                        claimsDetailsAdapter.submitList(state.data.items)
                    }
                    is ClaimsSupportCaseDetailsViewModel.ViewState.Error -> handleProgressBar(isLoading = false)
                    ClaimsSupportCaseDetailsViewModel.ViewState.Loading -> handleProgressBar(isLoading = true)
                }
            }
        }
    }

    /**
     * Keeps the list and the progress bar mutually exclusive: true hides the list and shows the
     * progress bar, and false does the reverse.
     */
    private fun handleProgressBar(isLoading: Boolean) {
        binding.apply {
            rvClaimsDetails.isVisible = !isLoading
            progressBar.isVisible = isLoading
        }
    }

    companion object {
        private const val TAG = "Claims Support Case Details"
    }
}
