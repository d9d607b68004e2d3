package com.solrador.android.patient.flow.shared.informational.presenter

import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.informational.view.ByIdBioView
import com.solrador.android.patient.model.GetAvailableAppointmentsRequest
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A therapist's or psychiatrist's bio known by id only: the provider and their open times are read
 * from the behavioral health appointments open to the patient. Changing the provider is offered for
 * a psychiatrist shown, or in a therapy visit.
 */
class ByIdPresenterImpl(
    private val view: ByIdBioView,
    selectedTime: Int,
    providerRepo: AppointmentService,
    dataStore: DataStoreHelper,
    visitType: VisitType
) : BioPresenterImpl(view, selectedTime, providerRepo, dataStore, visitType) {
    private val disposables = CompositeDisposable()

    /** Reads provider [providerId] (a psychiatrist when [isPsychiatry], else a therapist) with their open times. */
    fun loadProvider(providerId: Int, isPsychiatry: Boolean) {
        val type = (if (isPsychiatry) VisitType.Psychiatry else VisitType.Psychology).toProviderType().toCallType().value()
        val request = GetAvailableAppointmentsRequest(null, null, false, false, dataStore.getAppointmentHoldId(), true)
        disposables.add(providerRepo.getPsychAvailableAppointments(request).compose(RxSchedulers.applySchedulers()).subscribe({ items ->
            view.hideProgress()
            val item = items.firstOrNull { it.doctorId == providerId && (it.provider_type == null || it.provider_type == type) }
            if (item != null) view.onSlotsLoaded(item)
            else view.onError(NoSuchElementException("Provider $providerId has no times open"))
        }, { error ->
            view.hideProgress()
            view.onError(error)
        }))
    }

    fun canChangeProvider(provider: Provider?): Boolean = provider != null && visitType == VisitType.Psychiatry

    fun canChangeTherapist(): Boolean = visitType == VisitType.Psychology
}
