package com.solrador.android.patient.flow.profile.patientprofile.viewmodel

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.patientprofile.view.FamilyHistoryChoicesView
import com.solrador.android.patient.model.patientprofile.FamilyHistoryChoicesObject
import com.solrador.android.util.applySchedulers
import core.data.android.app.network.service.MemberProfileService
import core.data.android.app.network.service.MemberProfileService.FamilyHistoryRequest
import io.reactivex.disposables.CompositeDisposable

/** The family history's relatives: the choices of each condition's view, kept or saved to the patient's profile. */
class FamilyHistoryViewModel(
    private val hostActivity: Activity,
    private val memberProfileService: MemberProfileService,
    private val dataStoreHelper: DataStoreHelper
) : ViewModel() {

    /** The member whose profile this is. */
    var patientId = 0

    private val loading = MutableLiveData(false)
    private val disposables = CompositeDisposable()

    fun getLoadingState(): LiveData<Boolean> = loading

    fun onScreenCreated() {}

    fun onRemoveDialogShown() {}

    private fun views(layout: LinearLayout) = (0 until layout.childCount).map { layout.getChildAt(it) as FamilyHistoryChoicesView }

    /** Each view's choices, under its condition's name and its place (so that each view is restored). */
    fun collectChoices(layout: LinearLayout): HashMap<String, ArrayList<FamilyHistoryChoicesObject>> {
        val choices = HashMap<String, ArrayList<FamilyHistoryChoicesObject>>()
        views(layout).forEachIndexed { index, view -> choices["${view.item.name} $index"] = view.toChoices(null) }
        return choices
    }

    /** Every relative of every view saved to the profile, then [onSaved]. */
    fun submitChoices(layout: LinearLayout, onSaved: () -> Unit, onError: (Throwable) -> Unit) {
        val choices = views(layout).flatMap { it.toChoices(null) }
        loading.value = true
        disposables.add(memberProfileService.saveFamilyHistory(FamilyHistoryRequest(patientId, choices))
            .applySchedulers()
            .doFinally { loading.value = false }
            .subscribe({ onSaved() }, onError))
    }

    override fun onCleared() = disposables.clear()
}
