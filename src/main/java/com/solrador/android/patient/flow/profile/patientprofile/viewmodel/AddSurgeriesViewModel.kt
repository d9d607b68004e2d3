package com.solrador.android.patient.flow.profile.patientprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.widget.view.SurgeryEntryView
import shared.doctor.android.app.eventbus.EventBus

/**
 * The surgeries' add screen: another row only once every row names a surgery; saved, the named ones. None named is
 * refused on the review (onError); the new-profile flow goes on without.
 */
class AddSurgeriesViewModel(
    private val analytics: MixpanelAPI?,
    private val eventBus: EventBus,
    private val memberRepository: MemberRepository
) : ViewModel() {

    /** Whether the progress shows (the save under way). */
    val saveEnabled: LiveData<Boolean> = MutableLiveData(false)

    fun load() = AnalyticsTracker.trackScreenView(analytics, "SURGICAL HISTORY", null)

    fun tagFor(index: Int) = "surgery_$index"

    fun addSurgery(views: List<SurgeryEntryView>, onOk: () -> Unit, onError: () -> Unit) {
        if (views.any { it.surgeryName.isNullOrEmpty() }) onError() else onOk()
    }

    fun submit(
        views: List<SurgeryEntryView>, isNewFlow: Boolean, onError: () -> Unit,
        onOK: (List<Surgery>?) -> Unit, onSaveError: (Throwable) -> Unit
    ) {
        val named = views.mapNotNull { it.toSurgery() }
        AnalyticsTracker.trackAction(analytics, "SURGICAL HISTORY ACTION", "SAVE")
        when {
            named.isNotEmpty() -> onOK(ArrayList(named))
            isNewFlow -> onOK(null)
            else -> onError()
        }
    }
}
