/*
 * Robolectric tests follow a coupon link through DeeplinkActivity and then drive
 * ApplyCouponActivity under SignedInRule. The rule's server holds the coupons a test puts and
 * records which of them were applied. openFromLink checks that the link starts SplashActivity and
 * then ApplyCouponActivity, and builds the coupon screen from that second intent so it carries the
 * link's code. Most tests grant CAMERA and RECORD_AUDIO first, because the code is not sent until
 * both are granted. settle follows each click, so the request and its dialog or toast have
 * happened before any assertion.
 */
package com.solrador.android.patient.flow.shared

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DeeplinkActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older app's coupon screen, opened by the coupon link (DeeplinkActivity → Navigator.openCouponCode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ApplyCouponTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * The shadow of the test application, used for its list of started activities and for
     * permission grants.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Follows the coupon link for [code]: home first, then the coupon screen, which is opened. */
    private fun openFromLink(code: String): ApplyCouponActivity {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("solrador://coupon/$code"))).setup()
        settle()
        // nextStartedActivity removes and returns the newest start, so the sequence drains the
        // list newest first until it returns null; reversed puts it back in start order.
        val started = generateSequence { app.nextStartedActivity }.toList().reversed()
        assertEquals(listOf("SplashActivity", "ApplyCouponActivity"), started.map { it.component!!.className.substringAfterLast('.') })
        return Robolectric.buildActivity(ApplyCouponActivity::class.java, started[1]).setup().get()
    }

    private fun ApplyCouponActivity.input() = findViewById<DoDInputLayout>(R.id.couponInput)

    /**
     * Returns the error on the inner TextInputLayout, or null when none is set.
     */
    private fun DoDInputLayout.shownError() =
        findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.view_dod_input_layout).error?.toString()

    private fun ApplyCouponActivity.submit() {
        findViewById<android.view.View>(R.id.submitCoupon).performClick()
        settle()
    }

    @Test
    fun aCouponLinkAppliesItsCodeThenGoesHome() {
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        rule.server.payments.putCoupon("SPRING10", "md", 10, "You saved $10")
        val screen = openFromLink("SPRING10")
        // The field already holds the code from the link before anything is typed.
        assertEquals("SPRING10", screen.input().value)
        screen.submit()
        assertTrue(rule.server.payments.isApplied("SPRING10"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // OK on the success dialog starts SplashActivity and finishes the coupon screen.
        assertEquals("SplashActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyCodeIsRequiredAndARefusedCodeKeepsTheScreen() {
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openFromLink("NOPE")
        // Spaces alone count as no code, so the required error shows.
        screen.input().findViewById<EditText>(R.id.view_dod_input_layout_edit_text).setText("   ")
        screen.submit()
        assertEquals(screen.getString(R.string.coupon_code_is_required), screen.input().shownError())

        // NOPE was never put on the server, so this submit is refused.
        screen.input().setText("NOPE")
        screen.submit()
        // A refused code clears the required error, leaves no dialog showing and keeps the screen
        // open.
        assertNull(screen.input().shownError())
        assertFalse(rule.server.payments.isApplied("NOPE"))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aRefusedCodeIsToldWhy() {
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openFromLink("NOPE")
        screen.submit()
        // The refusal is reported in a toast, not in a dialog.
        assertEquals("The coupon code is not valid", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutTheDevicePermissionsTheCodeIsSentOnceTheyAreGranted() {
        rule.server.payments.putCoupon("FALL5", "md", 5, "You saved $5")
        val screen = openFromLink("FALL5")
        screen.submit()
        // Without the permissions, submitting sends nothing.
        assertFalse(rule.server.payments.isApplied("FALL5"))
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The test grants both permissions and then hands the screen their result itself, using
        // Connectivity's request code with both entries granted. The pending code is then sent
        // without a second submit.
        screen.onRequestPermissionsResult(com.solrador.android.utils.Connectivity.permissionRequestCode,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        settle()
        assertTrue(rule.server.payments.isApplied("FALL5"))
    }
}
