package com.solrador.android.patient.flow.visitation.intake.view

import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.followup.SlotObjectItem
import java.util.ArrayList
import java.util.Date

/** What the appointment calendar shows for its presenter: the open days and times, a time chosen, the dialogs of none open. */
interface ProviderSelectionView {
    fun onAvailableDatesLoaded(availableDates: ArrayList<Date>, providers: List<SlotObjectItem>?)

    /** The time at [position] is offered by the providers [bios]: one is chosen next. */
    fun onProvidersLoaded(position: Int, bios: List<ProviderBio>, timestamp: Int)

    /** The chosen provider's time at [appointment] is booked next. */
    fun onAppointmentSelected(appointment: Int)

    fun onSlotSelected(appointment: Int)

    fun getItemTimestamp(position: Int): Int

    fun showProviderUnavailable(bio: ProviderBio?)

    fun showPsychiatristUnavailable()

    fun showDoctorOutOfState()

    fun showNoAppointments()

    fun next()

    fun hideProgress()

    fun retry()

    fun onError(error: Throwable)
}
