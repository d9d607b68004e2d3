/*
 * Holds the insurance options for an enrollment step, the user's chosen option, and a filtered
 * result list for search input. initializeInsuranceList fills the option list and can preselect by
 * customer ID. Selecting an option emits SubmitResult, and the skip and no-coverage actions emit
 * their own one-shot events on eventFlow. getSelectedInsuranceScreenData then turns the selection,
 * or a skip, into an InsuranceInputModel. Search runs on the IO dispatcher, using substring or
 * fuzzy-distance matching as chosen by a feature flag at construction.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.EnrollAnalyticsEvents
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.common.FilterMethod

import coverage.InsuranceOption

import dagger.hilt.android.lifecycle.HiltViewModel
import featureflags.FeatureFlagClient
import javax.inject.Inject

import fuzzysearch.fuseDistance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory


import unnamed.DateValue
import unnamed.InsuranceInputModel
import unnamed.InsuranceNameModel

@HiltViewModel
internal class WorkflowInsuranceSelectionViewModel @Inject constructor(
    ffClient: FeatureFlagClient,
) : DefaultGRViewModel(true) {

    /**
     * One-shot signals for the screen: SubmitResult follows every selection, and the other two
     * come only from the button handlers below.
     */
    sealed class Event {
        data object SubmitResult : Event()
        data object SkipInsurance : Event()
        data object ContinueWithoutCoverage : Event()
    }

    private val mutableInsuranceList: MutableLiveData<List<Insurance>> = MutableLiveData()
    val insuranceList: LiveData<List<Insurance>> = mutableInsuranceList

    private val mutableSelectedInsurance: MutableLiveData<Insurance> = MutableLiveData()
    val selectedInsurance: LiveData<Insurance> = mutableSelectedInsurance

    /**
     * Latest search results, which stay empty until the first updateFilteredInsuranceList call.
     */
    private val filteredInsurance = MutableStateFlow<List<Insurance>>(emptyList())
    private var fuzzySearchJob: Job? = null

    // Default FilterMethod
    private var filterMethod: FilterMethod = FilterMethod.Contains

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped. With a
     * collector present, emit suspends until delivery, which is why emits are launched in
     * viewModelScope.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    init {
        // The flag is read once, with a default of false (Contains). Later flag changes do not
        // affect this instance.
        filterMethod = if (ffClient.getBoolean("employer-healthcare-fuzzy-string-matching", false)) {
            FilterMethod.FuseDistance
        } else {
            FilterMethod.Contains
        }
    }

    fun setSelectedInsurance(customerId: String) {
        // If the list was never initialized, or no option has this customer ID, nothing is
        // selected and no event is emitted.
        val insurance = insuranceList.value?.find { it.insuranceOption.customerID == customerId }
        insurance?.let { setSelectedInsurance(it) }
    }

    fun setSelectedInsurance(insurance: Insurance) {
        // The value is set before the emit is launched, so a SubmitResult collector reading
        // selectedInsurance sees the new option.
        mutableSelectedInsurance.value = insurance
        viewModelScope.launch {
            _eventFlow.emit(Event.SubmitResult)
        }
    }

    fun initializeInsuranceList(options: List<InsuranceOption>, selected: String? = null) {
        val insurances = optionsToInsurance(insuranceList = options)
        mutableInsuranceList.value = insurances
        // Preselection uses the customer ID lookup, so a matching ID also emits SubmitResult
        // during initialization.
        selected?.let { setSelectedInsurance(it) }
        endInitialLoadTrace()
    }

    private fun optionsToInsurance(insuranceList: List<InsuranceOption>): List<Insurance> =
        insuranceList.map { it.toInsurance() }

    private fun getSkipInputModel() = InsuranceInputModel(
        customerId = "",
        protectionModel = InsuranceNameModel(value = "", key = ""),
        isSkipped = true
    )

    fun getSelectedInsuranceScreenData(isSkip: Boolean): DateValue {
        val selectedCustomer = selectedInsurance.value

        return when {
            isSkip -> getSkipInputModel()

            // This safe-call check proves selectedCustomer is non-null, which lets the next line
            // use it directly.
            selectedCustomer?.insuranceOption?.customerID != null -> {
                val v = selectedCustomer.insuranceOption.customerID
                // The customer ID becomes both customerId and the name model's value, while the
                // option name becomes its key.
                InsuranceInputModel(
                    customerId = v,
                    protectionModel = InsuranceNameModel(value = v, key = selectedCustomer.insuranceOption.name),
                    isSkipped = false
                )
            }

            else -> {
                // Reached only when nothing is selected and isSkip is false. The miss is logged
                // and the skip model is returned, so the caller still gets a result.
                val logger = LoggerFactory.logger
                val attributes = LogAttributes()
                attributes.add(selectedCustomer, "customer")
                attributes.put("skip", isSkip)
                logger.log(LogEvent("Unable to resolve insurance", null, logger.config.level, attributes))
                getSkipInputModel()
            }
        }
    }

    fun continueWithoutInsuranceSelection() {
        viewModelScope.launch {
            _eventFlow.emit(Event.ContinueWithoutCoverage)
        }
    }

    fun skipInsurance() {
        viewModelScope.launch {
            _eventFlow.emit(Event.SkipInsurance)
        }
    }

    fun trackInsuranceSelected(context: String) {
        // No analytics event is sent when nothing is selected.
        selectedInsurance.value?.insuranceOption?.name?.let {
            EnrollAnalyticsEvents.SelectEnrollmentInsuranceCoverageOptions(context, it)
                .emitEvent()
        }
    }

    fun trackContinueWithoutCoverageClicked(context: String) {
        EnrollAnalyticsEvents.SelectEnrollmentInsuranceContinueWithoutCoverage(context)
            .emitEvent()
    }

    val filteredInsuranceFlow: StateFlow<List<Insurance>>
        get() = filteredInsurance.asStateFlow()

    fun updateFilteredInsuranceList(searchKey: CharSequence) {
        // The list is read on the calling thread before switching to IO, and an uninitialized list
        // searches as empty.
        val organizations = insuranceList.value ?: emptyList()

        // The previous search is cancelled before the new one starts.
        fuzzySearchJob?.cancel()
        fuzzySearchJob = viewModelScope.launch(Dispatchers.IO) {
            val filteredOrganizations = when (filterMethod) {
                is FilterMethod.Contains -> {
                    // An empty key matches every name, so the first 30 options are kept in their
                    // original order.
                    organizations.asSequence()
                        .filter { it.insuranceOption.name.contains(searchKey, ignoreCase = true) }
                        .take(MAX_INSURANCE_RESULTS)
                        .toList()
                }

                is FilterMethod.FuseDistance -> {
                    // Only distances 0 through 550 are kept, ascending and stable for ties. For
                    // example, distances 12, 600 and 3 yield the options for 3 then 12.
                    organizations.asSequence()
                        .map { organization ->
                            fuseDistance(searchKey.toString(), organization.insuranceOption.name) to organization
                        }
                        .filter { (distance) -> distance in 0..<MAX_DISTANCE_THRESHOLD }
                        .sortedBy { (distance) -> distance }
                        .take(MAX_INSURANCE_RESULTS)
                        .map { organization -> organization.second }
                        .toList()
                }
            }

            // StateFlow keeps only the latest list and does not re-notify collectors for a list
            // equal to the current one.
            filteredInsurance.emit(filteredOrganizations)
        }
    }

    companion object {
        private const val MAX_DISTANCE_THRESHOLD = 551
        const val MAX_INSURANCE_RESULTS = 30
    }
}
