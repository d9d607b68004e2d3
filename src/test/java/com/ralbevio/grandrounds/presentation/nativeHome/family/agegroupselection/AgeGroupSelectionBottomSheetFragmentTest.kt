/*
 * Shows AgeGroupSelectionBottomSheetFragment in a plain AppCompatActivity and checks its two
 * buttons. The listener given to newInstance records each choice in chosen, and showAdultButton
 * decides whether the adult button is visible.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.agegroupselection

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AgeGroupSelectionBottomSheetFragmentTest {
    private val chosen = mutableListOf<String>()
    private val listener = object : AgeGroupSelectionBottomSheetFragment.AgeGroupSelectionDialogListener {
        override fun onAddAdultDependent() { chosen += "adult" }
        override fun onAddMinorDependent() { chosen += "minor" }
    }

    private fun show(showAdultButton: Boolean): AgeGroupSelectionBottomSheetFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material theme is set before setup(), because Material components need a
        // MaterialComponents theme to inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        return AgeGroupSelectionBottomSheetFragment.newInstance(listener, showAdultButton).also {
            it.show(activity.supportFragmentManager, "age")
            // show() commits the transaction asynchronously. Idling lets the sheet attach and
            // create its view before requireView is called.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aChoiceIsHandedToTheListenerAndClosesTheSheet() {
        val sheet = show(showAdultButton = true)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.btnAdult).visibility)
        sheet.requireView().findViewById<View>(R.id.btnMinor).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the minor button calls only onAddMinorDependent.
        assertEquals(listOf("minor"), chosen)
        // After a choice the sheet is no longer added, so it has dismissed itself.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theAdultChoiceIsHiddenWhenTheFamilyCannotTakeAnotherAdult() {
        val sheet = show(showAdultButton = false)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.btnAdult).visibility)
    }
}
