package com.ralbevio.grandrounds.presentation.findCareInterview

import java.io.Serializable

/** The doctor match promotion a results list may show: who, the interview's selection, the term and where. */
data class PromotionWebViewData(
    val patientId: String,
    val wizardProductSelectionId: String,
    val termUid: String,
    val location: String,
) : Serializable

/** The member's and the patient's age, gender and state as the interview found them. */
data class UserAndPatientAttributes(
    val userAge: Int?,
    val userGender: String?,
    val userState: String?,
    val patientAge: Int?,
    val patientGender: String?,
    val patientState: String?,
) : Serializable

/** What the results screen reports about the search the interview concluded. */
data class AnalyticsData(
    val wizardProductSelectionId: String,
    val providerType: String?,
    val termUIDs: String?,
    val userAndPatientAttributes: UserAndPatientAttributes,
    val searchState: String?,
    val hashedPatientID: String,
) : Serializable
