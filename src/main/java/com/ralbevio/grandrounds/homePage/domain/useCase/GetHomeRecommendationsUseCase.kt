/*
 * Declares the entry point the home page calls for recommendations, plus the Hilt module that
 * binds it and the home page repository to their implementations in the singleton component.
 */
package com.ralbevio.grandrounds.homePage.domain.useCase

import com.ralbevio.grandrounds.homePage.data.repository.HomePageRepositoryImpl
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.homePage.domain.repository.HomePageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The home page's personalized recommendations for the signed-in member (none when they could not be read). */
interface GetHomeRecommendationsUseCase {
    suspend operator fun invoke(): List<HomepageRecommendations>
}

@Module
@InstallIn(SingletonComponent::class)
interface HomePageModule {
    @Binds
    fun bindHomePageRepository(impl: HomePageRepositoryImpl): HomePageRepository

    @Binds
    fun bindGetHomeRecommendationsUseCase(impl: GetHomeRecommendationsUseCaseImpl): GetHomeRecommendationsUseCase
}
