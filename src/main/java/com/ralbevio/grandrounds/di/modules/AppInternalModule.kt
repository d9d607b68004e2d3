/*
 * Hilt module for the singleton component that maps care-domain interfaces to their
 * implementations and supplies AppKeys. The @Binds methods have no bodies because Dagger builds
 * the implementation class by constructor injection and hands it out wherever the interface is
 * requested.
 */
package com.ralbevio.grandrounds.di.modules

import com.ralbevio.grandrounds.care.data.repository.CareRepositoryImpl
import com.ralbevio.grandrounds.care.domain.repository.CareRepository
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCase
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCaseImpl
import com.ralbevio.grandrounds.care.domain.useCase.GetCareServiceTilesUseCase
import com.ralbevio.grandrounds.care.domain.useCase.GetCareServiceTilesUseCaseImpl
import core.AppKeys
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppInternalModule {

    @Binds
    @Singleton
    fun provideGetActiveCasesUseCase(useCaseImpl: GetActiveCasesUseCaseImpl): GetActiveCasesUseCase

    @Binds
    @Singleton
    fun provideCareRepo(repo: CareRepositoryImpl): CareRepository

    /**
     * Unlike the two bindings above, this one has no scope, so each injection may get a new
     * GetCareServiceTilesUseCaseImpl.
     */
    @Binds
    fun provideGetCareServiceTilesUseCase(useCaseImpl: GetCareServiceTilesUseCaseImpl): GetCareServiceTilesUseCase

    companion object {
        @Provides
        @Reusable
        fun appKeys(): AppKeys {
            return AppKeys()
        }
    }
}
