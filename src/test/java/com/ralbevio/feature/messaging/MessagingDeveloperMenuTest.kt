/*
 * Opens MessagingActivity through its developer-menu intent and drives
 * MessagingDeveloperMenuFragment. The tests cover its connection state text, the member picked
 * before any click, the participant bottom sheet, creating a conversation, and opening a typed
 * conversation id through the navigation controller. Other chat users are given a "title" entry,
 * and the sheet labels its rows by that title while the selection view shows the display name. The
 * last test runs with only the signed-in member in the chat. There the sheet is empty and no
 * uncaught exception may occur.
 */
package com.ralbevio.feature.messaging

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.core.feature.bottomsheet.participant.ParticipantBottomSheetModal
import com.ralbevio.core.feature.bottomsheet.participant.ParticipantSelectionView
import com.ralbevio.feature.StandInBackEndApp
import com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuFragment
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.waitUntil
import com.ralbevio.stub.VisitsBackend.Member
import com.sendbird.android.ChatService
import com.sendbird.android.channel.GroupChannel
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The messaging developer menu (MessagingActivity's developer-menu start, from the Me tab's developer section): the
 * chat connection, the first other user picked, another picked from the sheet, a conversation created with them and
 * opened; a typed conversation id opens that conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInBackEndApp::class)
class MessagingDeveloperMenuTest {
    @Test
    fun picksAMemberCreatesTheirConversationAndOpensATypedOne() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        // The nurse is created before the coach, and this order decides both which user is picked
        // first and the order of the sheet's rows.
        ChatService.user("nurse-1", "Nurse Joy", mapOf("title" to "Nurse"))
        ChatService.user("coach-1", "Sam Coach", mapOf("title" to "Coach"))

        val activity = Robolectric.buildActivity(MessagingActivity::class.java,
            MessagingActivity.getDeveloperMenuIntent(RuntimeEnvironment.getApplication())).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = host.childFragmentManager.primaryNavigationFragment as MessagingDeveloperMenuFragment
        val view = menu.requireView()
        val member = view.findViewById<ParticipantSelectionView>(R.id.fragment_msg_dev_menu_member_selection)
        // Before any click the first other user is already picked, so the name becomes the
        // nurse's.
        waitUntil(describe = { "${member.name}" }) { member.name == "Nurse Joy" }
        // The connection state is compared as the exact string CONNECTED.
        assertEquals("CONNECTED", view.findViewById<TextView>(R.id.fragment_msg_dev_menu_sendbird_connection_state).text.toString())

        // The sheet lists the others by title, the first marked as the menu shows them; picking the coach shows them
        member.performClick()
        // The wait is for the sheet's view and not only the fragment, so the radio group can be
        // read.
        waitUntil { menu.childFragmentManager.findFragmentByTag(ParticipantBottomSheetModal.TAG)?.view != null }
        val rows = menu.childFragmentManager.findFragmentByTag(ParticipantBottomSheetModal.TAG)!!.requireView()
            .findViewById<RadioGroup>(R.id.participant_list).let { g -> (0 until g.childCount).map { g.getChildAt(it) as RadioButton } }
        // The rows show titles in creation order, and only the current pick is checked.
        assertEquals(listOf("Nurse" to true, "Coach" to false), rows.map { it.text.toString() to it.isChecked })
        // Picking the coach's row changes the selection view's name, which the wait confirms.
        rows[1].performClick()
        waitUntil(describe = { "${member.name}" }) { member.name == "Sam Coach" }

        // A conversation of the member and the coach is created and opened
        view.findViewById<View>(R.id.fragment_msg_dev_menu_create_conversation_button).performClick()
        // Creating the conversation navigates to the conversation destination, and the channel is
        // read only after that.
        waitUntil { host.navController.currentDestination?.id == R.id.conversationFragment }
        var channels = emptyList<GroupChannel>()
        // The callback fills the list, and single() fails unless exactly one channel was created.
        GroupChannel.createMyGroupChannelListQuery().next { list, _ -> channels = list.orEmpty() }
        val channel = channels.single()
        assertEquals(setOf("m1", "coach-1"), channel.members.map { it.userId }.toSet())
        // The new channel's url is passed as the opened destination's conversation id argument.
        assertEquals(channel.url, host.navController.currentBackStackEntry!!.arguments!!.getString(MessagingActivity.EXTRA_CONVERSATION_ID))

        // Back on the menu, a typed id opens that conversation
        host.navController.popBackStack()
        waitUntil { host.navController.currentDestination?.id == R.id.messagingDeveloperMenuFragment }
        val menuView = (host.childFragmentManager.primaryNavigationFragment as MessagingDeveloperMenuFragment).requireView()
        // "channel-9" does not have to exist in the chat; only the navigation argument is checked.
        menuView.findViewById<EditText>(R.id.fragment_msg_dev_menu_conversation_id_text_field).setText("channel-9")
        menuView.findViewById<View>(R.id.fragment_msg_dev_menu_conversation_nav_button).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.conversationFragment }
        assertEquals("channel-9", host.navController.currentBackStackEntry!!.arguments!!.getString(MessagingActivity.EXTRA_CONVERSATION_ID))
    }

    @Test
    fun theMemberShownFirstIsTheOneAConversationIsCreatedWith() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        ChatService.user("nurse-1", "Nurse Joy", mapOf("title" to "Nurse"))

        val activity = Robolectric.buildActivity(MessagingActivity::class.java,
            MessagingActivity.getDeveloperMenuIntent(RuntimeEnvironment.getApplication())).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val view = (host.childFragmentManager.primaryNavigationFragment as MessagingDeveloperMenuFragment).requireView()
        val member = view.findViewById<ParticipantSelectionView>(R.id.fragment_msg_dev_menu_member_selection)
        waitUntil(describe = { "${member.name}" }) { member.name == "Nurse Joy" }
        view.findViewById<View>(R.id.fragment_msg_dev_menu_create_conversation_button).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.conversationFragment }
        var channels = emptyList<GroupChannel>()
        GroupChannel.createMyGroupChannelListQuery().next { list, _ -> channels = list.orEmpty() }
        // The created channel holds exactly the signed-in member and the preselected nurse.
        assertEquals(setOf("m1", "nurse-1"), channels.single().members.map { it.userId }.toSet())
    }

    @Test
    fun withNoOneElseInTheChatTheMenuStillConnectsAndTheSheetIsEmpty() {
        StandInBackEndApp.server.visits.members["m1"] = Member("m1", "Alex Doe")
        StandInBackEndApp.server.visits.signedInAccountId = "m1"
        ChatService.clear()
        ChatService.user("m1", "Alex Doe")
        var crash: Throwable? = null
        // Any exception that escapes a thread is stored instead of ending the run, and
        // assertNull(crash) fails if one was caught.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }

        val activity = Robolectric.buildActivity(MessagingActivity::class.java,
            MessagingActivity.getDeveloperMenuIntent(RuntimeEnvironment.getApplication())).setup().get()
        val menu = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MessagingDeveloperMenuFragment
        val view = menu.requireView()
        // With no other user, nothing is picked, so the wait is for the connection state instead
        // of a member name.
        waitUntil { view.findViewById<TextView>(R.id.fragment_msg_dev_menu_sendbird_connection_state).text.toString() == "CONNECTED" }
        val member = view.findViewById<ParticipantSelectionView>(R.id.fragment_msg_dev_menu_member_selection)
        member.performClick()
        waitUntil { menu.childFragmentManager.findFragmentByTag(ParticipantBottomSheetModal.TAG)?.view != null }
        // The sheet opens with no rows.
        assertEquals(0, menu.childFragmentManager.findFragmentByTag(ParticipantBottomSheetModal.TAG)!!.requireView()
            .findViewById<RadioGroup>(R.id.participant_list).childCount)
        // orEmpty lets both a null name and an empty name pass.
        assertEquals("", member.name.orEmpty())
        assertNull(crash)
    }
}
