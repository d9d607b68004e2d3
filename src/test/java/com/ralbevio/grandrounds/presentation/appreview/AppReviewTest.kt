package com.ralbevio.grandrounds.presentation.appreview

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app-review link opens the store's in-app review, which closes once the review is over; the rating screen opens the store. */
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    @Test
    fun theLinkRunsTheInAppReviewAndTheRatingScreenOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        // the deep-link manager hands its processors the screen the link arrived on
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppReviewModule.appReviewDeepLinkProcessor(AnalyticsTracker)
            .handle(host, DeepLinkData(Uri.parse("https://app.example/app-review?source=push")))
        val review = Robolectric.buildActivity(InAppReviewActivity::class.java,
            HomeScreens.nextStarted(InAppReviewActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(review.isFinishing)

        // nothing in the app starts the rating screen: opened directly
        val rating = Robolectric.buildActivity(AppReviewActivity::class.java).setup().get()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.solrador.android.patient", store.dataString)
        assertTrue(rating.isFinishing)
    }

    @Test
    fun theRatingScreenClosesWhenNoAppOpensTheStore() {
        // no store on the device: a start that no app takes throws
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val rating = Robolectric.buildActivity(AppReviewActivity::class.java).setup().get()
        assertTrue(rating.isFinishing)
    }
}
