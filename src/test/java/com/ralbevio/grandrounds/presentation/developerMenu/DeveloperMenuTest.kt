package com.ralbevio.grandrounds.presentation.developerMenu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.click
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.waitForText
import com.ralbevio.grandrounds.views.SectionedRowsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

/**
 * The developer menu, from the Me tab's developer section, which shows in the test (UAT) environment only: the
 * section also opens the messaging developer menu; the menu's rows show the member's account id and launch a wizard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class DeveloperMenuTest {
    /**
     * Collects the text of every TextView under a view, depth first in child order, so the list
     * comparisons below depend on layout order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun outsideTheTestEnvironmentTheMeTabHasNoDeveloperSection() {
        HomeScreens.signIn()
        val home = HomeScreens.open()
        click(home, R.id.tab_view_me)
        // Waiting for the notification settings label shows the Me tab has rendered before
        // visibility is checked.
        waitForText(home, home.getString(R.string.notification_settings))
        assertFalse(home.findViewById<View>(R.id.developerMenu).isShown)
    }

    @Test
    fun theMeTabsDeveloperSectionOpensTheMenus() {
        HomeScreens.signIn()
        // The flag is written before home opens; the other test, without it, expects the section
        // hidden.
        SharedPreferencesWrapper(RuntimeEnvironment.getApplication()).putBoolean(CoreSPHelperImpl.KEY_IS_UAT, true)
        val home = HomeScreens.open()
        click(home, R.id.tab_view_me)
        waitForText(home, home.getString(R.string.messaging_developer_menu))
        val rows = home.findViewById<SectionedRowsView>(R.id.developerMenu).binding.llCardContainer
        // The developer menu row must be child 0 and the messaging row child 1, matching the
        // indices clicked below.
        assertEquals(listOf(home.getString(R.string.developer_menu), home.getString(R.string.messaging_developer_menu)), texts(rows))
        rows.getChildAt(1).performClick()
        // The extra's default of false makes a missing developer-menu extra fail the check.
        assertTrue(HomeScreens.nextStarted(MessagingActivity::class.java).getBooleanExtra(MessagingActivity.EXTRA_DEVELOPER_MENU, false))
        rows.getChildAt(0).performClick()
        // The started intent is built into a real activity so that its list can be driven.
        val menu = Robolectric.buildActivity(DeveloperMenuActivity::class.java, HomeScreens.nextStarted(DeveloperMenuActivity::class.java))
            .setup().get()

        val list = menu.findViewById<ListView>(R.id.listView)
        fun tap(label: String) {
            // first() throws when no row carries the label, which fails the test.
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
            // Calls the listener directly with no row view, as a tap at that position would.
            list.onItemClickListener!!.onItemClick(list, null, position, position.toLong())
            // Idles the looper so that any dialog or activity start from the click is done before
            // checking.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the first two rows are pinned; the wizard row further down is found by its label.
        assertEquals(listOf("Show Account ID", "Show Jarvis Account ID"), (0..1).map { list.adapter.getItem(it) })
        tap("Show Account ID")
        // The failure message lists every text in the dialog, showing what appeared in place of
        // acc-1.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).toString(),
            "acc-1" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        tap("Launch Pharmacy cost recommendation wizard")
        // The wizard to open is chosen by the wizard_id extra on the started WizardActivity.
        assertEquals("pharmacycostrecommendation", HomeScreens.nextStarted(WizardActivity::class.java).getStringExtra("wizard_id"))
    }
}
