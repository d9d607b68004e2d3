package com.ralbevio.grandrounds.presentation.universalLogin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.helpers.FirebaseCloudMessagingService
import com.ralbevio.grandrounds.presentation.MemberScreens
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithUniversalActivity
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.SignInScreens.open
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signing in and out through the universal web login (the Auth0 SDK against the sign-in stand-in), started from the
 * screens that start them: the welcome screen's Log in, the lock screen's other account and its unlock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignInScreens.SignInApplication::class)
class UniversalWebAuthTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = SignInScreens.server

    @Before
    fun memberSignsInOnThePage() {
        server.memberId = "auth0|member-1"
        server.accessTokenSeconds = 86_400
        server.grants.clear()
        server.logouts.clear()
    }

    /** The credentials as the Auth0 credentials manager keeps them (sealed with the device key), if any. */
    private fun keptCredentials(): String? =
        app.getSharedPreferences("com.auth0.authentication.storage", 0).getString("com.auth0.credentials", null)

    /** Log in on the welcome screen: the web sign-in screen it opens, then the browser's part. */
    private fun logInOnWelcome(): UniversalWebAuthActivity {
        val welcome = open(OnboardingActivity::class.java, OnboardingActivity.getIntent(app))
        welcome.findViewById<View>(R.id.btn_login).performClick()
        val webAuth = open(UniversalWebAuthActivity::class.java, HomeScreens.nextStarted(UniversalWebAuthActivity::class.java))
        SignInScreens.browse()
        return webAuth
    }

    /** The member as the home keeps them after its first load (MemberInfo's `me`): the lock screen greets them. */
    private fun keepMember() = EntryPointAccessors.fromApplication(app, FirebaseCloudMessagingService.DIEntryPoint::class.java)
        .appLevelData().saveLoggedInUser(LoggedInUserLocal().also { it.profile = """{"id":"u1","member":{"id":"m1","firstName":"Ana"}}""" })

    @Test
    fun logInOnTheWelcomeScreenSignsTheMemberInOnTheHostedPageAndOpensHome() {
        logInOnWelcome()
        HomeScreens.nextStarted(NativeHomeActivity::class.java)
        assertEquals(listOf("authorization_code"), server.grants)
        assertNotNull(keptCredentials())
    }

    @Test
    fun aMemberWhoDeniesTheSignInIsBroughtBackWithNothingKept() {
        server.memberId = null
        val webAuth = logInOnWelcome()
        WizardScreens.waitUntil { webAuth.isFinishing }
        assertEquals(emptyList<String>(), server.grants)
        assertNull(keptCredentials())
    }

    @Test
    fun anotherAccountOnTheLockScreenLogsOutOnTheHostedPageAndRestartsTheApp() {
        logInOnWelcome()
        HomeScreens.nextStarted(NativeHomeActivity::class.java)
        keepMember()
        val lock = open(BlockerWithUniversalActivity::class.java, BlockerWithUniversalActivity.getIntent(app))
        lock.findViewById<View>(R.id.btn_use_another_account).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        MemberScreens.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == lock.getString(R.string.logout) }.performClick()
        open(UniversalWebAuthActivity::class.java, HomeScreens.nextStarted(UniversalWebAuthActivity::class.java))
        SignInScreens.browse()
        HomeScreens.nextStarted(SplashActivity::class.java)
        assertEquals(listOf(app.getString(R.string.com_auth0_client_id)), server.logouts)
        assertNull(keptCredentials())
    }

    @Test
    fun unlockingTheLockScreenRefreshesTheExpiredAccessTokenAndGoesOn() {
        server.accessTokenSeconds = 0
        logInOnWelcome()
        HomeScreens.nextStarted(NativeHomeActivity::class.java)
        server.accessTokenSeconds = 3_600
        keepMember()
        // The lock screen as the home opens it on a timed-out session; the member's biometric is accepted.
        val lock = open(BlockerWithBiometricActivity::class.java, BlockerWithBiometricActivity.getIntent(app, false))
        lock.viewModel.biometricListener.authenticationSuccess(
            BiometricPrompt.AuthenticationResult::class.java
                .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
        )
        // The kept access token had expired: going on needed the refresh token exchanged for a new one.
        HomeScreens.nextStarted(MigrationActivity::class.java)
        assertEquals("refresh_token", server.grants.last())
    }
}
