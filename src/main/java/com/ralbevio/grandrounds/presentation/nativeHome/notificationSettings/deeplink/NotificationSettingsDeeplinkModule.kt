package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.deeplink

import com.braintreepayments.api.b1_2
import deeplinks.DeepLinkHandler
import deeplinks.DeepLinkKey
import navigation.DeepLinkRouter

object NotificationSettingsDeeplinkModule {

    @DeepLinkKey
    fun notificationSettingsDeeplinkProcessor(
    ): DeepLinkHandler = DeepLinkHandler { context, deepLink ->
        val category = deepLink.uri.getQueryParameter("category")

        context.startActivity(
            b1_2.q(
                context,
                DeepLinkRouter.notificationSettings(
                    category,
                )
            )
        )
    }
}
