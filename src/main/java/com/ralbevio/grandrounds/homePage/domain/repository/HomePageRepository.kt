/*
 * Contract for loading home-page recommendations as a Result that holds either the list or a
 * failure.
 */
package com.ralbevio.grandrounds.homePage.domain.repository

import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations

interface HomePageRepository {
    suspend fun getHomeRecommendations(): Result<List<HomepageRecommendations>>
}
