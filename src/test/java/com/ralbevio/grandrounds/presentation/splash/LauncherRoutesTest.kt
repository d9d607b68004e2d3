/*
 * Starts the launcher the way the system does and checks which screen it routes to for each flag
 * and stored-session case. For some routes it then opens that screen to check what it shows.
 * Before each test it blocks until the feature flag client has finished loading. Each test then
 * sets LaunchDarkly flags, or writes stored credentials and a kept member profile, before route()
 * starts the launcher and waits for the first activity it starts. After each test both flags are
 * set back to false, so a flag turned on in one test does not steer a later one.
 */
package com.ralbevio.grandrounds.presentation.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.launchdarkly.sdk.android.LDClient
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.helpers.FirebaseCloudMessagingService
import com.ralbevio.grandrounds.initializers.OpenFeatureInitializer
import com.ralbevio.grandrounds.presentation.MemberScreens
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithUniversalActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceActivity
import com.ralbevio.grandrounds.presentation.nativeLogin.ExternalClinicUserActivity
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The launcher's other routes: the maintenance and logged-out flags, and a member with stored credentials. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class LauncherRoutesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun flagsReady() {
        // Set before any launcher starts, so its device checks see release-keys build tags.
        ShadowBuild.setTags("release-keys")
        // The flag client is reached through the early entry point's app initializers; single()
        // fails the test unless exactly one OpenFeatureInitializer is registered.
        val flags = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<OpenFeatureInitializer>().single().featureFlagClient.get()
        // Blocks the test thread for up to ten seconds; withTimeout throws if initialization does
        // not finish, so no test routes on flags that are still loading.
        runBlocking { withTimeout(10_000) { flags.awaitInitialization() } }
    }

    @After
    fun flagsOff() {
        // Both flags are reset after every test, whichever one that test turned on.
        LDClient.setFlag(SplashActivity.MAINTENANCE_MODE, false)
        LDClient.setFlag(LOGGED_OUT_MODE, false)
    }

    /**
     * Set by route() and read afterwards, so a test can check the launcher itself, for example
     * that it is finishing.
     */
    private lateinit var launcher: SplashActivity

    /** Starts the manifest's launcher and returns the screen it opens. */
    private fun route(): Intent {
        // The package manager's launch intent gives the same component and action the manifest's
        // launcher entry resolves to.
        launcher = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // nextStartedActivity is consumed when read, so the intent is kept in next on the pass
        // that finds it.
        WizardScreens.waitUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
        return next!!
    }

    /** Credentials as the Auth0 credentials manager keeps them after a sign-in that can be refreshed. */
    private fun storeCredentials() {
        // Mode 0 is MODE_PRIVATE; commit() writes synchronously, so the values are in place before
        // route() starts the launcher.
        app.getSharedPreferences("com.auth0.authentication.storage", 0).edit()
            .putString("com.auth0.credentials", "sealed").putBoolean("com.auth0.credentials_can_refresh", true).commit()
    }

    /** The member the app keeps from an earlier sign-in (MemberInfo's `me`). */
    private fun keep(profile: String) = EntryPointAccessors.fromApplication(app, FirebaseCloudMessagingService.DIEntryPoint::class.java)
        .appLevelData().saveLoggedInUser(LoggedInUserLocal().also { it.profile = profile })

    /**
     * Builds and sets up the activity with the launcher's own intent, so it starts with whatever
     * extras the route attached.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun theMaintenanceFlagShowsTheMaintenanceScreen() {
        // Set before route(), so the flag already holds when the launcher starts.
        LDClient.setFlag(SplashActivity.MAINTENANCE_MODE, true)
        val next = route()
        assertEquals(MaintenanceActivity::class.java.name, next.component?.className)
        // After starting the maintenance screen, the launcher has also finished itself.
        assertTrue(launcher.isFinishing)
        val screen = open(MaintenanceActivity::class.java, next)
        // Waits until the maintenance screen shows its title string.
        WizardScreens.waitFor(screen, screen.getString(R.string.maintenance_title))
    }

    @Test
    fun theLoggedOutModeFlagOpensTheLoggedOutTabs() {
        LDClient.setFlag(LOGGED_OUT_MODE, true)
        // With the flag on and nothing stored, the route goes to LoggedOutActivity.
        assertEquals(LoggedOutActivity::class.java.name, route().component?.className)
    }

    @Test
    fun aSignedInMemberMeetsTheLockScreenThatGreetsThemAndLogsInOrOut() {
        storeCredentials()
        keep("""{"id":"u1","member":{"id":"m1","firstName":"Ana"}}""")
        val next = route()
        // Stored credentials plus a kept member route to the lock screen.
        assertEquals(BlockerWithUniversalActivity::class.java.name, next.component?.className)
        val lock = open(BlockerWithUniversalActivity::class.java, next)
        // The subtitle is welcome_s formatted with the profile's member firstName, "Ana".
        assertEquals(lock.getString(R.string.welcome_s, "Ana"), lock.findViewById<TextView>(R.id.tv_sub_title).text.toString())

        lock.findViewById<TextView>(R.id.btn_unlock).performClick()
        // Unlock starts web auth with the action extra "Login".
        assertEquals("Login", shadowOf(lock).nextStartedActivity.getStringExtra("web_auth_action"))

        // Another account: the member confirms the logout
        lock.findViewById<TextView>(R.id.btn_use_another_account).performClick()
        // Runs the posted main-looper work, so the confirmation dialog is showing before its views
        // are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The logout button is found by its text among all views under the dialog's decor view;
        // first() fails if none matches.
        MemberScreens.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == lock.getString(R.string.logout) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming starts web auth with the action extra "Logout".
        assertEquals("Logout", shadowOf(lock).nextStartedActivity.getStringExtra("web_auth_action"))
    }

    @Test
    fun anExternalClinicMemberIsSentToTheirScreen() {
        storeCredentials()
        keep("""{"id":"u1","member":{"id":"m1","firstName":"Ana","isExternalClinicUser":true}}""")
        // With the same credentials, a profile flagged isExternalClinicUser routes to
        // ExternalClinicUserActivity instead of the lock screen.
        assertEquals(ExternalClinicUserActivity::class.java.name, route().component?.className)
    }

    private companion object {
        /**
         * Flag key that route tests turn on and the cleanup turns off.
         */
        const val LOGGED_OUT_MODE = "enable-logged-out-mode"
    }
}
