package com.ralbevio.grandrounds.data.model.claims

/** A recommended step of a claims support case, with the button that takes it. */
data class RecommendedStepsItem(
    val title: String,
    val description: String,
    val action: ClaimsSupportAction,
)
