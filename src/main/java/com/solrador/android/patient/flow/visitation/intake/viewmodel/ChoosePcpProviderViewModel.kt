package com.solrador.android.patient.flow.visitation.intake.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/** The doctors the member can choose as primary care provider instead of their current one, from the back end. */
class ChoosePcpProviderViewModel(
    private val providerService: ProviderService,
    private val accountService: AccountRepository
) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    /** Every doctor offered; [noResults] the same list for the screen (empty: none to choose). */
    val providers = MutableLiveData<Array<Provider>>()
    val noResults = MutableLiveData<List<Provider>?>()
    private val disposables = CompositeDisposable()

    fun fetchProviders(onError: (Throwable) -> Unit) {
        // The member's doctors but their current primary care provider (the account's first).
        disposables.add(accountService.getAccountInfo(false).flatMap { account ->
            val current = account.primaryCareProviders?.firstOrNull()?.id
            providerService.getProviders(GetProvidersRequest(CallType.MD.value(), 0)).map { doctors -> doctors.filter { it.getProviderId() != current } }
        }.applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ offered ->
                providers.value = offered.toTypedArray()
                noResults.value = offered
            }, onError))
    }

    fun track(event: String, properties: JSONObject?) = AnalyticsTracker.track(null, event, properties)

    override fun onCleared() = disposables.clear()
}
