/*
 * Maps the flexible-registration route to WorkflowActivity in the navigation graph. It contributes
 * one lambda to the Set<NavGraphBuilder.() -> Unit> multibinding. Applied to a NavGraphBuilder,
 * the lambda builds an activity destination from FlexRegDestination's route and arguments. It then
 * adds the destination to the graph.
 */
package com.ralbevio.grandrounds.di.flexibleRegistration

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.ralbevio.core.feature.navigation.destination.FlexRegDestination
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
class FlexRegNavigationModule {
    /**
     * The route and arguments come from FlexRegDestination, but the screen that opens is
     * WorkflowActivity. The activity class is assigned before destination() builds the entry,
     * because the builder reads it at build time.
     */
    @Provides @IntoSet
    fun provideFlexRegNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        val flexReg = FlexRegDestination.destination
        val flexRegBuilder = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            flexReg.route
        )
        flexRegBuilder.activityClass = WorkflowActivity::class
        flexRegBuilder.addArguments(flexReg.arguments)
        destination(flexRegBuilder)
    }
}
