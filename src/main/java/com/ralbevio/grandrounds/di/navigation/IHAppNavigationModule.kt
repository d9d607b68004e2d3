/*
 * Contributes one lambda to a Hilt-provided set of NavGraphBuilder extensions. When the lambda
 * runs on a builder, it registers four activity destinations and one dialog destination, each
 * under its route. Every destination gets the same treatment: its declared arguments are added, a
 * deep link uses the route string, and the label is cleared. Nothing is registered at injection
 * time, only when the lambda is invoked.
 */
package com.ralbevio.grandrounds.di.navigation

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.fragment.dialog
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import destinations.ClaimsCaseDestination
import destinations.FamilySettingsHostDestination
import destinations.CareTeamDestination
import destinations.NativeHomeDestination
import destinations.WorkflowDestination
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
object IHAppNavigationModule {

    @Provides @IntoSet
    fun provideClaimsNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        activity(ClaimsCaseDestination.caseLanding.route) {
            // The Activity class the navigator launches when this route is reached.
            activityClass = ClaimsSupportCaseLandingActivity::class
            addArguments(ClaimsCaseDestination.caseLanding.arguments)
            // The route string also serves as the deep-link pattern, so a link matching the route
            // opens this destination.
            deepLink(ClaimsCaseDestination.caseLanding.route)
            label = null
        }

        activity(NativeHomeDestination.nativeHome.route) {
            activityClass = NativeHomeActivity::class
            addArguments(NativeHomeDestination.nativeHome.arguments)
            deepLink(NativeHomeDestination.nativeHome.route)
            label = null
        }

        dialog<CareTeamBottomSheetDialog>(CareTeamDestination.careTeam.route) {
            addArguments(CareTeamDestination.careTeam.arguments)
            deepLink(CareTeamDestination.careTeam.route)
            label = null
        }

        activity(FamilySettingsHostDestination.familySettings.route) {
            activityClass = FamilySettingsActivity::class
            addArguments(FamilySettingsHostDestination.familySettings.arguments)
            deepLink(FamilySettingsHostDestination.familySettings.route)
            label = null
        }

        activity(WorkflowDestination.workflow.route) {
            activityClass = WorkflowActivity::class
            addArguments(WorkflowDestination.workflow.arguments)
            deepLink(WorkflowDestination.workflow.route)
            label = null
        }
    }

}
