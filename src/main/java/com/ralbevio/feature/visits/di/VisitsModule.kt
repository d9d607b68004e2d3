/*
 * Binds each visits interface to its implementation so that injecting the interface yields the
 * Impl class. Installing in SingletonComponent makes the bindings visible app-wide, but it does
 * not create one shared instance; that depends on each Impl's own scope.
 */
package com.ralbevio.feature.visits.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import lj.VisitsRepository
import membersdomain.RelatedMembersUseCase
import mj.CancelVisitUseCase
import relatedmembersdomain.RelatedMembersUseCaseImpl
import visits.CancelVisitUseCaseImpl
import visits.VisitsListingUseCaseImpl
import visitsdata.VisitsRepositoryImpl
import visitsdomain.GetVisitsListingUseCase

/** The visits feature's data and domain bindings. */
@Module
@InstallIn(SingletonComponent::class)
interface VisitsModule {
    @Binds
    fun visitsRepository(impl: VisitsRepositoryImpl): VisitsRepository

    @Binds
    fun cancelVisitUseCase(impl: CancelVisitUseCaseImpl): CancelVisitUseCase

    @Binds
    fun visitsListingUseCase(impl: VisitsListingUseCaseImpl): GetVisitsListingUseCase

    @Binds
    fun relatedMembersUseCase(impl: RelatedMembersUseCaseImpl): RelatedMembersUseCase
}
