/*
 * Shows the wellness onboarding and scheduled-visit confirmation modals by hand over an open
 * conversation, drives their Compose content through the semantics tree, and checks the analytics
 * events each action sends. conversation() must run first in each test because it sets screen,
 * which modals() reads. Events are read from the Amplitude client behind Analytics.ampli after a
 * flush and filtered by a type prefix. root, nodes, texts and click find the modal's Compose root
 * in its view tree, then walk the unmerged semantics nodes depth first.
 */
package com.ralbevio.feature.messaging

import analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.feature.messaging.presentation.conversation.ConversationResendMessageDialog
import com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationModal
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import model.MessageItem
import model.VisitData
import org.robolectric.Shadows.shadowOf
import com.amplitude.android.Amplitude
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingModal
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The conversation's modals, shown directly over a conversation (nothing in the app opens them yet). Wellness onboarding:
 * picking a slide and its button are tracked and the button closes it; closing it without the button is tracked as an
 * exit. Scheduled-visit confirmation: its view is tracked; its item is tracked with the link, which goes to the app's
 * deep-link manager, and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class ConversationModalsTest {
    /**
     * Read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * On first use this takes the client Analytics.ampli already holds, or loads a new one. Later
     * uses reuse it, so sent keeps growing within a test unless it is cleared.
     */
    private val amplitude by lazy { Analytics.ampli.client ?: Amplitude("test").also { Analytics.ampli.load(it) } }

    /**
     * Set by conversation(). After recreate, get() returns the new activity.
     */
    private lateinit var screen: ActivityController<MessagingActivity>

    /** The fragment manager the conversation's modals are shown in. */
    private fun modals(): FragmentManager =
        (screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    /** The conversation "channel-1" open for member m1: the fragment manager its modals are shown in. */
    private fun conversation(): FragmentManager {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.createChannel("Care team", listOf("m1"), url = "channel-1")
        screen = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivity.getIntent(app, "channel-1")).setup()
        return modals()
    }

    /** The events sent whose type starts with [prefix] (without it), with their properties. */
    private fun events(prefix: String): List<Pair<String, Map<String, Any?>?>> {
        // Flushes first so queued events reach the client's sent list before it is read.
        Analytics.ampli.flush()
        // Each event type loses the prefix so assertions use short names. Properties may be null.
        return amplitude.sent.filter { it.eventType.startsWith(prefix) }.map { it.eventType.removePrefix(prefix) to it.eventProperties }
    }

    @Test
    fun scheduledVisitConfirmationTracksItsViewAndOpensTheIntakeLink() {
        val conversation = conversation()
        val modal = ScheduledVisitConfirmationModal()
        // The arguments carry the visit data plus the ids the modal puts on its events.
        modal.arguments = bundleOf("visit_data" to VisitData("Video visit with Dr. Rivera", "Tomorrow, 9:00 AM",
            MessageItem("Complete your intake", "https://app.example/feedback-survey")),
            "conversation_id" to "channel-1", "account_id" to "m1", "message_id" to "msg-7")
        modal.show(conversation, "confirmation")
        waitUntil { "Complete your intake" in texts(modal) }
        assertTrue(texts(modal).containsAll(listOf("Video visit with Dr. Rivera", "Tomorrow, 9:00 AM")))
        click(modal, "Complete your intake")
        waitUntil { !modal.isAdded }
        // The ids come back under differently spelled keys than the argument names.
        val ids = mapOf("account_id" to "m1", "Conversation ID" to "channel-1", "MessageID" to "msg-7")
        // Exactly two events under the prefix: the view first, then the click. Both carry the same
        // ids, and the click adds the link.
        assertEquals(listOf("View Confirm Appointment Modal" to ids,
            "Click Complete Visit Intake" to ids + ("Deeplink URL" to "https://app.example/feedback-survey")), events("Dot "))
        // no member has signed in on this device: the manager keeps the link for after the launcher
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun slidesAndButtonAreTrackedAndAnExitOnlyWithoutTheButton() {
        val conversation = conversation()
        // A lambda, so each call flushes and reads again.
        val events = { events("Wellbeing Onboarding ") }

        var dismissed = 0
        // The first argument is the dismissal callback.
        val modal = WellnessOnboardingModal({ dismissed++ }, "channel-1", "m1")
        modal.show(conversation, "wellness")
        waitUntil { texts(modal).isNotEmpty() }
        assertEquals("Wellness onboarding slide 1 title", texts(modal).first())
        // click picks the first clickable node whose text is "○", which, as the wait shows, moves
        // to slide 2.
        click(modal, "○")
        waitUntil { texts(modal).first() == "Wellness onboarding slide 2 title" }
        // The main button closes the modal, so the callback count reaches 1.
        click(modal, app.getString(R.string.wellness_onboarding_button))
        waitUntil { dismissed == 1 }
        val ids = mapOf("account_id" to "m1", "Conversation ID" to "channel-1")
        val seen = events()
        // A screenview, then one button event for each tap: the slide pick and the main button. No
        // exit event is sent, because the button closed the modal.
        assertEquals(listOf("Modal Screenview", "Modal Button CTR", "Modal Button CTR"), seen.map { it.first })
        // The screenview uses the key "Conversation Id", unlike the "Conversation ID" of the
        // button events, and has no time_spent.
        assertEquals(mapOf("account_id" to "m1", "Conversation Id" to "channel-1", "slide_number" to "1"), seen[0].second)
        // time_spent varies between runs, so it is dropped before comparing.
        assertEquals(ids + ("slide_number" to "2"), seen[1].second!! - "time_spent")
        // After the button, the dialog is gone or the fragment is no longer added.
        assertTrue(modal.dialog == null || !modal.isAdded)

        // Clears the record so only the second modal's events count.
        amplitude.sent.clear()
        // No conversation id this time, so its events carry no conversation key.
        val second = WellnessOnboardingModal({ dismissed++ }, null, "m1")
        second.show(conversation, "wellness-2")
        waitUntil { texts(second).isNotEmpty() }
        // Dismissed without the button, which is tracked as an exit.
        second.dismiss()
        waitUntil { dismissed == 2 }
        assertEquals(listOf("Modal Screenview", "Exit Button CTR"), events().map { it.first })
        // The exit event carries only the account and slide, with no conversation key since the id
        // was null.
        assertEquals(mapOf("account_id" to "m1", "slide_number" to "1"), events()[1].second!! - "time_spent")
    }

    @Test
    fun aRecreatedScreenKeepsTheOnboardingWithItsIdsAndClosesTheResendSheet() {
        val conversation = conversation()
        WellnessOnboardingModal({}, "channel-1", "m1").show(conversation, "wellness")
        // The resend sheet takes two callbacks, both empty here.
        ConversationResendMessageDialog({}, {}).show(conversation, "resend")
        waitUntil { conversation.findFragmentByTag("resend")?.view != null }

        // recreate rebuilds the activity and restores its fragments from saved state. The
        // onboarding must keep its ids through that, and the resend sheet must close.
        screen.recreate()
        waitUntil { modals().findFragmentByTag("resend") == null }
        // The restored instance is found by tag in the new activity's manager.
        val modal = modals().findFragmentByTag("wellness") as WellnessOnboardingModal
        waitUntil { texts(modal).isNotEmpty() }
        amplitude.sent.clear()
        modal.dismiss()
        // Waits until an exit event has been sent.
        waitUntil { events("Wellbeing Onboarding ").any { it.first == "Exit Button CTR" } }
        // Comparing as a set allows the exit event to be sent more than once. Every copy must
        // still carry both ids kept across the recreate.
        assertEquals(setOf(mapOf("account_id" to "m1", "Conversation ID" to "channel-1", "slide_number" to "1")),
            events("Wellbeing Onboarding ").filter { it.first == "Exit Button CTR" }.map { it.second!! - "time_spent" }.toSet())
    }

    /**
     * Finds the first ViewRootForTest under the dialog's view, depth first, and returns its
     * unmerged root node, so nodes merged into parents are still reachable. It returns null before
     * the view exists.
     */
    private fun root(modal: DialogFragment): SemanticsNode? {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return modal.view?.let(::find)?.semanticsOwner?.unmergedRootSemanticsNode
    }

    /**
     * Flattens the tree depth first, each parent before its children. Null gives an empty list.
     */
    private fun nodes(node: SemanticsNode?): List<SemanticsNode> = node?.let { listOf(it) + it.children.flatMap(::nodes) }.orEmpty()

    /**
     * Collects every Text value of every node in tree order. A single node may hold several.
     */
    private fun texts(modal: DialogFragment) =
        nodes(root(modal)).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the first clickable node whose own or child text is [text]. */
    private fun click(modal: DialogFragment, text: String) {
        // Parents come before their children in the list, so the outermost clickable node
        // containing the text is the one picked. first() throws when no node matches.
        val node = nodes(root(modal)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        // Invokes the OnClick action directly rather than sending a touch. Its return value is
        // ignored.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
