/*
 * Drives the notification settings screen end to end under Robolectric. Each test first starts
 * AppNavProxyActivity with the settings deep link, takes the intent it starts, and builds
 * NotificationSettingsActivity from that intent, so the screen is reached the way a link reaches
 * it. The first test seeds the preference store in WizardScreens.server, reads the list, and turns
 * a channel on in the bottom sheet. It waits for the store to change and then recreates the
 * activity. The second test denies POST_NOTIFICATIONS and checks that the banner requests the
 * permission and hides after a resume.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import android.Manifest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.MemberScreens.texts
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import destinations.DeepLinkRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notification settings as the settings deep link opens them (through the app's navigation proxy), on the stand-in's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class NotificationSettingsActivityTest {
    /**
     * The screen's load and its save both go through this object's preferences list, so the test
     * seeds it here and later reads the saved change back from it. It lives across tests, which is
     * why the first test clears it.
     */
    private val preferences = WizardScreens.server.notificationPreferences

    @Test
    fun theStoredPreferencesShowAndAChangedChannelIsSaved() {
        preferences.preferences.clear()
        // Seeds one category with EMAIL on and SMS off. The later save turns SMS on, so the "all
        // enabled" wait can only pass once the saved change has reached this store.
        preferences.preferences += mapOf("categoryId" to "visits", "name" to "Visit reminders", "description" to "Before a visit",
            "channels" to listOf(mapOf("channel" to "EMAIL", "enabled" to true), mapOf("channel" to "SMS", "enabled" to false)))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppNavProxyActivity::class.java, AppNavProxyActivity.getIntent(app, DeepLinkRouter.notificationSettings(null))).setup()
        // The proxy does not show settings itself but starts another activity. Robolectric records
        // that intent instead of launching it, so the test takes it here and builds the screen
        // from it by hand.
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(NotificationSettingsActivity::class.java, started).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotificationSettingsList)
        // Loading is asynchronous. waitUntil polls until the category name appears among the texts
        // gathered from the whole window.
        waitUntil(screen.window.decorView) { texts(screen.window.decorView).contains("Visit reminders") }
        // The list shows alone: the error state's buttons stay hidden with it
        val shown = texts(screen.window.decorView)
        assertFalse(screen.getString(R.string.contact_us) in shown || screen.getString(R.string.try_again) in shown)
        // The category's row names only the channel that is on
        assertTrue("On: Email" in shown)

        // The first row is the single seeded category. Clicking it opens the management sheet,
        // which is then found by its fragment tag.
        list.getChildAt(0).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("NotificationTypeManagementBottomSheetDialog") != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("NotificationTypeManagementBottomSheetDialog")!!.requireView()
        val channels = sheet.findViewById<RecyclerView>(R.id.rvTypeConfiguration)
        // Expects one row per seeded channel, in store order, so index 1 is the SMS switch.
        waitUntil(sheet) { channels.childCount == 2 }
        (channels.getChildAt(1) as SwitchCompat).isChecked = true
        sheet.findViewById<View>(R.id.buttonSave).performClick()
        // single() also requires that the save replaced the stored entry rather than adding a
        // second one.
        waitUntil { (preferences.preferences.single()["channels"] as List<*>).all { (it as Map<*, *>)["enabled"] == true } }

        // With the sheet open again, the system recreates the screen (a turn of the device): the sheet closes
        list.getChildAt(0).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("NotificationTypeManagementBottomSheetDialog") != null }
        // recreate() hands back a new activity instance. The sheet must be absent from that
        // instance's fragment manager, not merely dismissed on the old one.
        val again = controller.recreate().get()
        waitUntil { again.supportFragmentManager.findFragmentByTag("NotificationTypeManagementBottomSheetDialog") == null }
    }

    @Test
    fun withoutTheOsPermissionABannerAsksForItAndGoesOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is denied before the screen is built, so the banner should show on the
        // first layout.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(AppNavProxyActivity::class.java, AppNavProxyActivity.getIntent(app, DeepLinkRouter.notificationSettings(null))).setup()
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val banner = settings.get().findViewById<View>(R.id.pushNotificationsDisabledCard)
        assertTrue(banner.isShown)
        val shown = texts(banner)
        assertTrue(settings.get().getString(R.string.notification_settings_off_title) in shown)
        assertTrue(settings.get().getString(R.string.notification_settings_off_description) in shown)
        banner.performClick()
        // The shadow activity records the request instead of showing a system dialog. Waiting
        // covers a request that is made after the click returns.
        waitUntil { shadowOf(settings.get()).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(settings.get()).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Granting through the shadow only changes the permission state. The pause and resume give
        // the screen its chance to check again, and that is where the banner is expected to hide.
        settings.pause().resume()
        assertFalse(banner.isShown)
    }
}
