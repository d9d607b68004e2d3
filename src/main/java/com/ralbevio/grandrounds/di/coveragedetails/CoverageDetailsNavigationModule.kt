package com.ralbevio.grandrounds.di.coveragedetails

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.a_2
import com.ralbevio.grandrounds.presentation.coverage.CoverageActivity
import navdestinations.CoverageDetailsNavEntry
import navspec.NavArgsProvider
import navutil.Preconditions

/**
 * Returns a deferred step: calling the lambda with a NavGraphBuilder registers CoverageActivity as
 * an activity destination keyed by CoverageDetailsNavEntry's route, with that entry's arguments
 * attached.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoverageDetailsNavigationModule {
    @Provides @IntoSet
    fun provideCoverageDetailsNavGraphBuilder(): (NavGraphBuilder) -> Unit = { getBuilder ->
        val entry: NavArgsProvider = CoverageDetailsNavEntry.destination
        val destinationBuilder = ActivityNavigatorDestinationBuilder(
            getBuilder.provider.getNavigator(ActivityNavigator::class.java),
            entry.route,
        )
        destinationBuilder.activityClass = CoverageActivity::class
        Preconditions.addArguments(destinationBuilder, entry.arguments)
        a_2.u(destinationBuilder, entry.route, null, getBuilder, destinationBuilder)
    }
}
