package com.ralbevio.grandrounds.data.model.claims

/** The answers a member gave in a claims support case's questionnaire, in order. */
data class ClaimsSupportCaseQuestionnaireResponse(
    val items: List<Item>,
) {
    /** One question and the answer given to it. */
    data class Item(
        val question: String,
        val answer: String,
    )
}
