/*
 * Checks the share screen against a coupon placed on the fake server. The coupon code is shown
 * upper-cased and the offer message is shown. Apps that accept plain-text ACTION_SEND are listed
 * in a fixed order. installSharer registers each app with Robolectric's package manager. Tapping a
 * grid item starts an intent that carries the text or subject the coupon gives for that app.
 */
package com.solrador.android.patient.flow.visitation.call

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.GridView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing the member's coupon: its code, and each installed app sent its own text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ShareTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Registers an activity named <package>.Share whose filter takes ACTION_SEND in the DEFAULT
     * category with type text/plain, which is what lets the share screen list it.
     */
    private fun installSharer(packageName: String) {
        val pm = shadowOf(rule.app.packageManager)
        val component = ComponentName(packageName, "$packageName.Share")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
    }

    @Test
    fun theCouponsCodeIsShownAndEachAppGetsItsText() {
        rule.server.visits.putCoupon("""{"coupon":{"code":"ada15","discount":"15.0"},"offer_message":"Give a free visit",
            "email_subject":"A visit on me","email_body":"Use ada15","twitter":"Tweet ada15","sms":"Text ada15"}""")
        installSharer("com.android.mms")
        installSharer("com.twitter.android")
        installSharer("com.google.android.gm")
        // The sharers are installed before the screen opens, so they already exist when it builds
        // its grid.
        val screen = rule.open(ShareActivity::class.java, Intent())

        assertEquals("ADA15", screen.findViewById<TextView>(R.id.code).text.toString())
        assertEquals("Give a free visit", screen.findViewById<TextView>(R.id.explanation).text.toString())
        val grid = screen.findViewById<GridView>(R.id.gridView)
        // Twitter first, then text messages, then mail.
        val order = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as android.content.pm.ResolveInfo).activityInfo.packageName }
        assertEquals(listOf("com.twitter.android", "com.android.mms", "com.google.android.gm"), order)

        // Going by the order checked above, position 1 is the text-messages app, so its intent
        // carries the coupon's sms text. Position 2 is mail: it gets email_subject and is aimed at
        // that app's own component.
        grid.performItemClick(null, 1, 1)
        assertEquals("Text ada15", shadowOf(screen).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        grid.performItemClick(null, 2, 2)
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals("A visit on me", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("com.google.android.gm.Share", mail.component!!.className)
    }
}
