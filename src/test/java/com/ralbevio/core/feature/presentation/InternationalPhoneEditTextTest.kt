package com.ralbevio.core.feature.presentation

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The international phone field: digits formatted the region's way as they are typed, checked by the caller's validator. */
@RunWith(RobolectricTestRunner::class)
class InternationalPhoneEditTextTest {
    private val field = InternationalPhoneEditText(Robolectric.buildActivity(Activity::class.java).setup().get(), null)

    @Test
    fun typedDigitsAreFormattedForTheRegionAndValidated() {
        val checked = mutableListOf<Pair<String, String>>()
        field.setRegion("US") { region, number -> checked += region to number; number.length == 10 }
        field.setText("2025550143")
        assertEquals("(202) 555-0143", field.text.toString())
        assertEquals("2025550143", field.phoneNumber)
        assertTrue(field.getIsValid())

        // A known region reformats the number typed so far; an unknown one keeps the region's formatting
        field.setRegion("GB") { _, number -> number.length == 11 }
        assertFalse(field.getIsValid())
        field.setText("02079460958")
        assertEquals("020 7946 0958", field.text.toString())
        assertTrue(field.getIsValid())
        field.setRegion("XX") { _, _ -> false }
        field.setText("02079460958")
        assertEquals("020 7946 0958", field.text.toString())
        assertFalse(field.getIsValid())
        assertEquals("US" to "2025550143", checked.first())
    }
}
