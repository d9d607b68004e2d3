/*
 * Hosts each logged-out screen composable in one plain activity, taps its buttons by their visible
 * text, and checks which callbacks fire and which cards show for each flag value. Every
 * `setContent` call replaces what the activity showed before, so only one screen is on display at
 * a time. A call list or a counter records the taps, and the list keeps them in the order they
 * happened.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.solrador.android.patient.R
import icons.AppIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The logged-out mode's screens: their buttons reach the host's sign-in/sign-up, and the variants they switch on. */
@RunWith(RobolectricTestRunner::class)
class LoggedOutScreensTest {
    /**
     * Built when the test instance is created. JUnit makes a fresh instance for each test, so
     * content set in one test does not carry over into another.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun homeSignInSignUpAndCareTilesCallBack() {
        val calls = mutableListOf<String>()
        // There are two tiles, so the tile callback's argument, the tile's enum name, shows which
        // tile was tapped.
        val tiles = listOf(
            GetCareTile(CareTiles.START_URGENT_CARE, AppIcon.MeetingCameraRegular, R.string.logged_out_mode_home_get_care_card_start_urgent_care),
            GetCareTile(CareTiles.GET_SECOND_OPINION, AppIcon.ChatConsultationRegular, R.string.logged_out_mode_home_get_care_card_get_a_second_opinion),
        )
        activity.setContent {
            // The second argument is false, which shows the activate promotional card and not the
            // accepted one, as the asserts at the end check.
            LoggedOutModeHomeScreen(tiles, false, { calls += "sign-in" }, { calls += "sign-up" }, { calls += it.name })
        }

        // The taps go sign-in, then second-opinion tile, then sign-up, and the expected list below
        // follows this same order.
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_sign_in_cta))
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_home_get_care_card_get_a_second_opinion))
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_sign_up_cta))

        // The tile callback records `it.name`, so the tapped tile appears as GET_SECOND_OPINION.
        assertEquals(listOf("sign-in", "GET_SECOND_OPINION", "sign-up"), calls)
        val texts = ComposeSemantics.texts(activity)
        assertTrue(activity.getString(R.string.logged_out_mode_home_promotional_card_activate_title) in texts)
        assertFalse(activity.getString(R.string.logged_out_mode_home_promotional_card_accepted_title) in texts)
    }

    @Test
    fun homeShowsTheAcceptedCardForADuplicateAccount() {
        // With the flag set to true the accepted card shows in place of the activate card. No
        // tiles are passed and the callbacks are empty because nothing is tapped.
        activity.setContent { LoggedOutModeHomeScreen(emptyList(), true, {}, {}, {}) }

        val texts = ComposeSemantics.texts(activity)
        assertTrue(activity.getString(R.string.logged_out_mode_home_promotional_card_accepted_title) in texts)
        assertFalse(activity.getString(R.string.logged_out_mode_home_promotional_card_activate_title) in texts)
    }

    @Test
    fun messagesShowTheChatCardOnlyInTheDotVariant() {
        var signUps = 0
        // With `isDot` left at its default, the screen shows the care card and not the dot card,
        // and one sign-up tap must raise the counter to exactly 1.
        activity.setContent { LoggedOutModeMessagesScreen(onSignUpClick = { signUps++ }) }
        val plain = ComposeSemantics.texts(activity)
        assertFalse(activity.getString(R.string.logged_out_mode_messages_dot_card_title) in plain)
        assertTrue(activity.getString(R.string.logged_out_mode_messages_care_card_title) in plain)
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_sign_up_cta))
        assertEquals(1, signUps)

        // Replacing the content with `isDot = true` brings the dot card in.
        activity.setContent { LoggedOutModeMessagesScreen(onSignUpClick = {}, isDot = true) }
        assertTrue(activity.getString(R.string.logged_out_mode_messages_dot_card_title) in ComposeSemantics.texts(activity))
    }

    @Test
    fun meAndActivityTabsSignUp() {
        var signUps = 0
        // Both screens share one counter, and each gets a single sign-up tap, so the total must be
        // 2.
        activity.setContent { LoggedOutModeMeScreen({ signUps++ }) }
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_sign_up_cta))
        activity.setContent { LoggedOutModeActivityScreen(onSignUpClick = { signUps++ }) }
        ComposeSemantics.click(activity, activity.getString(R.string.logged_out_mode_sign_up_cta))
        assertEquals(2, signUps)
    }
}
