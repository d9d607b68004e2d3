package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.grandrounds.ConsentFormForLoggedInUserQuery
import com.ralbevio.grandrounds.CreateConsentMutation

/**
 * A legal form the member is asked to accept (terms of service, privacy policy, ...): [path] is
 * the address of its text; [acceptedAt] and [acceptedMedium] stay null until the member accepts it.
 */
data class ConsentForm(
    val id: String,
    val name: String,
    val path: String,
    val requiresConsent: Boolean,
    val acceptedAt: String?,
    val acceptedMedium: ConsentMediumEnum?,
) {
    companion object {
        /** The form as the member's consent-form query returns it. */
        fun fromApiData(form: ConsentFormForLoggedInUserQuery.ConsentForm): ConsentForm =
            with(form.consentFormFragment) { ConsentForm(id, name, url, requiresConsent, acceptedAt, acceptedMedium) }

        /** The form as creating the member's consent returns it; a form of another kind is an error. */
        fun fromApiData(form: CreateConsentMutation.ConsentForm): ConsentForm =
            with(requireNotNull(form.onForm) { "Not a consent form: ${form.__typename}" }) {
                ConsentForm(id, name, url, requiresConsent, acceptedAt?.toString(), acceptedMedium)
            }
    }
}
