/*
 * Holds the detail screen state and turns user actions into state changes, one-off events and
 * analytics. Actions arrive in processImpl: a load stores the page data and ends loading, and
 * Back, Close and Dismiss mark the screen closed. Link and booking actions send events through
 * actionChannel, which the screen reads as actionFlow. trackCtaClick reads the current state and
 * reports a CTA click only once data has been loaded.
 */
package com.ralbevio.feature.wizard.presentation.practitionerdetail

import analytics.AnalyticsEvent
import analytics.Ampli
import analyticsformat.AnalyticsFormat
import androidx.lifecycle.viewModelScope
import detailanalytics.PractitionerDetailCtaAction
import detailcontract.Back
import detailcontract.BookAppointment
import detailcontract.Close
import detailcontract.Dismiss
import detailcontract.LoadPractitionerDetails
import detailcontract.OpenLink
import detailcontract.PractitionerDetailAction
import detailcontract.PractitionerDetailEvent
import detailcontract.PractitionerDetailState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Appointment
import com.ralbevio.data.wizard.domain.model.practitionerdetail.PractitionerDetailForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import base.BaseViewModel

/**
 * ViewModel for the practitioner detail screen.
 */
@HiltViewModel(assistedFactory = PractitionerDetailViewModel.Factory::class)
class PractitionerDetailViewModel @AssistedInject constructor(
    @Assisted initialState: PractitionerDetailState,
    val ampli: Ampli
) : BaseViewModel<PractitionerDetailState, PractitionerDetailAction>(initialState) {

    /**
     * Channel() with default capacity is rendezvous, so send suspends until a receiver takes the
     * event; that is why senders run inside viewModelScope coroutines.
     */
    val actionChannel = Channel<PractitionerDetailEvent>()
    /**
     * receiveAsFlow gives each event to one collector only, and an event already received is not
     * replayed to a later collector.
     */
    val actionFlow: Flow<PractitionerDetailEvent> = actionChannel.receiveAsFlow()

    fun trackCtaClick(action: PractitionerDetailCtaAction) {
        // Nothing is tracked until LoadPractitionerDetails has put data in the state.
        val data = stateValue.data
        if (data != null) {
            // A missing supported page is reported as an empty page type.
            val pageType = data.supportedPage?.name ?: ""
            val serviceDeliveryId = data.practitionerDetailContext.serviceDeliveryId
            val taskId = data.practitionerDetailContext.taskId
            val wizardType = AnalyticsFormat.wizardType(data.wizardPageContext)
            val npi = data.practitionerDetailContext.npi
            val id = data.practitionerDetailContext.id

            // Optional properties are only sent when they are present
            val event = AnalyticsEvent()
            event.eventType = "Click Practitioner Details CTA"
            // Each optional key is spread in only when its value is non-null, and mutableMapOf
            // keeps insertion order. For example, with npi null and id "p1" the map holds Action,
            // Page Type, Practitioner ID, Task Definition ID and Wizard Type. Task Definition ID
            // is always included, even when its value is null.
            event.eventProperties = mutableMapOf<String, Any?>(
                "Action" to action,
                *(if (npi != null) arrayOf<Pair<String, Any?>>("NPI" to npi) else arrayOf()),
                "Page Type" to pageType,
                *(if (id != null) arrayOf<Pair<String, Any?>>("Practitioner ID" to id) else arrayOf()),
                *(if (serviceDeliveryId != null) {
                    arrayOf<Pair<String, Any?>>("Service Delivery ID" to serviceDeliveryId)
                } else {
                    arrayOf()
                }),
                "Task Definition ID" to taskId,
                "Wizard Type" to wizardType
            )
            ampli.track(event)
            // flush is called right after track so this event is sent at once instead of waiting
            // in the client's queue.
            ampli.flush()
        }
    }

    /**
     * Each asynchronous branch launches its own coroutine, so a suspending send never blocks the
     * caller of process.
     */
    override fun processImpl(action: PractitionerDetailAction) {
        when (action) {
            is LoadPractitionerDetails -> viewModelScope.launch {
                loadPractitionerDetails(action.data)
            }

            is OpenLink -> viewModelScope.launch {
                openLink(action.url)
            }

            is BookAppointment -> viewModelScope.launch {
                bookAppointment(action.appointment, action.practitionerId, action.serviceDeliveryId)
            }

            // Back, Close and Dismiss only set isOpen to false; none of them sends an event.
            Back -> setState { copy(isOpen = false) }

            Close -> setState { copy(isOpen = false) }

            Dismiss -> setState { copy(isOpen = false) }
        }
    }

    private fun loadPractitionerDetails(data: PageData.PractitionerDetailData) {
        // Replaces any earlier data and ends loading in the same state update.
        setState { copy(data = data, isLoading = false) }
    }

    private suspend fun openLink(url: String) {
        actionChannel.send(PractitionerDetailEvent.OpenLink(url))
    }

    /** Sends the chosen time (once: booking is off while it is sent); a time that cannot be booked is not sent. */
    private suspend fun bookAppointment(appointment: Appointment, practitionerId: String, serviceDeliveryId: String?) {
        // Without loaded data that has a supported page, booking does nothing.
        val pageType = stateValue.data?.supportedPage ?: return
        if (!appointment.canBook || !stateValue.isBookingEnabled) return
        // The flag is cleared before the suspending send, so a second BookAppointment that arrives
        // while the first waits for a receiver fails the check above.
        setState { copy(isBookingEnabled = false) }
        // serviceDeliveryId may be null and is passed on unchanged; the form is serialized to JSON
        // and sent together with the page type.
        val form = PractitionerDetailForm(practitionerId, appointment.appointmentToken, appointment.appointmentTime, serviceDeliveryId)
        actionChannel.send(PractitionerDetailEvent.Submit(pageType, form.toJson()))
    }

    /**
     * Hilt builds the view model through this factory, passing initialState at creation time; the
     * detail fragment supplies it through initialStateExtras.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PractitionerDetailState, PractitionerDetailViewModel>
}
