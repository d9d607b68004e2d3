package com.ralbevio.grandrounds.presentation.nativeHome.profile.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.a_2

import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity

import e8.NavArgsProvider

import rn.Preconditions

import wa.ProfileNavArgs

@StabilityInferred(parameters = 1)
object ProfileNavigationModule {
    /**
     * Returns a graph-building lambda. Nothing is registered until it runs on a NavGraphBuilder,
     * whose provider supplies the ActivityNavigator.
     */
    fun provideProfileFeatureNavGraph(): NavGraphBuilder.() -> Unit {
        return {
            val navArgs: NavArgsProvider = ProfileNavArgs.navArgs
            val destinationBuilder = ActivityNavigatorDestinationBuilder(
                provider.getNavigator(ActivityNavigator::class.java),
                navArgs.route as String
            )
            // The activity class is set before entries are applied and the destination is
            // registered, so the route launches ProfileActivity.
            destinationBuilder.activityClass = ProfileActivity::class
            Preconditions.applyDestinationEntries(destinationBuilder, navArgs.destinationEntries as List<*>)
            // Registers the built activity destination in this graph
            a_2.u(destinationBuilder, navArgs.route as String, null, this, destinationBuilder)
        }
    }
}
