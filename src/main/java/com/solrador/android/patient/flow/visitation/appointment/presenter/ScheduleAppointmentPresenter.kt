package com.solrador.android.patient.flow.visitation.appointment.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.flow.visitation.appointment.view.ScheduleAppointmentView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.ServiceabilityChecker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import io.reactivex.disposables.Disposable

/**
 * The doctor and pediatrics landing: a visit (now or booked) goes on once the member is found
 * serviceable where they are (else support is offered); the rows' taps are tracked.
 */
class ScheduleAppointmentPresenter(
    private val view: ScheduleAppointmentView,
    private val mixpanel: MixpanelAPI?,
    private val serviceabilityChecker: ServiceabilityChecker,
    private val accountRepository: AccountRepository
) {
    private var check: Disposable? = null

    fun onCareTypeSelected(careType: CareType) {
        trackItemClicked(if (careType == CareType.ON_DEMAND_VISIT) "SEE A DOCTOR NOW" else "SCHEDULE APPOINTMENT")
        check?.dispose()
        check = serviceabilityChecker.checkServiceability(false, false, careType == CareType.MEDICAL_APPOINTMENT, CallType.MD, careType)
            .subscribe({ view.openMedicalVisit(careType) }, { view.openSupport() })
    }

    fun trackItemClicked(item: String) = AnalyticsTracker.track(mixpanel, "MEDICAL CARD ACTION", AnalyticsTracker.action(item))

    /** The pricing page (the pediatrics one for the pediatrics landing). */
    fun onPricingClicked(isPediatrics: Boolean) {
        trackItemClicked(if (isPediatrics) "PEDIATRICS PRICING" else "PRICING")
        view.openPricing(UrlConfig.getBaseUrl() + "/marketing/pricing/")
    }
}
