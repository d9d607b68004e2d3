package com.solrador.android.patient.settings.terms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.LegalAgreementDetails
import com.solrador.android.patient.model.request.RespondLegalAgreementRequest
import com.solrador.android.patient.settings.SettingsViewModel
import io.reactivex.Observable

/**
 * The legal agreements the member must accept before going on (before signing up, the ones a new
 * member is given, to read); agreeing accepts each of them, after which the screen is done.
 */
class ForcedLegalAgreementViewModel(mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository) : SettingsViewModel(mixpanel) {

    sealed class ViewState {
        object LoadingState : ViewState()
        object IdleState : ViewState()
        class ErrorState(val message: Throwable) : ViewState()
        object FinishedState : ViewState()
        class AgreementsState(val agreements: List<LegalAgreementDetails>) : ViewState()
    }

    val state = MutableLiveData<ViewState>()
    private var agreements: List<LegalAgreementDetails> = emptyList()

    /** Loads the agreements to show; before sign-up ([preRegistration]) they are only read. */
    fun setPreRegistration(preRegistration: Boolean) {
        trackMixpanel(if (preRegistration) "MEMBERSHIP TERMS" else "FORCED LEGAL AGREEMENTS")
        call(accountRepository.getForcedLegalAgreements()) {
            agreements = it
            state.value = ViewState.AgreementsState(it)
        }
    }

    fun agree() {
        trackEvent("FORCED LEGAL AGREEMENTS ACTION", "AGREE")
        val accepted = Observable.fromIterable(agreements)
            .concatMapSingle { accountRepository.respondLegalAgreement(RespondLegalAgreementRequest(it.pk ?: 0, false)) }
            .toList()
        call(accepted) { state.value = ViewState.FinishedState }
    }

    private fun <T : Any> call(single: io.reactivex.Single<T>, onSuccess: (T) -> Unit) {
        state.value = ViewState.LoadingState
        run(single, {
            state.value = ViewState.IdleState
            onSuccess(it)
        }, {
            state.value = ViewState.IdleState
            state.value = ViewState.ErrorState(it)
        })
    }
}
