/*
 * Drives one agreement screen through a LiveData of TermsViewState that only this class writes.
 * loadAgreement picks how the text is shown from the agreement's name. respondToAgreement posts
 * the member's answer and then loads the documents again. It reports LoadingState at the start,
 * then IdleState followed by FinishState on success or ErrorState on failure.
 */
package com.solrador.android.patient.settings.terms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.Agreement
import com.solrador.android.patient.model.LegalAgreementVersion
import com.solrador.android.patient.model.request.RespondLegalAgreementRequest
import com.solrador.android.patient.settings.SettingsViewModel

/**
 * One legal agreement: its text (the text-message terms are only read, the others can be accepted
 * or declined), and the member's answer, after which the screen is done.
 */
class TermsViewModel(mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository) : SettingsViewModel(mixpanel) {

    sealed class TermsViewState {
        object LoadingState : TermsViewState()
        object IdleState : TermsViewState()
        class ErrorState(val error: Throwable) : TermsViewState()
        class LoadedState(val agreement: LegalAgreementVersion) : TermsViewState()
        class SmsLinkState(val agreement: LegalAgreementVersion) : TermsViewState()
        object FinishState : TermsViewState()
    }

    private val state = MutableLiveData<TermsViewState>()

    fun state(): LiveData<TermsViewState> = state

    fun loadAgreement(agreement: LegalAgreementVersion) {
        // A null legal_agreement makes this false, so the text is then shown as an ordinary
        // agreement.
        val sms = agreement.legal_agreement_version_detail.legal_agreement?.name == Agreement.SMS_AGREEMENT_NAME
        state.value = if (sms) TermsViewState.SmsLinkState(agreement) else TermsViewState.LoadedState(agreement)
    }

    /** Accepts ([accept]) or declines the agreement, then refreshes the member's documents. */
    fun respondToAgreement(agreement: LegalAgreementVersion, accept: Boolean) {
        trackEvent("LEGAL AGREEMENT ACTION", if (accept) "ACCEPT" else "DECLINE")
        // A missing pk is sent as 0.
        val version = agreement.legal_agreement_version_detail.pk ?: 0
        state.value = TermsViewState.LoadingState
        // The request's flag is !accept: accepting sends false and declining sends true. The
        // documents are fetched only after the answer succeeds. Their result is discarded, so only
        // success or failure of the chain matters.
        run(accountRepository.respondLegalAgreement(RespondLegalAgreementRequest(version, !accept))
            .flatMap { accountRepository.getLegalDocuments() }, {
            // IdleState comes first so the screen drops its loading look before it finishes.
            state.value = TermsViewState.IdleState
            state.value = TermsViewState.FinishState
        }, {
            state.value = TermsViewState.IdleState
            state.value = TermsViewState.ErrorState(it)
        })
    }
}
