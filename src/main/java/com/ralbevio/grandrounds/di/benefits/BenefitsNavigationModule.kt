package com.ralbevio.grandrounds.di.benefits

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import navdestinations.BenefitsNavEntry

/**
 * Returns a deferred step: calling the lambda with a NavGraphBuilder registers BenefitsActivity as
 * an activity destination under BenefitsNavEntry's route.
 */
@Module
@InstallIn(SingletonComponent::class)
class BenefitsNavigationModule {
    @Provides @IntoSet
    fun provideBenefitsNavGraphBuilder(): @JvmSuppressWildcards NavGraphBuilder.() -> Unit = {
        activity(BenefitsNavEntry.route) { activityClass = BenefitsActivity::class }
    }
}
