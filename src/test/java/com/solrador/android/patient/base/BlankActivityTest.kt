/*
 * Tests where BlankActivity sends each kind of member: each test sets up server or local state,
 * starts the screen through start(), advances the main looper three seconds so the logo animation
 * and the remote config fetch complete, and reads the screen started. Targets are compared by
 * class name. The member's state comes from a saved sign-in token, a session started by hand, or
 * the SSO intents made by BlankActivity's own factories.
 */
package com.solrador.android.patient.base

import android.content.Intent
import android.os.Looper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.LoginResponse
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's start (BlankActivity): where it sends each kind of member once the logo and the remote config are done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class BlankActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    @get:Rule
    val rule = StandInRule()
    /**
     * A getter, so each use reads the server from the rule at that time, after the rule has set it
     * up for the test.
     */
    private val server get() = rule.server

    /** Starts the screen with [intent] and lets its logo animation and config fetch finish: the screen it opened. */
    private fun start(intent: Intent = Intent(app, BlankActivity::class.java)): Intent {
        Robolectric.buildActivity(BlankActivity::class.java, intent).setup()
        // idleFor moves Robolectric's clock on three seconds and runs the tasks due in that time,
        // which lets the delayed start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The screen started is read from the application's shadow.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNewMemberSeesTheWalkthroughAndTheRemoteConfigIsTakenUp() {
        // The flag is set on the server before start, so finding it enabled afterwards shows the
        // config fetch ran.
        server.oldStart.putFlag("Android_13", true)

        assertEquals("com.solrador.android.patient.flow.onboarding.TutorialActivity", start().component!!.className)
        assertTrue(RemoteConfig.instance.isFeatureEnabled("Android_13"))
    }

    @Test
    fun aSignedOutMemberWhoSignedInBeforeGoesToSignIn() {
        // A saved sign-in token with no session stands for a member who signed in before and is
        // now signed out.
        DataStoreHelper(app).setSignInToken("u-1")

        assertEquals("com.solrador.android.patient.flow.signin.view.SignInActivity", start().component!!.className)
    }

    @Test
    fun aSignedInMemberGoesHomeWithTheLinksExtras() {
        app.userSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), null, "ada@example.com", "Ada")

        val home = start(Intent(app, BlankActivity::class.java).putExtra("deep_link_home_tab_id", 7))
        assertEquals("com.solrador.android.patient.base.NewTabActivity", home.component!!.className)
        // A missing extra would read as the default 0, so 7 shows the link's extra was passed on.
        assertEquals(7, home.getIntExtra("deep_link_home_tab_id", 0))
    }

    @Test
    fun anSsoHandOffSignsInWithTheProvidersTokens() {
        // The member exists and the access token "access-1" maps to that member, so the hand-off
        // ends with a session.
        server.oldStart.putMember("ada@example.com", "correct-horse")
        server.oldStart.putSsoToken("access-1", "ada@example.com")

        val home = start(BlankActivity.createSsoIntent(app, "insurer-1", "access-1", "id-1"))
        assertEquals("com.solrador.android.patient.base.NewTabActivity", home.component!!.className)
        assertTrue(app.userSession.hasSession())
    }

    @Test
    fun anSsoTriggerOpensTheInsurersSignIn() {
        // Only the insurer's id is given; it reaches the sign-in screen as "oauth_idp".
        val opened = start(BlankActivity.createSsoTriggerIntent(app, "insurer-1"))
        assertEquals("com.solrador.android.patient.sso.OAuthActivity", opened.component!!.className)
        assertEquals("insurer-1", opened.getStringExtra("oauth_idp"))
    }
}
