package com.ralbevio.grandrounds.data.model.claims

import com.ralbevio.grandrounds.GetClaimsQuestionnaireResponseQuery

/** The answers a member gave in a claims support case's questionnaire, in order. */
data class ClaimsSupportCaseQuestionnaireResponse(
    val items: List<Item>,
) {
    /** One question and the answer given to it. */
    data class Item(
        val question: String,
        val answer: String,
    )

    companion object {
        /**
         * Null when the case has no questionnaire response. Each item is a question's id with its
         * answers joined; a refused question has an empty answer.
         */
        fun fromApiData(data: GetClaimsQuestionnaireResponseQuery.Data): ClaimsSupportCaseQuestionnaireResponse? =
            data.account?.claimsAdvocacyDelivery?.questionnaireResponse?.let { response ->
                ClaimsSupportCaseQuestionnaireResponse(
                    response.responses.orEmpty().map { Item(it.questionnaireItemId, if (it.refusedToAnswer) "" else it.answers.orEmpty().joinToString(", ")) },
                )
            }
    }
}
