/*
 * Writes an AppNavDirections to a Parcel and reads it back through its CREATOR, checking both the
 * route and a value in the arguments bundle.
 */
package com.ralbevio.core.feature.navigation

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A navigation target survives being parcelled, as when it travels in an intent or saved state. */
@RunWith(RobolectricTestRunner::class)
class AppNavDirectionsTest {
    @Test
    fun routeAndArgumentsComeBackFromAParcel() {
        val directions = AppNavDirections("visits/details", Bundle().apply { putString("visitId", "v-42") })
        val parcel = Parcel.obtain()
        directions.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0)
        val read = AppNavDirections.CREATOR.createFromParcel(parcel)
        // The parcel is recycled once the object has been read, and the asserts use only that
        // object.
        parcel.recycle()
        assertEquals("visits/details", read.route)
        assertEquals("v-42", read.arguments.getString("visitId"))
    }
}
