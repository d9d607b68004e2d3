/*
 * Fetches a phone number from the remote repository as soon as the view model is created and
 * exposes the outcome as a Loading, finished or failed state that the screen can collect. It also
 * fires two analytics events tagged with the "Triage" service and builds a JSON parameter object
 * for triage tracking.
 */
package com.ralbevio.grandrounds.presentation.nurseHotline

import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickLearnMoreInterstitialCTAEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewLearnMoreInterstitialEvent
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NurseHotlineVM(
    val remoteRepo: RemoteRepo,
) : DefaultGRViewModel(true) {
    sealed class ResultsData {
        data object Loading : ResultsData()
        class PhoneNumberFinished(val phoneNumber: String) : ResultsData()
        data object PhoneNumberFailed : ResultsData()
    }

    /**
     * Starts at Loading and is replaced at most once, by the fetch launched in init.
     */
    val dataStateFlow = MutableStateFlow<ResultsData>(ResultsData.Loading)

    init {
        // runCatching drops any exception from the fetch, so a thrown error leaves the state at
        // Loading rather than PhoneNumberFailed.
        viewModelScope.launch { runCatching { getCarePhoneNumberData() } }
    }

    private suspend fun getCarePhoneNumberData() {
        withContext(Dispatchers.IO) {
            dataStateFlow.update {
                // Any Success becomes PhoneNumberFinished with its data cast to String, and every
                // other result becomes PhoneNumberFailed. A non-String payload throws here, and
                // init swallows that, so the state stays at Loading.
                when (val phoneNumberResult = remoteRepo.getPhoneNumberData()) {
                    is Success<*> -> ResultsData.PhoneNumberFinished(phoneNumberResult.data as String)
                    else -> ResultsData.PhoneNumberFailed
                }
            }
        }
    }

    fun emitClickLearnMoreInterstitialEvent(customerId: Int?, entryPoint: String?) {
        ClickLearnMoreInterstitialCTAEvent(
            customerId = customerId,
            service = "Triage",
            entryPoint = entryPoint,
        ).emitEvent()
    }

    fun emitViewLearnMoreInterstitialEvent(customerId: Int?, entryPoint: String?) {
        ViewLearnMoreInterstitialEvent(
            customerId = customerId,
            service = "Triage",
            entryPoint = entryPoint,
        ).emitEvent()
    }


    /**
     * The service value here is lowercase "triage", unlike the events above. For example, source
     * "home" and id 7 give {"customer_id":7,"entry_point":"home","service":"triage"}.
     */
    fun getSnowplowTriageParams(source: String, customerId: Int): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(("customer_id"), customerId)
        jsonObject.put(("entry_point"), source)
        jsonObject.put(("service"), ("triage"))
        return jsonObject
    }


}
