/*
 * Contributes one callback to a Hilt-provided set of navigation-graph builders. When called with a
 * NavGraphBuilder, the callback creates an activity destination for CoverageActivity at
 * CoverageDetailsNavEntry's route, attaches the entry's declared arguments, and adds the
 * destination to that graph.
 */
package com.ralbevio.grandrounds.di.coveragedetails

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.ralbevio.grandrounds.presentation.coverage.CoverageActivity
import navdestinations.CoverageDetailsNavEntry
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
class CoverageDetailsNavigationModule {
    @Provides @IntoSet
    fun provideCoverageDetailsNavGraphBuilder(): (NavGraphBuilder) -> Unit = { getBuilder ->
        val entry = CoverageDetailsNavEntry.destination
        val destinationBuilder = ActivityNavigatorDestinationBuilder(
            getBuilder.provider.getNavigator(ActivityNavigator::class.java),
            entry.route,
        )
        destinationBuilder.activityClass = CoverageActivity::class
        destinationBuilder.addArguments(entry.arguments)
        getBuilder.destination(destinationBuilder)
    }
}
