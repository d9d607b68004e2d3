/*
 * Turns the repository's result for home recommendations into a plain list for the home page.
 */
package com.ralbevio.grandrounds.homePage.domain.useCase

import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.homePage.domain.repository.HomePageRepository
import javax.inject.Inject

class GetHomeRecommendationsUseCaseImpl @Inject constructor(
    private val repo: HomePageRepository,
) : GetHomeRecommendationsUseCase {
    /**
     * Any result that is not a Success, and a Success whose data is null, both yield an empty
     * list.
     */
    override suspend fun invoke(): List<HomepageRecommendations> =
        (repo.getHomeRecommendations() as? Success)?.data.orEmpty()
}
