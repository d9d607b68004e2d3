/*
 * Adds a lambda to the Hilt set of NavGraphBuilder extensions that registers the notification
 * settings activity and fragment destinations. Each destination declares its arguments one by one
 * and uses its route as its deep link.
 */
package com.ralbevio.grandrounds.di.notificationSettings

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.fragment.fragment
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsFragment
import destinations.DeepLinkRouter
import destinations.NotificationDirections

@Module
@InstallIn(SingletonComponent::class)
object NotificationSettingsNavigationModule {

    @Provides @IntoSet
    fun provideNotificationSettingsNavGraphBuilder(): @JvmSuppressWildcards NavGraphBuilder.() -> Unit = {
        activity(DeepLinkRouter.activityRoute.route) {
            activityClass = NotificationSettingsActivity::class
            // Each entry's name and argument pair is declared separately through argument(), with
            // no shared helper.
            DeepLinkRouter.activityRoute.arguments.forEach { argument(it.name, it.argument) }
            deepLink(DeepLinkRouter.activityRoute.route)
            label = null
        }

        fragment<NotificationSettingsFragment>(NotificationDirections.fragmentRoute.route) {
            NotificationDirections.fragmentRoute.arguments.forEach { argument(it.name, it.argument) }
            deepLink(NotificationDirections.fragmentRoute.route)
            label = null
        }
    }
}
