/*
 * Puts a handler for app-review links into the map of deep-link processors, keyed by its link
 * pattern; the handler records an analytics event, then starts InAppReviewActivity from the
 * context it is given.
 */
package com.ralbevio.grandrounds.presentation.appreview

import analytics.AnalyticsTracker
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import deeplink.DeepLinkKey

/** The app-review link: the store's in-app review opens over the app. */
@Module
@InstallIn(SingletonComponent::class)
object AppReviewModule {
    /**
     * The "(.*)" in the key lets any text follow "/app-review" in a matched link.
     */
    @Provides @IntoMap @DeepLinkKey(["/app-review(.*)"])
    fun appReviewDeepLinkProcessor(amplitudeHelper: AnalyticsTracker): DeepLinkProcessor =
        DeepLinkProcessor { context, _ ->
            amplitudeHelper.trackEvent("App Review Prompted", null)
            context.startActivity(InAppReviewActivity.getIntent(context))
        }
}
