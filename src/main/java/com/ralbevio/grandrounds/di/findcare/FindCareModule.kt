/*
 * Wires the find-care data and analytics dependencies for injection. The financial repository
 * interface is bound to its implementation. The survey analytics helper is built from the Snowplow
 * helper.
 */
package com.ralbevio.grandrounds.di.findcare

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import dagger.Provides
import snowplow.SnowplowHelper
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.providermatch.data.repository.ProviderMatchFinancialRepoImpl
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class FindCareModule {
    @Binds
    abstract fun provideProviderMatchFinancialRepo(
        providerMatchFinancialRepoImpl: ProviderMatchFinancialRepoImpl
    ): ProviderMatchFinancialRepository

    companion object {
        /**
         * Has no scope annotation, so each injection point gets a newly constructed helper.
         */
        @Provides
        fun providerFeedbackSurveyAnalyticsHelper(snowplowHelper: SnowplowHelper) =
            FeedbackSurveyAnalyticsHelper(snowplowHelper)
    }
}
