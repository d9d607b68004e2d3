/*
 * Tests LoginVM on real shared-preferences storage, with SPHelper and CoreSPHelperImpl writing to
 * the same wrapper. Effects are recorded through observeForever, so each call's effect lands in
 * order. The second test joins the save jobs and idles the main looper before it reads the
 * preferences and effects.
 */
package com.ralbevio.grandrounds.presentation.onboardingNWelcome

import android.os.Looper
import com.ralbevio.grandrounds.data.sp.SPHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

/** The welcome screen's view model: the effects its taps ask for, and the environment it switches to. */
@RunWith(RobolectricTestRunner::class)
class LoginVMTest {
    private val prefs = SharedPreferencesWrapper(RuntimeEnvironment.getApplication())
    private val spHelper = SPHelper(prefs)
    /**
     * Uses the same storage as spHelper, so a UAT flag saved through core can be read straight
     * from prefs.
     */
    private val core = CoreSPHelperImpl().apply { storage = this@LoginVMTest.prefs }
    private val vm = LoginVM(spHelper, core)

    @Test
    fun tapsAskForLoginSignupAndTheUrlDialog() {
        val effects = mutableListOf<LoginViewEffects>()
        vm.viewEffects.observeForever { effects += it }
        vm.login()
        vm.newHere()
        vm.changeUrl()
        // One effect per call, in call order.
        assertEquals(listOf(LoginViewEffects.GotoLogin, LoginViewEffects.GoToNewHere, LoginViewEffects.ShowUrlSelectionDialog), effects)

        // Videos autoplay by default, and one click turns that off.
        assertTrue(vm.autoPlayVideos)
        vm.playPauseVideosClicked()
        assertFalse(vm.autoPlayVideos)
    }

    @Test
    fun choosingAnEnvironmentSavesBothUrlsAndTheUatFlagThenClosesTheApp() = runBlocking {
        val effects = mutableListOf<LoginViewEffects>()
        vm.viewEffects.observeForever { effects += it }
        // join waits for each save. Idling the looper then delivers any effect posted to the main
        // thread.
        vm.saveSelectedURL("https://app.uat.example", "https://api.uat.example").join()
        vm.saveIsUat(true).join()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://app.uat.example", vm.selectedBaseUrl)
        assertEquals("https://api.uat.example", spHelper.getSelectedGRAPIUrl())
        // Read by key from prefs directly, so the test depends on the key name key_is_uat.
        assertTrue(prefs.getBoolean("key_is_uat", false))
        // Choosing an environment must end with exactly one CloseApp effect.
        assertEquals(listOf<LoginViewEffects>(LoginViewEffects.CloseApp), effects)
    }
}
