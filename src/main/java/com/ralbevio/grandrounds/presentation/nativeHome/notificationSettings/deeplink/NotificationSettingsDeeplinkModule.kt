/*
 * Registers in the singleton Hilt graph a deep-link processor for notification-settings paths,
 * which reads the link's category query parameter and starts the navigation proxy activity routed
 * to the notification settings screen.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.deeplink

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import deeplink.DeepLinkKey
import destinations.DeepLinkRouter

@Module
@InstallIn(SingletonComponent::class)
object NotificationSettingsDeeplinkModule {

    @Provides @IntoMap @DeepLinkKey(["/notification-settings(.*)"])
    fun notificationSettingsDeeplinkProcessor(
    ): DeepLinkProcessor = DeepLinkProcessor { context, deepLink ->
        val category = deepLink.uri.getQueryParameter("category")

        context.startActivity(
            AppNavProxyActivity.getIntent(
                context,
                DeepLinkRouter.notificationSettings(
                    category,
                )
            )
        )
    }
}
