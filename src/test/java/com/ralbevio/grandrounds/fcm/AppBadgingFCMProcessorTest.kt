/*
 * Builds the badge push pipeline by hand and checks that a silent badge push is claimed and its
 * counts are stored. The badge DAO comes from the real Room modules on Robolectric's application.
 * The same DAO backs the repository that the silent-update use case writes through, and the read
 * use case the test queries afterwards. The processor list comes from the provider module, and the
 * processor is given the test's scope. Its work is joined through that scope's Job before any
 * count is read.
 */
package com.ralbevio.grandrounds.fcm

import badges.BadgeTab
import badging.AppBadgingRepositoryImpl
import badging.GetBadgeCountUseCaseImpl
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.grandrounds.di.fcm.AppBadgingFCMProcessorModule
import com.ralbevio.grandrounds.di.fcm.FcmPushProcessorProvider
import com.ralbevio.grandrounds.di.modules.RoomDatabaseModule
import com.ralbevio.grandrounds.di.modules.RoomModule
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notificationdomain.UpdateBadgeCountSilentlyUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBadgingFCMProcessorTest {
    /**
     * All three dispatchers are IO, so no work is queued on the main looper, which this test never
     * idles.
     */
    private val dispatchers = object : DispatcherProvider {
        override val main = Dispatchers.IO
        override val io = Dispatchers.IO
        override val default = Dispatchers.IO
    }

    @Test
    fun silentBadgePushIsConsumedAndItsCountsAreKept() {
        val dao = RoomModule().provideBadgeCountDao(
            RoomDatabaseModule.provideIhAppDatabase(RuntimeEnvironment.getApplication())
        )
        // The processor is handed this scope, and its SupervisorJob is the Job whose children are
        // joined below.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val repo = AppBadgingRepositoryImpl(
            ApolloClient.Builder().serverUrl("http://127.0.0.1:1/graphql").build(), dispatchers, dao
        )
        val processors = FcmPushProcessorProvider.provideAppInitializers(
            AppBadgingFCMProcessorModule.provideAppBadgingFCMProcessor(UpdateBadgeCountSilentlyUseCaseImpl(repo), scope)
        )
        val other = RemoteMessage.Builder("x").addData("messageType", "CHAT").build()
        // A push of another message type is claimed by no processor: processPush returns false for
        // each one.
        assertFalse(processors.any { it.processPush(other) })

        val push = RemoteMessage.Builder("x").addData("messageType", "SILENT_BADGE_UPDATE")
            .addData("badge", "3").addData("messages", "2").addData("home", "1").build()
        // Returning true means the push is claimed; anything it launched into scope may still be
        // running.
        assertEquals(true, processors.first().processPush(push))
        // Waits for every child the processor started, so the counts below are read after the
        // write finishes.
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

        // first() takes the flow's current value from the same DAO the processor wrote through.
        val counts = runBlocking { GetBadgeCountUseCaseImpl(dao, dispatchers).getBadgeCount().first() }.counts
        // The messages and home keys carry over; ACTIVITY had no key in the push and reads 0.
        assertEquals(2, counts[BadgeTab.MESSAGES])
        assertEquals(1, counts[BadgeTab.HOME])
        assertEquals(0, counts[BadgeTab.ACTIVITY])
    }
}
