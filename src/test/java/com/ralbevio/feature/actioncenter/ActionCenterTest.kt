/*
 * Drives the action center page under Robolectric against the post-visit back end reached through
 * PostVisitTestApp. Each test adds cards to the back end's list, launches the page and idles until
 * its Compose texts show them. Taps go through ComposeSemantics, and results are read back from
 * the cards' read and dismissed flags. The back end comes from PostVisitTestApp, not from the
 * test, so clear empties its lists after each test. idleUntil is used wherever a result arrives
 * after other work.
 */
package com.ralbevio.feature.actioncenter

import android.content.Intent
import com.ralbevio.feature.actioncenter.overflow.OverflowPageActivity
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.grandrounds.deeplink.DeepLinkManagerImpl
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.PostVisitBackend.ActionCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The action center (its own page, as the developer menu opens it): cards from the back end, read when shown, opened, dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class ActionCenterTest {
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() {
        // The deferred deep link is a static field, so it is reset as well. Otherwise a later test
        // would still see this test's link.
        DeepLinkManagerImpl.inMemoryDeferredDeepLink = null
        backend.actionCards.clear()
        backend.dismissalReasons.clear()
    }

    @Test
    fun cardsAreReadWhenShownOpenTheirFlowAndCanBeDismissed() {
        // Only c1 is unread and has a screen flow. c2 starts read, so only c1's read flag can
        // change.
        backend.actionCards += ActionCard("c1", "To do", "Finish your profile", screenFlow = "/screenflow/profile")
        backend.actionCards += ActionCard("c2", "To do", "Book your checkup", read = true)
        val activity = Robolectric.buildActivity(OverflowPageActivity::class.java).setup().get()

        idleUntil { "Finish your profile" in ComposeSemantics.texts(activity) }
        // Filtering down to the three known texts checks their order on screen: the section title,
        // then the cards in back-end order.
        assertEquals(listOf("To do", "Finish your profile", "Book your checkup"),
            ComposeSemantics.texts(activity).filter { it in setOf("To do", "Finish your profile", "Book your checkup") })
        // Showing the unread card makes the page mark it read in the back end.
        idleUntil { backend.actionCards[0].read }

        ComposeSemantics.click(activity, "Finish your profile")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The card's relative screen flow path becomes an absolute link on the app's web host.
        assertEquals("https://app.memberportal.example/screenflow/profile", opened.dataString)
        // The intent is limited to the app's own package, so it resolves only to the app's
        // activities.
        assertEquals(activity.packageName, opened.`package`)
        // The link opens DeepLinkActivity, whose manager takes it for the screen flow's processor (kept until sign-in here)
        val linkScreen = activity.packageManager.resolveActivity(opened, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, linkScreen)
        // Robolectric does not launch the recorded intent, so the resolved activity is built here
        // from a copy of it.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(opened).setClassName(activity, linkScreen)).setup()
        // Waiting for the exact Uri shows the link reached the manager unchanged.
        idleUntil { DeepLinkManagerImpl.inMemoryDeferredDeepLink == opened.data }

        // The card's options close again when the read card's refresh arrives from the background: open them until shown.
        idleUntil {
            // Each pass taps More options only while Dismiss is missing, and the loop ends once
            // Dismiss is seen. A menu closed by the refresh is therefore reopened on the next
            // pass.
            val shown = "Dismiss" in ComposeSemantics.texts(activity)
            if (!shown) ComposeSemantics.click(activity, "More options")
            shown
        }
        ComposeSemantics.click(activity, "Dismiss")
        // The test waits for both the back-end flag and the card leaving the screen, since the
        // list updates only after the back end answers.
        idleUntil { backend.actionCards[0].dismissed && "Finish your profile" !in ComposeSemantics.texts(activity) }
        // Only the tapped card is dismissed.
        assertFalse(backend.actionCards[1].dismissed)
    }

    @Test
    fun dismissingTheLastCardOfASectionLeavesTheNextSectionsCard() {
        // Two sections with one card each, and both cards start read.
        backend.actionCards += ActionCard("c1", "To do", "Finish your profile", read = true)
        backend.actionCards += ActionCard("c2", "Coming up", "Book your checkup", read = true)
        val activity = Robolectric.buildActivity(OverflowPageActivity::class.java).setup().get()
        idleUntil { "Book your checkup" in ComposeSemantics.texts(activity) }

        idleUntil {
            val shown = "Dismiss" in ComposeSemantics.texts(activity)
            if (!shown) ComposeSemantics.click(activity, "More options")
            shown
        }
        ComposeSemantics.click(activity, "Dismiss")
        // The dismissal lands on c1, the only card of its section.
        idleUntil { backend.actionCards[0].dismissed && "Finish your profile" !in ComposeSemantics.texts(activity) }
        // Removing that section's only card leaves the other section's card on screen.
        assertTrue("Book your checkup" in ComposeSemantics.texts(activity))
    }
}
