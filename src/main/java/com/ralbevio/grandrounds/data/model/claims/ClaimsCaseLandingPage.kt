package com.ralbevio.grandrounds.data.model.claims

import com.ralbevio.grandrounds.LandingPageQuery

/** The claims support case's landing page: its heading lines. */
data class ClaimsCaseLandingPage(
    val title: String?,
    val subtitle: String?,
) {
    companion object {
        /** Null when the case has no landing page (or no data came back). */
        fun fromApiData(data: LandingPageQuery.Data?): ClaimsCaseLandingPage? =
            data?.account?.claimsAdvocacyDelivery?.landingPage?.let { ClaimsCaseLandingPage(it.title, it.subtitle) }
    }
}
