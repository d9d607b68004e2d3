/*
 * Maps each provider-search interface to its implementation in the app-wide component, so
 * consumers depend only on the interfaces. None of the four bindings is scoped here, so whether
 * instances are shared depends on the implementation classes. Each implementation is built through
 * its own injectable constructor.
 */
package com.ralbevio.grandrounds.di.findcare

import com.ralbevio.grandrounds.providermatch.data.repository.ProviderMatchRepoImpl
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchRepository
import com.ralbevio.grandrounds.providermatch.domain.usecase.FetchMatchedPcpUseCase
import com.ralbevio.grandrounds.providermatch.domain.usecase.FetchMatchedPcpUseCaseImpl
import com.ralbevio.grandrounds.providermatch.domain.usecase.SearchProvidersUseCase
import com.ralbevio.grandrounds.providermatch.domain.usecase.SearchProvidersUseCaseImpl
import dagger.Binds
import providerlocations.GetProviderLocationsUseCase
import providerlocations.GetProviderLocationsUseCaseImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Find care's provider searches: the repository and the use cases over it. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProviderSearchModule {
    @Binds
    abstract fun bindProviderMatchRepository(impl: ProviderMatchRepoImpl): ProviderMatchRepository

    @Binds
    abstract fun bindSearchProvidersUseCase(impl: SearchProvidersUseCaseImpl): SearchProvidersUseCase

    @Binds
    abstract fun bindFetchMatchedPcpUseCase(impl: FetchMatchedPcpUseCaseImpl): FetchMatchedPcpUseCase

    /**
     * This binding reaches into the providerlocations package, so that package's implementation
     * must be injectable from this component.
     */
    @Binds
    abstract fun bindGetProviderLocationsUseCase(impl: GetProviderLocationsUseCaseImpl): GetProviderLocationsUseCase
}
