/*
 * Robolectric test that ProgressDialogHelper shows a single dialog however many times progress is
 * turned on, and hides it when progress is turned off.
 */
package com.solrador.android.patient.base

import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * No application is configured, so this test does not go through DoDApplication's start-up.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressDialogHelperTest {

    @Test
    fun progressIsOneDialogWhileOnAndGoneWhenOff() {
        val controller = Robolectric.buildActivity(ProgressDialogHelper::class.java)
        // The theme is set on the instance after it is built but before setup runs onCreate. An
        // AppCompat AlertDialog needs an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val screen = controller.setup().get()

        screen.onToggleProgressDialog(true)
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        // A second on-call must reuse the dialog already showing. The latest dialog is still the
        // first one.
        screen.onToggleProgressDialog(true)

        assertSame(first, ShadowDialog.getLatestDialog())
        assertTrue(first.isShowing)
        screen.onToggleProgressDialog(false)
        assertFalse(first.isShowing)
    }
}
