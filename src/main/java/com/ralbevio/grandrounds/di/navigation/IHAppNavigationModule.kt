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
import destinations.ClaimsCaseDestination as ClaimsDirections
import destinations.FamilySettingsHostDestination as ClickListener
import destinations.CareTeamDestination as CoroutineContextType
import destinations.NativeHomeDestination as PageRoute
import destinations.WorkflowDestination as FragmentClickHandler
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
object IHAppNavigationModule {

    /**
     * Returns a block to apply to a NavGraphBuilder. Each destination's route string is also
     * registered as its deep-link pattern.
     */
    @Provides @IntoSet
    fun provideClaimsNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        activity(ClaimsDirections.caseLanding.route) {
            // Without an activity class the destination has no intent to start, so navigating to
            // it fails.
            activityClass = ClaimsSupportCaseLandingActivity::class
            addArguments(ClaimsDirections.caseLanding.arguments)
            // A URI matching this route opens the screen, with arguments read from the URI.
            deepLink(ClaimsDirections.caseLanding.route)
            label = null
        }

        activity(PageRoute.nativeHome.route) {
            activityClass = NativeHomeActivity::class
            addArguments(PageRoute.nativeHome.arguments)
            deepLink(PageRoute.nativeHome.route)
            label = null
        }

        dialog<CareTeamBottomSheetDialog>(CoroutineContextType.careTeam.route) {
            // The dialog destination shows the sheet over the current screen and starts no
            // activity.
            addArguments(CoroutineContextType.careTeam.arguments)
            deepLink(CoroutineContextType.careTeam.route)
            label = null
        }

        activity(ClickListener.familySettings.route) {
            activityClass = FamilySettingsActivity::class
            addArguments(ClickListener.familySettings.arguments)
            deepLink(ClickListener.familySettings.route)
            label = null
        }

        activity(FragmentClickHandler.workflow.route) {
            activityClass = WorkflowActivity::class
            addArguments(FragmentClickHandler.workflow.arguments)
            deepLink(FragmentClickHandler.workflow.route)
            label = null
        }
    }

}
