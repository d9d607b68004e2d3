package com.solrador.android.patient.flow.profile.patientprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.widget.view.AllergyItemView
import core.common.app.shared.repository.MemberProfileRepository

/**
 * The allergies' add screen: another row only once every row is filled in; saved, the filled rows. None filled is
 * refused on the review (the missing-allergy dialog); the new-profile flow goes on without allergies.
 */
class AllergiesViewModel(
    private val missingAllergyMessage: String,
    private val patientRepository: MemberProfileRepository,
    private val analytics: MixpanelAPI?
) : ViewModel() {

    private val loading = MutableLiveData(false)

    fun isLoading(): LiveData<Boolean> = loading

    fun load() = AnalyticsTracker.trackScreenView(analytics, "ADD ALLERGIES", null)

    fun tagFor(index: Int) = "allergy_$index"

    fun onAddClicked(views: List<AllergyItemView>, onAdd: () -> Unit, onError: () -> Unit) {
        if (views.any { it.allergyName.isEmpty() }) onError() else onAdd()
    }

    fun onSaveClicked(
        views: List<AllergyItemView>, isNewFlow: Boolean, onMissing: () -> Unit,
        onNext: (List<Allergy>?) -> Unit, onError: (Throwable) -> Unit
    ) {
        val allergies = views.mapNotNull { it.toAllergy() }
        AnalyticsTracker.trackAction(analytics, "ADD ALLERGIES ACTION", "SAVE")
        when {
            allergies.isNotEmpty() -> onNext(ArrayList(allergies))
            isNewFlow -> onNext(null)
            else -> onMissing()
        }
    }
}
