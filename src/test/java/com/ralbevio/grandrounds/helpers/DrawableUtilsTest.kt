/*
 * Checks mapBackendIconStringToDrawable by reading, through Robolectric's shadow, the resource id
 * that each returned drawable was created from.
 */
package com.ralbevio.grandrounds.helpers

import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The back end's icon names: mapped names, others looked up by name, the generic icon last. */
@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {
    /**
     * createdFromResId lets the test compare resource ids rather than drawable instances.
     */
    private fun icon(name: String?) =
        shadowOf(mapBackendIconStringToDrawable(RuntimeEnvironment.getApplication(), name)).createdFromResId

    @Test
    fun backEndIconNamesPickTheirDrawables() {
        // Three cases in turn: a name with its own mapping, a name that matches a drawable
        // resource, and an unknown name that falls back.
        assertEquals(R.drawable.ic_heart_monitor_regular, icon("heartbeat"))
        assertEquals(R.drawable.ic_thermometer_medium_regular, icon("thermometer-medium-regular"))
        assertEquals(R.drawable.ic_file_medical_bold, icon("no-such-icon"))
    }
}
