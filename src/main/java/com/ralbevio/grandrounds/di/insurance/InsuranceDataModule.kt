/*
 * Binds the insurance repository and the plan-fetching use case to their implementations for the
 * app-wide component. The repository binding is scoped as a singleton, so every consumer shares
 * one InsuranceRepositoryImpl; the use case binding is unscoped.
 */
package com.ralbevio.grandrounds.di.insurance

import com.ralbevio.grandrounds.insurance.data.repository.InsuranceRepositoryImpl
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The insurance plan's repository (one for the app) and its use case. */
@Module
@InstallIn(SingletonComponent::class)
abstract class InsuranceDataModule {
    @Binds
    @Singleton
    abstract fun provideInsuranceRepo(impl: InsuranceRepositoryImpl): InsuranceRepository

    @Binds
    abstract fun bindFetchInsurancePlanUseCase(impl: FetchInsurancePlanUseCaseImpl): FetchInsurancePlanUseCase
}
