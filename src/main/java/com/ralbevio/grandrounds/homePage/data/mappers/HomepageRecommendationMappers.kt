package com.ralbevio.grandrounds.homePage.data.mappers

import com.ralbevio.grandrounds.HomePagePersonalizedRecommendationsQuery
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations

/** Null for a recommendation of a kind this app version does not show. */
fun HomePagePersonalizedRecommendationsQuery.HomePagePersonalizedRecommendation.toDomain(): HomepageRecommendations? =
    onHomePagePersonalizedRecommendation?.run {
        HomepageRecommendations(id, copyId, url, urlText, title, body, buttonText, isExternalUrl)
    }
