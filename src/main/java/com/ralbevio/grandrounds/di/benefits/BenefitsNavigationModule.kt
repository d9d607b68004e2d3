package com.ralbevio.grandrounds.di.benefits

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.a_2
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import navdestinations.BenefitsNavEntry
import navspec.NavArgsProvider
import navutil.Preconditions

/**
 * Returns a deferred step: calling the lambda with a NavGraphBuilder registers BenefitsActivity as
 * an activity destination under BenefitsNavEntry's route, carrying that entry's declared
 * arguments.
 */
@Module
@InstallIn(SingletonComponent::class)
class BenefitsNavigationModule {
    @Provides @IntoSet
    fun provideBenefitsNavGraphBuilder(): (NavGraphBuilder) -> Unit = { getBuilder ->
        val entry: NavArgsProvider = BenefitsNavEntry.destination
        val destinationBuilder = ActivityNavigatorDestinationBuilder(
            getBuilder.provider.getNavigator(ActivityNavigator::class.java),
            entry.route,
        )
        destinationBuilder.activityClass = BenefitsActivity::class
        Preconditions.addArguments(destinationBuilder, entry.arguments)
        a_2.u(destinationBuilder, entry.route, null, getBuilder, destinationBuilder)
    }
}
