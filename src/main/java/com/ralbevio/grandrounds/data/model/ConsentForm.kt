package com.ralbevio.grandrounds.data.model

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
    val acceptedMedium: String?,
)
