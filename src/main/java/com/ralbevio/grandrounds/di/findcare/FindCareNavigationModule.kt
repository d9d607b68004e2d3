/*
 * Adds the find-care provider-details screen to the navigation graph as an activity destination.
 * It contributes one lambda to the Set<NavGraphBuilder.() -> Unit> multibinding. Applied to a
 * NavGraphBuilder, the lambda builds an activity destination from the route and arguments of
 * FindCareProviderDetailsDestination. It then adds that destination to the graph.
 */
package com.ralbevio.grandrounds.di.findcare

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import destinations.FindCareProviderDetailsDestination
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
class FindCareNavigationModule {
    /**
     * The activity class must be assigned before destination() builds the entry, because the
     * builder reads it at build time. The ActivityNavigator is looked up from the graph's own
     * NavigatorProvider.
     */
    @Provides @IntoSet
    fun provideFindCareDeatailsNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        val details = FindCareProviderDetailsDestination.destination
        val detailsBuilder = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            details.route
        )
        detailsBuilder.activityClass = FindCareProviderDetailsActivity::class
        detailsBuilder.addArguments(details.arguments)
        destination(detailsBuilder)
    }
}
