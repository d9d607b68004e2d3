package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.data.model.ConsentForm

/** Effects of the legal-terms (consent) overlay of the home screen. */
sealed class ConsentFormViewEffects {
    /** The overlay for the forms that still need the member's consent. */
    data class ShowConsentFormOverlay(val consentMap: List<ConsentForm>) : ConsentFormViewEffects()

    object HideConsentFormOverlay : ConsentFormViewEffects()

    /** Consent could not be saved: the loader goes and [failureMsg] is shown. */
    data class ConsentFormHideLoaderAndShowToast(val failureMsg: String) : ConsentFormViewEffects() {
        val toastMsg: String get() = failureMsg
    }
}
