/*
 * Behavioral health version of the provider chooser. It builds a ChooseProviderViewModel from the
 * injected services and loads providers for the visit modality and visitation type given in the
 * navigation arguments. The view model's providers fill the base list used by the filter dialog,
 * and its remoteProviders fill the adapter. A null or empty result records an analytics event and
 * shows a dialog that leaves the flow. Choosing a provider tracks its list position and opens that
 * provider.
 */
package com.solrador.android.patient.flow.visitation.intake

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import patient.app.core.common.util.AnalyticsProperties
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.intake.viewmodel.ChooseProviderViewModel
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs
import kotlinx.android.synthetic.main.fragment_choose_provider.*

class ChooseBHProviderFragment : BaseChooseProviderFragment() {
    override fun getFlowName(): String {
        return "CHOOSE DOCTOR FILTER"
    }

    // Created lazily on first use, which happens in observeViewModel after injection has run.
    private val viewModel: ChooseProviderViewModel by lazy {
        ViewModelProvider(this,
            ViewModelFactory {
                ChooseProviderViewModel(
                    mixpanel,
                    appointmentService,
                    dataStoreHelper,
                    sessionManager
                )
            }).get(ChooseProviderViewModel::class.java)
    }

    override fun loadProviders() {
        // Load failures go to ErrorHandler with this fragment.
        viewModel.loadProviders(args.visitModality, args.visitationType) {
            ErrorHandler.handleError(this@ChooseBHProviderFragment, it)
        }
    }

    override fun observeViewModel() {
        // Shows or hides the progress dialog as the view model reports loading state.
        viewModel.progressDialog.observe(viewLifecycleOwner, Observer { show ->
            onToggleProgressDialog(show)
        })

        // Replaces the base list rather than appending, so repeated emissions do not pile up
        // duplicates.
        viewModel.providers.observe(viewLifecycleOwner, Observer { providerArr ->
            providers.clear()
            providers.addAll(providerArr)
            refreshOptionsMenu(providerArr)
        })

        viewModel.remoteProviders.observe(viewLifecycleOwner, Observer { data ->
            if (!data.isNullOrEmpty()) {
                // Non-empty results go straight to the adapter.
                providersAdapter.setRemoteData(data)
            } else {
                // No behavioral health provider is available: report it and leave the flow
                val ptType = when (args.visitationType) {
                    VisitType.Psychology -> "PSYCHOLOGY"
                    else -> "PSYCHIATRY"
                }
                val props = AnalyticsTracker.getProperties("PROVIDER TYPE", ptType)
                // Adds the account's insurance and employer names to the event properties.
                AnalyticsProperties.addProperty(props, "INSURANCE", accountRepository.insuranceName())
                AnalyticsProperties.addProperty(props, "EMPLOYER", accountRepository.employerName())
                viewModel.trackEvent(
                    "NO BH AVAILABILITY",
                    props
                )

                val dialogBuilder =
                    Dialogs.createBuilder(requireContext(), R.string.no_appointments_currently_available)
                dialogBuilder.setMessage(R.string.no_appointments_currently_available_dialog_body)
                dialogBuilder.setPositiveButton(R.string.ok_label, object :
                    Dialogs.DialogButtonListener {
                    override fun onClick() {
                        // Goes to the home screen, then finishes this activity.
                        Navigator.goHome(requireContext())
                        requireActivity().finish()
                    }
                })
                // The dialog cannot be dismissed, so the only way out is OK, which leaves the
                // flow.
                dialogBuilder.setCancelable(false)
                dialogBuilder.show()
            }
        })
    }

    override fun setupTitle() {
        chooseProviderTitle
            .let {
                // Psychology visits get the therapist title; all other visit types get the
                // psychiatrist title.
                it.text = when (args.visitationType) {
                    VisitType.Psychology -> getString(R.string.choose_a_therapist)
                    else -> getString(R.string.choose_a_psychiatrist)
                }
            }

    }

    override fun onProviderSelected(provider: Provider, position: Int) {
        // The position is sent as text; for example, the first row sends ORDER "0".
        AnalyticsTracker.getProperties("ORDER", "$position").apply {
            AnalyticsProperties.addProperty(
                this,
                "PROVIDER TYPE DISPLAY",
                provider.provider_type_display
            )
            viewModel.trackEvent(
                "CHOOSE DOCTOR SELECT",
                this
            )
        }

        // Opens the chosen provider with the visit modality from the arguments.
        Navigator.openProvider(requireContext(), provider, args.visitModality)
    }
}
