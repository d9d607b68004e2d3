package com.solrador.android.patient.flow.shared.informational.presenter

import android.content.Context
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.informational.view.BioPresenter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.net.service.AppointmentService
import org.json.JSONObject
import shared.app.patient.core.util.fromPricingSegments

/**
 * A therapist's or psychiatrist's bio: the time to book (chosen before, else the earliest open one),
 * the lengths a psychiatry visit can take with them, and the bio's analytics.
 */
open class BioPresenterImpl(
    private val view: BioPresenter,
    selectedTime: Int,
    protected val providerRepo: AppointmentService,
    protected val dataStore: DataStoreHelper,
    protected val visitType: VisitType
) {
    var selectedSlot: Int = selectedTime

    /**
     * [provider] is shown. A psychiatrist the patient has not seen before ([isReturningPatient], or when not
     * given, not the member's last psychiatrist) is booked for the full first session only.
     */
    fun showProvider(provider: Provider, isReturningPatient: Boolean?) {
        val returning = isReturningPatient ?: (dataStore.getLastPsychiatristId() == provider.getProviderId())
        if (visitType == VisitType.Psychiatry && !returning) {
            dataStore.setPricingSegments(dataStore.pricingSegments()?.fromPricingSegments())
        }
    }

    fun trackSelection(provider: Provider, action: String) =
        trackEvent("PROVIDER BIO ACTION", AnalyticsTracker.properties("ACTION", action, "PROVIDER ID", provider.getProviderId().toString()))

    fun trackView(provider: Provider) =
        trackEvent("PROVIDER BIO VIEW", AnalyticsTracker.properties("PROVIDER ID", provider.getProviderId().toString(), "VISIT TYPE", visitType.name))

    fun trackEvent(event: String, properties: JSONObject?) {
        (view as? Context)?.let { AnalyticsTracker.trackEvent(it, event, properties) }
    }
}
