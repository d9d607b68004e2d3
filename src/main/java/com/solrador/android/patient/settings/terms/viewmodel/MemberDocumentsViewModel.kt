/*
 * loadDocuments fetches the documents through the inherited run and reports each step on a
 * LiveData that only this view model writes. Observers see Loading first, then Idle followed by
 * either Success with the list or Error with the failure.
 */
package com.solrador.android.patient.settings.terms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.settings.SettingsViewModel
import com.solrador.android.patient.settings.terms.DocumentsState

/** The legal documents the member was given. */
class MemberDocumentsViewModel(mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository) : SettingsViewModel(mixpanel) {

    private val state = MutableLiveData<DocumentsState>()

    /**
     * The screen gets a read-only view and cannot post states itself.
     */
    fun state(): LiveData<DocumentsState> = state

    fun loadDocuments() {
        state.value = DocumentsState.Loading
        run(accountRepository.getLegalDocuments(), {
            // An active observer sees Idle and then the outcome, in that order; one that starts
            // observing later gets only the last value.
            state.value = DocumentsState.Idle
            state.value = DocumentsState.Success(it)
        }, {
            state.value = DocumentsState.Idle
            state.value = DocumentsState.Error(it)
        })
    }
}
