package com.ralbevio.grandrounds.data.model.claims

/** The claims support case's landing page: its heading lines. */
data class ClaimsCaseLandingPage(
    val title: String?,
    val subtitle: String?,
)
