/*
 * Opens FindCareResultsFilterDialogFragment through display under Robolectric and checks the
 * dialog's radio groups and language check boxes through its binding. The first test opens the
 * dialog with cached Options and expects those choices to be checked. It then changes them and
 * saves, and expects the listener to get exactly one new Options and the dialog to be removed. The
 * second test opens the dialog with null and expects the open defaults. It also shows that save
 * with no listener keeps the dialog, while a save after setListener hands over the default
 * Options.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Looper
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The results filter dialog: it opens on the filters last chosen and hands the new choice to its listener. */
@RunWith(RobolectricTestRunner::class)
class FindCareResultsFilterDialogFragmentTest {
    /**
     * Each test builds its own activity and sets the app theme before setup, so the dialog's views
     * inflate under that theme.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * Runs pending main-looper work, so fragment transactions and the effects of a click are
     * finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLastFiltersAreShownAndSavingHandsOnTheNewChoice() {
        val activity = activity()
        val cached = Options(DistanceOption.TEN_MILES, mapOf("es" to "Spanish"), GenderOption.FEMALE_ONLY)
        // The language codes are passed as a list; the dialog shows one box per code, in the given
        // order, labelled with the language's display name.
        val dialog = FindCareResultsFilterDialogFragment.display(activity.supportFragmentManager, arrayListOf("en", "es", "fr"), cached)
        val saved = mutableListOf<Options>()
        // The listener is set before idling, so it is in place by the time the dialog's view is
        // created.
        dialog.setListener { saved += it }
        idle()

        val binding = dialog.binding
        assertEquals(binding.tenMiles.id, binding.distanceRadioGroup.checkedRadioButtonId)
        assertEquals(binding.female.id, binding.genderRadioGroup.checkedRadioButtonId)
        // Each child of the language group is cast to CheckBox; a child of any other type would
        // fail the cast.
        val boxes = binding.languageGroup.children.map { it as CheckBox }.toList()
        assertEquals(listOf("English", "Spanish", "French"), boxes.map { it.text.toString() })
        assertEquals(listOf(false, true, false), boxes.map { it.isChecked })

        binding.fiveMiles.isChecked = true
        boxes[2].isChecked = true
        binding.anyGender.isChecked = true
        binding.save.performClick()
        idle()
        // The saved languages hold the cached entry plus the newly checked one, keyed by code with
        // the display name as value.
        assertEquals(listOf(Options(DistanceOption.FIVE_MILES, mapOf("es" to "Spanish", "fr" to "French"), GenderOption.ANY)), saved)
        // Saving with a listener set dismisses the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withoutEarlierFiltersEverythingIsOpenAndWithoutAListenerSavingKeepsTheDialog() {
        val activity = activity()
        val dialog = FindCareResultsFilterDialogFragment.display(activity.supportFragmentManager, arrayListOf("en"), null)
        idle()
        val binding = dialog.binding
        assertEquals(binding.any.id, binding.distanceRadioGroup.checkedRadioButtonId)
        assertEquals(binding.anyGender.id, binding.genderRadioGroup.checkedRadioButtonId)
        // With no cached options, the only language box starts unchecked.
        assertFalse((binding.languageGroup.getChildAt(0) as CheckBox).isChecked)

        binding.save.performClick()
        idle()
        // With no listener set, save leaves the dialog added.
        assertTrue(dialog.isAdded)
        var saved: Options? = null
        dialog.setListener { saved = it }
        binding.save.performClick()
        idle()
        // The defaults are any distance, no languages and any gender.
        assertEquals(Options(DistanceOption.ANY, emptyMap(), GenderOption.ANY), saved)
    }
}
