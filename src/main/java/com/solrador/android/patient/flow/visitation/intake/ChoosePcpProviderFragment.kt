/*
 * Fills the shared provider-choosing screen with primary care providers, fetched without any
 * specialty filter. Progress, list and options menu updates mirror the MD screen. The empty result
 * case reuses the shared empty-state view, swapping in PCP-specific texts and relabeling its
 * button. Each list emission is logged to analytics, as empty or with its size. The button opens
 * primary care info, and tapping a provider opens its bio.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.solrador.android.patient.misc.ErrorHandler
import common.core.app.base.viewmodel.FactoryProvider
import common.core.app.base.viewmodel.FragmentOwnerProvider
import common.core.app.base.viewmodel.LazyViewModel
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.viewmodel.ChoosePcpProviderViewModel
import com.solrador.android.patient.misc.AnalyticsTracker as MixpanelHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import kotlinx.android.synthetic.main.fragment_choose_provider.*

/**
 * Shows the list of PCPs to choose a primary care provider from.
 */
class ChoosePcpProviderFragment : BaseChooseProviderFragment() {

    // The view model is stored in the ViewModelStore returned by
    // FragmentOwnerProvider(this).owner, so its lifetime follows that owner. LazyViewModel wraps
    // the lazy from createViewModelLazy, and the factory passes in the provider service and
    // account repository.
    private val viewModel: ChoosePcpProviderViewModel by LazyViewModel(
        createViewModelLazy(
            ChoosePcpProviderViewModel::class,
            { FragmentOwnerProvider(this).owner.viewModelStore },
            factoryProducer = FactoryProvider { ChoosePcpProviderViewModel(providerService, accountRepository) }
        )
    )

    override fun loadProviders() {
        viewModel.fetchProviders { ErrorHandler.report(this, it) }
    }

    override fun observeViewModel() {
        viewModel.apply {
            isLoading.observe(viewLifecycleOwner) { onToggleProgressDialog(it) }
            providers.observe(viewLifecycleOwner) {
                providerList.clear()
                providerList.addAll(it)
                refreshOptionsMenu(it)
            }
            noResults.observe(viewLifecycleOwner) {
                // Null and empty lists are handled alike; the adapter is left untouched in this
                // branch.
                if (it.isNullOrEmpty()) {
                    emptyStateView.apply {
                        visibility = View.VISIBLE
                        // The header, body and button texts are rewritten on every empty emission,
                        // so they stay PCP-specific even though the view is shared with other
                        // screens.
                        findViewById<CustomFontTextView>(R.id.reset_filters_header_textview).text =
                            getString(R.string.no_primary_care_providers_available_heading)
                        findViewById<CustomFontTextView>(R.id.reset_filters_body_textview).text =
                            getString(R.string.no_primary_care_providers_available_body)
                        findViewById<CustomFontButton>(R.id.reset_filters).text =
                            getString(R.string.get_care)
                        // Logged once per empty emission, so repeated empty results log repeated
                        // events.
                        viewModel.track("CHANGE PCP NO RESULTS", MixpanelHelper.getProperties("FLOW", ""))
                    }
                } else {
                    emptyStateView.visibility = View.GONE
                    providersAdapter.updateProviders(it)
                    // TOTAL RESULTS is the list size as text, so 12 providers are logged as "12".
                    viewModel.track(
                        "CHANGE PCP LIST",
                        MixpanelHelper.getProperties("TOTAL RESULTS", it.size.toString())
                    )
                }
            }
        }
    }

    override fun setupTitle() {
        chooseProviderTitle.text = getString(R.string.screen_title_choose_primary_doctor)
        // The listener is attached here rather than in the empty branch, so the button opens
        // primary care info whatever its current label.
        emptyStateView.findViewById<CustomFontButton>(R.id.reset_filters).setOnClickListener {
            Navigator.openPrimaryCareInfo(requireContext())
        }
    }

    override fun onProviderSelected(provider: Provider, position: Int) {
        // Two events are sent in order, the bio view first and then the selection with its row
        // position, before navigation.
        viewModel.track("PCP BIO", null)
        viewModel.track("CHANGE PCP SELECT", MixpanelHelper.getProperties("ORDER", position.toString()))
        // The provider and the value 10300 are handed to Navigator unchanged.
        Navigator.openProviderBio(requireContext(), provider, 10300)
    }

    override fun getFlowName() = "CHANGE PCP FILTER"
}
