/*
 * Checks Connectivity.checkPermissions for a video visit. With only the camera granted, it returns
 * false and asks for the missing permission under videoRequestCode. Once both permissions are
 * granted, it returns true.
 */
package com.solrador.android.utils

import android.Manifest
import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    @Test
    fun aVisitAsksForTheMissingCameraAndMicrophoneUnderItsCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The camera is granted up front, so only the microphone is missing.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        assertFalse(Connectivity.checkPermissions(activity, Connectivity.videoRequestCode()))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Connectivity.videoRequestCode(), asked.requestCode)
        // Only the missing RECORD_AUDIO is requested, not the camera permission that was already
        // granted.
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Called without a request code, the check returns true once both permissions are granted.
        assertTrue(Connectivity.checkPermissions(activity))
    }
}
