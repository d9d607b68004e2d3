/*
 * Reacts to each provider UI state from the view model by wiring the view details button in the
 * primary care list item. An error message hides the button. A provider lookup with no provider
 * record makes a click log a no-provider event and open an error dialog. A provider search result
 * makes a click log a details event and open the provider details screen. In both click cases the
 * button's loading indicator is turned off, and the NPI stored on the activity is what the click
 * handlers report.
 */
package com.ralbevio.grandrounds.presentation.insurance

import analytics.AmplitudeEvent
import ampli.ViewEvent
import android.view.View
import com.ralbevio.grandrounds.databinding.ListItemInsuranceInfoPcpBinding
import kotlinx.coroutines.flow.FlowCollector
import ui.ViewUtils
import utils.StringUtils

internal class UiStateCollector(private val activity: InsuranceCardActivity, private val binding: ListItemInsuranceInfoPcpBinding) :
    FlowCollector<InsuranceCardViewModel.UiState> {

    override suspend fun emit(state: InsuranceCardViewModel.UiState) {
        val providerSearchResponse = state.careProviderDetails?.providerSearch
        // Set before any early return, so the NPI becomes an empty string on every emission that
        // lacks provider data, error states included.
        activity.npi = state.careProviderDetails?.provider?.npiInfo?.npi() ?: ""
        // A non-empty error message hides the button, and no click handler is attached.
        if (!StringUtils.isNullOrEmpty(state.errorState)) {
            binding.viewDetailsButton.visibility = View.GONE
            return
        }
        val careProviderDetails = state.careProviderDetails
        // Null details fall to the else branch, where the search result is then also null and the
        // method returns.
        if (careProviderDetails != null && !careProviderDetails.hasProviderRecord) {
            ViewUtils.setOnClick(binding.viewDetailsButton, {
                trackNoProviderModalClick(activity, it)
            }, 3)
            binding.viewDetailsButton.loading = false
        } else {
            // Without a provider search result the button is left untouched.
            if (providerSearchResponse == null) {
                return
            }
            ViewUtils.setOnClick(binding.viewDetailsButton, {
                trackViewDetailsClick(activity, state, it)
            }, 3)
            binding.viewDetailsButton.loading = false
        }
    }
    companion object{
        private fun trackNoProviderModalClick(
            activity: InsuranceCardActivity,
            view: View
        ) {
            val ampliClient = activity.ampli
            // A missing customer id is reported as 0.
            val customerIdComputed = activity.appLevelData.customerId ?: 0
            val npi = activity.npi
            val eventEmpty = AmplitudeEvent().apply {
                eventType = "View no provider record modal"
                // The providerNpi and userId keys are added only when their values are non-null,
                // by spreading either a one-pair array or an empty one.
                eventProperties = mutableMapOf(
                    "customer_id" to customerIdComputed,
                    *(npi?.let { arrayOf("providerNpi" to it) } ?: emptyArray()),
                    "source" to "insurance card",
                    *(activity.appLevelData.accountId?.let { arrayOf("userId" to it) } ?: emptyArray())
                )
            }
            ampliClient.track(eventEmpty)
            // The dialog opens after the event is tracked, on each click.
            activity.createAndShowFindCareErrorDialog()
        }
        private fun trackViewDetailsClick(
            activity: InsuranceCardActivity,
            state: InsuranceCardViewModel.UiState,
            view: View
        ) {
            val ampliClient = activity.ampli
            val customerIdComputed = activity.appLevelData.customerId ?: 0
            val npi = activity.npi
            // Carries the same properties as the no-provider event but uses the ViewEvent type and
            // a different event name.
            val eventView = ViewEvent().apply {
                eventType = "View Details Clicked"
                eventProperties = mutableMapOf(
                    "customer_id" to customerIdComputed,
                    *(npi?.let { arrayOf("providerNpi" to it) } ?: emptyArray()),
                    "source" to "insurance card",
                    *(activity.appLevelData.accountId?.let { arrayOf("userId" to it) } ?: emptyArray())
                )
            }
            ampliClient.track(eventView)
            // Passes the state captured when the handler was attached, which a later emission
            // replaces only by attaching a new handler.
            activity.startFindCareProviderDetailsActivity(state.careProviderDetails)
        }
    }
}
