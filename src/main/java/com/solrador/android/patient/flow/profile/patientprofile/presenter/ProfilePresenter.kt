package com.solrador.android.patient.flow.profile.patientprofile.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import core.common.app.shared.repository.MemberProfileRepository
import core.data.android.app.network.service.MemberProfileService
import core.data.android.app.network.service.MemberProfileService.ConditionsRequest
import core.data.android.app.network.service.MemberProfileService.FeaturesRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The conditions' add screens (flow type 2: the patient's own conditions, 4: their relatives'): the conditions to
 * choose from, and the choice on Next: saved to the profile (own conditions, those not on it yet), or handed on
 * (the relatives' step).
 */
class ProfilePresenter(
    private val disposables: CompositeDisposable,
    private val memberService: MemberService,
    private val dataStoreHelper: DataStoreHelper,
    private val memberRepository: MemberRepository,
    private val memberProfileRepository: MemberProfileRepository,
    private val memberProfileService: MemberProfileService
) {
    /** The member whose profile this is. */
    var patientId = 0

    private var flowType = 0
    private var selected = 0
    private val loadingState = MutableLiveData(false)

    fun loading(): LiveData<Boolean> = loadingState

    fun initialize(flowType: Int) {
        this.flowType = flowType
    }

    fun loadConditions(flowType: Int, onLoaded: (List<Condition>) -> Unit, onError: (Throwable) -> Unit) {
        loadingState.value = true
        disposables.add(memberProfileService.getConditions(ConditionsRequest(flowType))
            .applySchedulers()
            .doFinally { loadingState.value = false }
            .subscribe(onLoaded, onError))
    }

    /** [count] of the [max] conditions are chosen. */
    fun selectionChanged(count: Int, max: Int) {
        selected = count
    }

    fun actionSelected(index: Int, action: String) {}

    /** The own conditions chosen: none, [onNone]; saved (those not active on the profile yet), [onSaved]. */
    fun loadFeatures(features: List<ProfileFeature>?, onNone: () -> Unit, onError: (Throwable) -> Unit, onSaved: () -> Unit) {
        val conditions = features.orEmpty().filterIsInstance<Condition>()
        if (conditions.isEmpty()) {
            onNone()
            return
        }
        loadingState.value = true
        disposables.add(memberProfileRepository.getMemberProfile(patientId)
            .flatMap { profile ->
                val toSave = conditions.filter { new ->
                    profile.conditions.orEmpty().none {
                        it.name.equals(new.name, ignoreCase = true) && it.status != ProfileFeature.STATUS_INACTIVE
                    }
                }
                if (toSave.isEmpty()) Single.just(true)
                else memberProfileService.saveConditions(FeaturesRequest(patientId, toSave))
            }
            .applySchedulers()
            .doFinally { loadingState.value = false }
            .subscribe({ onSaved() }, onError))
    }

    /** The relatives' conditions chosen: none, [onNone]; else [onChosen] with them. */
    fun handleFeatures(features: List<ProfileFeature>?, onNone: () -> Unit, onChosen: (List<Condition>) -> Unit) {
        val conditions = features.orEmpty().filterIsInstance<Condition>()
        if (conditions.isEmpty()) onNone() else onChosen(conditions)
    }

    /** The new-profile flow goes on with [careType]'s visit once the profile is made. */
    fun saveCareType(careType: CareType) = dataStoreHelper.setProfileCareType(careType.name)
}
