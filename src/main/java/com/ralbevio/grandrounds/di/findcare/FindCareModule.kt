package com.ralbevio.grandrounds.di.findcare

import analytics.SnowplowHelper
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.providermatch.data.repository.ProviderMatchFinancialRepoImpl
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository

abstract class FindCareModule {
    /**
     * Binds the concrete financial repository to its interface, so consumers depend only on
     * ProviderMatchFinancialRepository.
     */
    abstract fun provideProviderMatchFinancialRepo(
        providerMatchFinancialRepoImpl: ProviderMatchFinancialRepoImpl
    ): ProviderMatchFinancialRepository

    companion object {
        /**
         * Builds the survey analytics helper around the shared SnowplowHelper.
         */
        fun providerFeedbackSurveyAnalyticsHelper(snowplowHelper: SnowplowHelper) =
            FeedbackSurveyAnalyticsHelper(snowplowHelper)
    }
}
