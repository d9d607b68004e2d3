/*
 * Registers four family-settings fragment screens in a navigation graph, contributing one
 * graph-building lambda to a Hilt set. The lambda runs with a NavGraphBuilder as receiver. For
 * each screen it takes the destination object's route and argument list, creates a fragment
 * destination builder for the matching fragment class, and copies the arguments onto that builder.
 * It then hands the builder to destination(), which builds the screen and adds it to the graph
 * under construction.
 */
package com.ralbevio.grandrounds.di.familysettings

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment
import destinations.AddFamilyMemberDestination
import destinations.EditFamilyMemberDestination
import destinations.NavGraphArgs
import destinations.WorkflowAddMemberSuccessDestination

/**
 * Installed in SingletonComponent, so the contributed lambda is available from the
 * application-wide component.
 */
@Module
@InstallIn(SingletonComponent::class)
class FamilySettingsNavigationModule {
    @Provides @IntoSet
    fun provideFamilySettingsNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        val overview = NavGraphArgs.destination
        val overviewBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            overview.route,
            FamilySettingsOverviewFragment::class
        )
        overview.arguments.forEach { overviewBuilder.argument(it.name, it.argument) }
        destination(overviewBuilder)

        val editMember = EditFamilyMemberDestination.destination
        val editMemberBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            editMember.route,
            EditFamilyMemberFragment::class
        )
        editMember.arguments.forEach { editMemberBuilder.argument(it.name, it.argument) }
        destination(editMemberBuilder)

        val addMemberSuccess = WorkflowAddMemberSuccessDestination.destination
        val addMemberSuccessBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            addMemberSuccess.route,
            WorkflowAddMemberSuccessFragment::class
        )
        addMemberSuccess.arguments.forEach { addMemberSuccessBuilder.argument(it.name, it.argument) }
        destination(addMemberSuccessBuilder)

        val addMember = AddFamilyMemberDestination.destination
        val addMemberBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            addMember.route,
            AddFamilyMemberFragment::class
        )
        addMember.arguments.forEach { addMemberBuilder.argument(it.name, it.argument) }
        destination(addMemberBuilder)
    }
}
