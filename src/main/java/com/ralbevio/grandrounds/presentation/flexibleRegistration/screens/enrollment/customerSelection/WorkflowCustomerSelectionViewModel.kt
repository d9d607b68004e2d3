/*
 * Builds a customer list from insurance options, lets the user filter it by a search key and pick
 * one, and turns that choice or a skip into a customer selection input. Picking a customer emits
 * SubmitResult on the event flow. Filtering runs in a background coroutine that replaces any
 * earlier one and publishes its result to a state flow. initializeCustomerList has to run first,
 * because selecting by id and filtering both read the customer list LiveData. A feature flag read
 * at construction decides between substring filtering and fuzzy-distance filtering.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.CustomerSelectionSkipType
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.EnrollAnalyticsEvents
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.common.FilterMethod

import dagger.hilt.android.lifecycle.HiltViewModel
import featureflags.FeatureFlagClient
import javax.inject.Inject
import featureflags.FeatureFlagClientImpl


import fuzzysearch.FuzzyMatcher

import coverage.InsuranceOption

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


import unnamed.CustomerOptionInput
import unnamed.CustomerSelectionInput
import unnamed.DateValue

@HiltViewModel
class WorkflowCustomerSelectionViewModel @Inject constructor(
    private val featureFlags: FeatureFlagClient
) : DefaultGRViewModel(true) {

    private val mutableCustomerList = MutableLiveData<List<Customer>>()
    val customerList: LiveData<List<Customer>> = mutableCustomerList

    /**
     * The variant is read once, when the view model is built, so a later change to the flag does
     * not change how an open screen filters.
     */
    private var filterMethod: FilterMethod =
        if ((featureFlags as FeatureFlagClientImpl).getVariant("employer-healthcare-fuzzy-string-matching") == VALUE_TREATMENT) {
            FilterMethod.FuseDistance
        } else {
            FilterMethod.Contains
        }

    private val mutableSelectedCustomer = MutableLiveData<Customer>()
    val selectedCustomer: LiveData<Customer> = mutableSelectedCustomer

    private val filteredCustomers = MutableStateFlow(emptyList<Customer>())
    val filteredCustomersFlow: StateFlow<List<Customer>>
        get() = filteredCustomers.asStateFlow()

    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    fun initializeCustomerList(
        options: List<InsuranceOption>,
        selected: String? = null
    ) {
        val customers = optionsToCustomers(options)
        mutableCustomerList.value = customers
        // The id is looked up only after the new list is stored, so an id that is not among the
        // options leaves the current selection as it was.
        selected?.let {
            setSelectedCustomer(it)
        }
        endInitialLoadTrace()
    }

    fun setSelectedCustomer(customer: Customer) {
        // Every selection emits SubmitResult, including one made through the selected id during
        // initialization.
        mutableSelectedCustomer.value = customer
        viewModelScope.launch {
            _eventFlow.emit(Event.SubmitResult)
        }
    }

    fun setSelectedCustomer(customerId: String) {
        // Takes the first customer whose id matches. Nothing happens if no customer matches or the
        // list has not been set yet.
        customerList.value?.find { customer -> customer.customerOption.customerID == customerId }?.let {
            setSelectedCustomer(it)
        }
    }

    fun getCustomerSelectionScreenData(
        isSkip: Boolean,
        isSkipEnrollmentExp: Boolean = false,
        skipEnrollmentFFValue: Boolean = false
    ): DateValue {
        val customer = selectedCustomer.value
        // A skip takes priority over any selection, and only this path passes the experiment
        // arguments on to the skip model.
        if (isSkip) {
            return getSkipInputModel(isSkipEnrollmentExp, skipEnrollmentFFValue)
        }
        if (customer != null) {
            val customerID = customer.customerOption?.customerID
            if (customerID != null) {
                return CustomerSelectionInput(
                    customerID = customerID,
                    customerOption = CustomerOptionInput(
                        id = customerID,
                        name = customer.customerOption.name
                    ),
                    isSkip = isSkip
                )
            }
        }
        // This is reached when there is no selection or the selection has no id. It logs the
        // customer and returns a plain skip model with no skip type, even though isSkip was false.
        val logger = LoggerFactory.logger
        val attributes = LogAttributes()
        attributes.put("skip", isSkip)
        attributes.add(customer, "customer")
        logger.log(LogEvent("Unable to resolve customer", null, logger.config.tag, attributes))
        return getSkipInputModel()
    }

    fun continueWithoutCustomerSelection() {
        viewModelScope.launch {
            _eventFlow.emit(Event.ContinueWithoutCustomerSelection)
        }
    }

    fun updateFilteredCustomerList(searchKey: CharSequence) {
        // The list is read on the calling thread before the launch, so the background work uses
        // this snapshot.
        val allCustomers = customerList.value ?: emptyList()
        // The previous search is cancelled so that a slow, outdated key cannot publish after a
        // newer one.
        fuzzySearchJob?.cancel()
        fuzzySearchJob = viewModelScope.launch(Dispatchers.Default) {
            // Contains keeps list order and returns the first 30 case-insensitive substring
            // matches. An empty key matches every name, so it returns the first 30 customers.
            val filteredResult = when (filterMethod) {
                is FilterMethod.Contains ->
                    allCustomers.asSequence()
                        .filter { it.customerOption.name.contains(searchKey, ignoreCase = true) }
                        .take(MAX_CUSTOMER_RESULTS)
                        .toList()

                is FilterMethod.FuseDistance ->
                    allCustomers.asSequence()
                        .map { customer ->
                            // Falls back to a distance of 1 when the matcher fails on the input
                            val distance = try {
                                FuzzyMatcher.distance(searchKey.toString(), customer.customerOption.name)
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                1
                            }
                            Pair(distance, customer)
                        }
                        .filter { it.first in 0..MAX_FUSE_DISTANCE }
                        .sortedBy { it.first }
                        .take(MAX_CUSTOMER_RESULTS)
                        .map { it.second }
                        .toList()
            }
            // A StateFlow does not notify collectors when the new list equals the current one.
            filteredCustomers.emit(filteredResult)
        }
    }

    /**
     * Every skip model has empty ids and isSkip set to true. A skip type is set only when the flag
     * value is true: DO_LATER inside the experiment, RETAIL otherwise.
     */
    private fun getSkipInputModel(
        isSkipEnrollmentExp: Boolean = false,
        skipEnrollmentFFValue: Boolean = false
    ): CustomerSelectionInput =
        if (skipEnrollmentFFValue) {
            val skipType =
                if (isSkipEnrollmentExp) CustomerSelectionSkipType.DO_LATER else CustomerSelectionSkipType.RETAIL
            CustomerSelectionInput(
                customerID = "",
                customerOption = CustomerOptionInput(
                    id = "",
                    name = ""
                ),
                isSkip = true,
                skipType = skipType
            )
        } else {
            CustomerSelectionInput(
                customerID = "",
                customerOption = CustomerOptionInput(
                    id = "",
                    name = ""
                ),
                isSkip = true
            )
        }
    fun optionsToCustomers(options: List<InsuranceOption>): List<Customer> {
        return options.map { it.toCustomer() }
    }

    fun trackSelectEmployerCoverage(context: String) {
        // No analytics event is sent while no customer is selected.
        selectedCustomer.value?.customerOption?.name?.let { customerOptionName ->
            EnrollAnalyticsEvents.SelectEnrollmentEmployerCoverageOptions(
                context = context,
                employer = customerOptionName
            ).emitEvent()
        }
    }

    fun trackTryHealthInsuranceButtonClick(context: String) {
        EnrollAnalyticsEvents.ClickCheckForCoverageFromInsuranceButton(context = context).emitEvent()
    }

    /**
     * True only when the skip-all-enrollment flag's variant equals "treatment".
     */
    fun isSkipEnrollmentFFEnabled(): Boolean =
        featureFlags.getFlagVariant(SKIP_ENROLLMENT_EXPERIMENT) == VALUE_TREATMENT

    private var fuzzySearchJob: Job? = null

    sealed class Event {
        data object SubmitResult : Event()
        data object ContinueWithoutCustomerSelection : Event()
    }

    companion object {
        const val MAX_CUSTOMER_RESULTS = 30
        const val SKIP_ENROLLMENT_EXPERIMENT: String = "skip-all-enrollment-button"
        const val VALUE_CONTROL: String = "control"
        const val VALUE_TREATMENT: String = "treatment"

        // Largest fuzzy distance still shown as a match
        private const val MAX_FUSE_DISTANCE = 550
    }
}

/**
 * Wraps each option in a Customer for optionsToCustomers.
 */
@VisibleForTesting
fun InsuranceOption.toCustomer(): Customer = Customer(this)
