/*
 * Immutable value describing one home-page recommendation: its texts, link, and whether the link
 * is external.
 */
package com.ralbevio.grandrounds.homePage.domain.model

data class HomepageRecommendations(
    val id: String,
    val copyId: String,
    val url: String,
    val urlText: String,
    val title: String,
    val body: String,
    val buttonText: String,
    val isExternalUrl: Boolean
)
