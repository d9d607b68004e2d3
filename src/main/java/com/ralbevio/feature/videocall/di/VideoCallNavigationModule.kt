/*
 * Contributes one graph builder into an app-wide set. It maps the video call, flow control and
 * visit detail routes to the activities that serve them, so those destinations open activities
 * rather than fragments.
 */
package com.ralbevio.feature.videocall.di

import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import destinations.FlowControlDestination
import destinations.VideoCallDestination
import destinations.VisitDetailDestination

/** The destinations of the visits, screen navigation and video call screens in the app's graph. */
@Module
@InstallIn(SingletonComponent::class)
object VideoCallNavigationModule {
    @Provides
    @IntoSet
    fun provideVisitsNavGraphBuilder(): @JvmSuppressWildcards NavGraphBuilder.() -> Unit = {
        activity(VideoCallDestination.route) { activityClass = VideoCallActivity::class }
        activity(FlowControlDestination.route) { activityClass = ScreenNavigationActivity::class }
        activity(VisitDetailDestination.route) { activityClass = VisitsActivity::class }
    }
}
