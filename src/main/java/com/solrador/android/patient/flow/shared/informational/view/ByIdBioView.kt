package com.solrador.android.patient.flow.shared.informational.view

import com.solrador.android.patient.model.followup.SlotObjectItem

/** A behavioral health bio read by the provider's id (ByIdPresenterImpl). */
interface ByIdBioView : BioPresenter {
    fun hideProgress()

    fun onError(throwable: Throwable)

    /** The provider with their open times. */
    fun onSlotsLoaded(slots: SlotObjectItem)
}
