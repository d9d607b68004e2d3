/*
 * Hosts the cancel-visit sheet in a plain AppCompatActivity and passes its copy and visit details
 * as arguments. It checks what the binding shows, then listens on the fragment manager for the
 * result that a confirm click sends.
 */
package com.ralbevio.core.feature.bottomsheet

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal.Companion.CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal.Companion.CANCEL_VISIT_FILTER_KEY
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal.Companion.CANCEL_VISIT_SHEET_CONTENT_KEY
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The late-cancel sheet shows its copy and tells its host when the user confirms the cancellation. */
@RunWith(RobolectricTestRunner::class)
class CancelVisitBottomSheetModalTest {
    @Test
    fun confirmingSendsTheCancelResultAndAMissingSubtitleIsHidden() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so it is in place when the activity and the
        // sheet inflate their views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        var result: Bundle? = null
        // The listener is tied to the activity's lifecycle, which setup has already moved to
        // resumed, so a result is delivered as soon as it is set.
        activity.supportFragmentManager.setFragmentResultListener(CANCEL_VISIT_FILTER_KEY, activity) { _, bundle ->
            result = bundle
        }
        val sheet = CancelVisitBottomSheetModal().apply {
            // Content takes title, subtitle, description, confirm label and deny label in that
            // order. The null subtitle is what the hidden-subtitle check depends on.
            arguments = bundleOf(
                CANCEL_VISIT_SHEET_CONTENT_KEY to CancelVisitBottomSheetModal.Content(
                    "Cancel your visit?", null, "A <b>fee</b> applies", "Yes, cancel", "No, keep it",
                ),
                "visit_details_key" to CancelVisitBottomSheetModal.VisitDetails("hs-1", 2500),
            )
        }
        sheet.show(activity.supportFragmentManager, "sheet")
        // show commits its fragment transaction asynchronously, so the main looper is idled before
        // the binding is read.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.binding!!
        assertEquals("Cancel your visit?", binding.txtTile.text.toString())
        assertFalse(binding.txtSubTitle.isVisible)
        // The description is given as HTML, so the bold tags are expected to be rendered away,
        // leaving plain text.
        assertEquals("A fee applies", binding.txtDescription.text.toString())
        assertEquals("Yes, cancel", binding.btnCancelVisit.text.toString())

        binding.btnCancelVisit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel button's click must put true under this key in the result bundle. If nothing
        // was sent, result stays null and the !! fails the test.
        assertTrue(result!!.getBoolean(CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE))
    }
}
