/*
 * Holds the prescription details screen state and updates it from actions. Loading a prescription
 * logs an analytics view and stores the id at once. A coroutine then stores either the loaded
 * details or the error. Opening the document fills in FAQs and then the care team phone number in
 * two separate state updates. The get-help action only emits an analytics event.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.details

import androidx.lifecycle.viewModelScope
import careteam.GetCareTeamAvailabilityUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import hb.ErrorPreferences
import hb.PreferencesLoaded
import prescriptiondetails.PrescriptionDetailsViewModelFactory
import careteam.GetCareTeamPhoneNumberUseCase
import careteam.GetCareTeamUseCase
import com.ralbevio.feature.postvisit.prescriptions.events.PrescriptionGetHelpEvent
import faq.PrescriptionsFaqRepository
import featureflags.FeatureFlagClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import prescriptiondetails.GetHelpAction
import prescriptiondetails.LoadPrescriptionDetails
import prescriptiondetails.OpenDocument
import prescriptiondetails.PrescriptionDetailsAction
import prescriptiondetails.PrescriptionDetailsState
import analytics.Ampli
import usecase.PrescriptionDetailsUseCase

@HiltViewModel(assistedFactory = PrescriptionDetailsViewModelFactory::class)
class PrescriptionDetailsViewModel @AssistedInject constructor(
    @Assisted initialState: PrescriptionDetailsState,
    private val prescriptionDetailsUseCase: PrescriptionDetailsUseCase,
    private val prescriptionsFaqRepository: PrescriptionsFaqRepository,
    private val getCareTeamUseCase: GetCareTeamUseCase,
    private val getCareTeamPhoneNumberUseCase: GetCareTeamPhoneNumberUseCase,
    private val getCareTeamAvailabilityUseCase: GetCareTeamAvailabilityUseCase,
    private val ampli: Ampli,
    private val featureFlagClient: FeatureFlagClient
) : BaseViewModel<PrescriptionDetailsState, PrescriptionDetailsAction>(initialState) {

    /**
     * Default MutableSharedFlow with no replay, so collectors of actionsFlow only see values
     * emitted after they subscribe.
     */
    private val actions = MutableSharedFlow<PrescriptionActions>()
    val actionsFlow = actions.asSharedFlow()

    /**
     * Each action type has its own branch. The get-help branch emits PrescriptionGetHelpEvent
     * tagged with the source "Rx List" and changes no state.
     */
    override fun processImpl(action: PrescriptionDetailsAction) {
        when (action) {
            is LoadPrescriptionDetails -> {
                ampli.viewPrescriptionDetails(action.prescriptionId)
                // The id is set before the request starts, so the state holds it while the details
                // are still loading and also after a failure.
                setState { copy(prescriptionId = action.prescriptionId) }
                // Each load starts its own coroutine without cancelling earlier ones, so repeated
                // loads can finish in any order and the last to finish sets the details.
                viewModelScope.launch {
                    // On success the value is wrapped in PreferencesLoaded, and on failure the
                    // throwable is wrapped in ErrorPreferences.
                    prescriptionDetailsUseCase(action.prescriptionId)
                        .onSuccess { setState { copy(details = PreferencesLoaded(it)) } }
                        .onFailure { setState { copy(details = ErrorPreferences(it)) } }
                }
            }
            is OpenDocument -> viewModelScope.launch {
                // FAQs are stored before the phone lookup begins, so observers can briefly see
                // FAQs with no phone number yet.
                setState { copy(faqs = prescriptionsFaqRepository.faqs()) }
                val phone = getCareTeamPhoneNumberUseCase()
                // An empty phone number is stored as null, so the screen only has to handle one
                // "no number" value.
                setState { copy(careTeamPhone = phone.ifEmpty { null }) }
            }
            is GetHelpAction -> PrescriptionGetHelpEvent(source = "Rx List").emitEvent()
        }
    }
}
