/*
 * Backs the medications screen with checks over its MedicationInputView rows. Adding a row is
 * allowed only when no row has an empty name. Saving first flags every named row with an empty
 * duration and stops; otherwise it passes on the rows that convert to a Medication. The outcome
 * arrives through callbacks only: the list, null in the new-profile flow, or onMissing.
 */
package com.solrador.android.patient.flow.profile.patientprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.widget.view.MedicationInputView
import core.common.app.shared.repository.MemberProfileRepository

/**
 * The medications' add screen: another row only once every row is filled in; a medication named needs how long it
 * has been taken; saved, the named ones. None named is refused on the review; the new-profile flow goes on without.
 */
class MedicationsViewModel(
    private val analytics: MixpanelAPI?,
    private val profileRepository: MemberProfileRepository,
    private val session: SessionManager
) : ViewModel() {

    /**
     * Written only here; callers observe it through the read-only isLoading.
     */
    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = loading

    /**
     * Records the screen view with analytics and loads no data.
     */
    fun loadMedications() = AnalyticsTracker.trackScreenView(analytics, "MEDICATIONS", null)

    /**
     * For example, index 2 gives "medication_2".
     */
    fun tagFor(index: Int) = "medication_$index"

    /**
     * Rows named "Aspirin" and "" call onError. An empty row list has no offender, so it calls
     * onAdd.
     */
    fun addMedicationIfAllowed(views: List<MedicationInputView>, onAdd: () -> Unit, onError: () -> Unit) {
        if (views.any { it.medicationName.isEmpty() }) onError() else onAdd()
    }

    /**
     * Every row receives exactly one of setDurationError or clearDurationError per call, so stale
     * markings are removed.
     */
    fun submit(
        medications: List<Medication>, views: List<MedicationInputView>, isNewFlow: Boolean,
        onNext: (List<Medication>?) -> Unit, onError: (Throwable) -> Unit, onMissing: () -> Unit,
        clearDurationError: (MedicationInputView) -> Unit, setDurationError: (MedicationInputView) -> Unit
    ) {
        var valid = true
        // The loop does not stop at the first failure, so all offending rows are marked at once. A
        // named row without a duration is flagged, while a row with a blank name is cleared.
        views.forEach {
            if (it.medicationName.isNotEmpty() && it.medicationDuration.isEmpty()) {
                setDurationError(it)
                valid = false
            } else {
                clearDurationError(it)
            }
        }
        // Stopping here skips both the analytics event and every outcome callback.
        if (!valid) return
        // Rows whose toMedication is null are left out.
        val named = views.mapNotNull { it.toMedication() }
        AnalyticsTracker.trackAction(analytics, "MEDICATIONS ACTION", "SAVE")
        when {
            // A non-empty list wins over isNewFlow. It is copied into a fresh ArrayList for the
            // callee.
            named.isNotEmpty() -> onNext(ArrayList(named))
            isNewFlow -> onNext(null)
            else -> onMissing()
        }
    }
}
