package com.solrador.android.patient.flow.shared.informational.presenter

import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.informational.view.AppointmentProviderView
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.Provider

/**
 * A doctor's bio chosen from the doctors' list for an appointment: the doctor is kept as the visit's
 * provider, and their availability opens the appointment with them.
 */
class AppointmentPresenter(
    private val view: AppointmentProviderView,
    private val dialogManager: DialogHelper,
    private val provider: Provider,
    private val pricingManager: DataStoreHelper
) {
    fun start() {
        pricingManager.setExistingProvider(provider)
        pricingManager.setProviderName(provider.bio?.name)
    }

    fun onViewAvailabilityClicked() = view.goToSelectTypeForVisit(provider.getProviderId())
}
