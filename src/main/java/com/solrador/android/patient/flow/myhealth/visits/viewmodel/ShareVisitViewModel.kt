/*
 * Sends one share request per shareVisit call and publishes the outcome. isLoading is true while
 * the request runs, and recordRequest gets the created RecordRequest on success. Failures go to
 * the caller's onError. Subscriptions are cleared along with the view model.
 */
package com.solrador.android.patient.flow.myhealth.visits.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.flow.myhealth.visits.model.RecordRequest
import com.solrador.android.patient.flow.myhealth.visits.service.RecordRequestService
import com.solrador.android.patient.flow.myhealth.visits.service.ShareVisitRequest
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Shares a visit's record with an external physician: the back end's record request, once it is made. */
class ShareVisitViewModel(analytics: MixpanelAPI?, private val recordRequestService: RecordRequestService) : MixpanelTracker(analytics) {

    val isLoading = MutableLiveData<Boolean>()
    val physician = MutableLiveData<ExternalPhysician>()
    val recordRequest = MutableLiveData<RecordRequest>()
    private val disposables = CompositeDisposable()

    fun shareVisit(physicianUuid: String, callId: Int, onError: (Throwable) -> Unit) {
        // Set before the request starts; doFinally resets it on success, on error or on disposal.
        isLoading.value = true
        disposables.add(recordRequestService.shareVisit(ShareVisitRequest(physicianUuid, callId))
            .compose(RxSchedulers.applySchedulers<RecordRequest>())
            .doFinally { isLoading.value = false }
            .subscribe({ recordRequest.value = it }, onError))
    }

    /**
     * Disposes pending requests so no callback runs after the view model ends.
     */
    override fun onCleared() = disposables.clear()
}
