/*
 * Loads the member's custodial accounts from the profile service and hands them to the caller's
 * callbacks. `loading` is true while the request runs. A successful load is counted in analytics
 * before the list is passed on. Every subscription goes into one CompositeDisposable, which is
 * cleared along with the ViewModel.
 */
package com.solrador.android.patient.flow.myhealth.documentupload.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.model.response.CustodialResponse
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The upload form's data: the children a document can be uploaded for (besides the member), with the loading state. */
class DocumentUploadViewModel(
    private val mixpanel: MixpanelAPI?,
    private val profileService: ProfileService,
    private val accountRepository: AccountRepository
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun loadChildren(onLoaded: (List<CustodialResponse>) -> Unit, onError: (Throwable) -> Unit) {
        // Set before subscribing; doFinally resets it after success or error, so `loading` never
        // stays true after a finished call.
        loading.value = true
        disposables.add(profileService.getCustodialAccounts(Base2Request())
            .compose(RxSchedulers.applySchedulers())
            .doFinally { loading.value = false }
            .subscribe({
                // The child count is sent as text: three accounts become "3".
                AnalyticsTracker.track(mixpanel, "DOCUMENT UPLOAD", AnalyticsTracker.properties("NUMBER OF CHILDREN", it.size.toString()))
                onLoaded(it)
            }, onError))
    }

    /**
     * clear() disposes the pending request, so neither callback runs once the ViewModel is
     * cleared.
     */
    override fun onCleared() = disposables.clear()
}
