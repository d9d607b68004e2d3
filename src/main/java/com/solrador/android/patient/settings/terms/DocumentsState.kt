package com.solrador.android.patient.settings.terms

import com.solrador.android.patient.model.LegalAgreementVersion

/** The legal documents list's state: loading, done loading, failed, or the member's documents. */
sealed class DocumentsState {
    object Loading : DocumentsState()
    object Idle : DocumentsState()
    class Error(val error: Throwable) : DocumentsState()
    class Success(val documents: List<LegalAgreementVersion>) : DocumentsState()
}
