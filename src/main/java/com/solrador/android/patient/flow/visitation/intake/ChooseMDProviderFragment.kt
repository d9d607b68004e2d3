/*
 * Fills the shared provider-choosing screen with MDs. On load it either shows the provider bios
 * passed in the fragment arguments or fetches providers for the argument specialty, with fetch
 * errors sent to ErrorHandler. LiveData from the view model drives the progress dialog, the
 * provider list and options menu, and the empty state or the adapter rows. Tapping a provider logs
 * an analytics event, then opens the bio screen with the provider and the argument time.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import patient.app.core.common.util.AnalyticsProperties
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.intake.viewmodel.ChooseMDProviderViewModel
import com.solrador.android.patient.misc.AnalyticsTracker as MixpanelHelper
import com.solrador.android.patient.model.Provider
import kotlinx.android.synthetic.main.fragment_choose_provider.*

/**
 * Shows the list of MDs to choose a provider from.
 */
class ChooseMDProviderFragment : BaseChooseProviderFragment() {

    // Built on first access, with a factory that hands the base class's services to the view
    // model; ViewModelProvider keeps one instance per ViewModelStore, so it outlives view
    // recreation.
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                ChooseMDProviderViewModel(providerService, appointmentService, dataStoreHelper, sessionManager)
            }
        ).get(ChooseMDProviderViewModel::class.java)
    }

    override fun loadProviders() {
        // a time chosen on the calendar hands on the doctors who have it open
        val bios = args.providerBios
        // Passed bios take precedence, so no network fetch happens when the arguments already
        // carry providers.
        if (bios != null) viewModel.showProviders(bios) else viewModel.fetchProviders(args.specialtyId) { ErrorHandler.report(this, it) }
    }

    override fun observeViewModel() {
        viewModel.apply {
            isLoading.observe(viewLifecycleOwner) { onToggleProgressDialog(it) }
            providers.observe(viewLifecycleOwner) {
                // Cleared first so the list mirrors only the latest emission instead of
                // accumulating earlier ones.
                providerList.clear()
                providerList.addAll(it)
                refreshOptionsMenu(it)
            }
            noResults.observe(viewLifecycleOwner) {
                // On a null or empty list only the empty state is shown, and the adapter keeps
                // whatever rows it held before.
                if (it.isNullOrEmpty()) {
                    empty_state.visibility = View.VISIBLE
                } else {
                    empty_state.visibility = View.GONE
                    providersAdapter.updateProviders(it)
                }
            }
        }
    }

    override fun setupTitle() {
        chooseProviderTitle.text = getString(R.string.choose_provider)
    }

    override fun onProviderSelected(provider: Provider, position: Int) {
        // ORDER is the tapped position as text, so the third row (position 2) is logged as "2",
        // alongside the provider's display type.
        val properties = MixpanelHelper.getProperties("ORDER", "$position").apply {
            AnalyticsProperties.addProperty(this, "PROVIDER TYPE DISPLAY", provider.provider_type_display)
        }
        viewModel.track("CHOOSE DOCTOR SELECT", properties)

        // The doctor's bio, named by class name, with its createIntent's extra and the time chosen on the calendar
        // with its length (0: none)
        requireActivity().startActivity(android.content.Intent().setClassName(requireContext(), "com.solrador.android.patient.flow.shared.informational.SelectProviderForAppointmentActivity").putExtra("provider_extras", provider)
            .putExtra("selectedTime", args.timestamp).putExtra("slotLength", args.slotLength))
    }

    override fun getFlowName() = "CHOOSE DOCTOR FILTER"
}
