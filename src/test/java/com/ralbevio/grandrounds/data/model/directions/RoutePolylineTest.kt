/*
 * Decodes an encoded polyline string into pointList, checks the first and last points to within
 * 1e-5 degrees, and checks that blank or null input gives no points.
 */
package com.ralbevio.grandrounds.data.model.directions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A route step's encoded polyline becomes the points the map draws. */
@RunWith(RobolectricTestRunner::class)
class RoutePolylineTest {
    @Test
    fun encodedPointsDecodeAndBlankOrMissingGiveNone() {
        val points = RoutePolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@").pointList
        // The encoded string holds three points, which the test checks at indexes 0 and 2.
        assertEquals(3, points.size)
        assertEquals(38.5, points[0].latitude, 1e-5)
        assertEquals(-120.2, points[0].longitude, 1e-5)
        assertEquals(43.252, points[2].latitude, 1e-5)
        assertEquals(-126.453, points[2].longitude, 1e-5)
        // A string of spaces gives an empty list, just as null does, instead of failing.
        assertTrue(RoutePolyline("  ").pointList.isEmpty())
        assertTrue(RoutePolyline(null).pointList.isEmpty())
    }
}
