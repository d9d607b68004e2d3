package com.solrador.android.patient.flow.profile.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.util.RxSchedulers
import core.app.android.common.repository.PayerRepository
import io.reactivex.disposables.CompositeDisposable

/** The insurances of the member and their custodial accounts, listed to pick one to see or change. */
class MemberInsurancesViewModel(analytics: MixpanelAPI?, private val payerRepository: PayerRepository) : MixpanelTracker(analytics) {

    private val insurances = MutableLiveData<List<MemberInsurance>>()
    private val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun memberInsurances(): LiveData<List<MemberInsurance>> = insurances

    fun isLoading(): LiveData<Boolean> = loading

    /** Tracks which row was picked: the member's own (the first) or a custodial account's. */
    fun onItemSelected(index: Int) = trackAction("MANAGE INSURANCE", if (index == 0) "SELF" else "DEPENDENT")

    fun load(onError: (Throwable) -> Unit) {
        loading.value = true
        disposables.add(payerRepository.memberInsurances()
            .compose(RxSchedulers.applySchedulers<List<MemberInsurance>>())
            .doFinally { loading.value = false }
            .subscribe({ insurances.value = it }, { onError(it) }))
    }

    override fun onCleared() = disposables.clear()
}
