/*
 * Tests OpenEnrollmentVM with real SPHelper storage and AppLevelData. A search started before any
 * location is saved must post setup data with no saved location. saveLocation then posts that data
 * paired with the picked location and stores the current-location choice. A later search must
 * carry the saved zip.
 */
package com.ralbevio.grandrounds.presentation.openenrollment

import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import dispatchers.DispatcherProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import location.FindCareLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** Open enrollment's find care entry: without a kept location the screen asks for one, a picked one is kept and searched from. */
@RunWith(RobolectricTestRunner::class)
class OpenEnrollmentVMTest {
    private val spHelper = SPHelper(SharedPreferencesWrapper(RuntimeEnvironment.getApplication()))
    private val vm = OpenEnrollmentVM(spHelper, AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl()))

    @Test
    fun findCareNeedsALocationAndAPickedOneIsKeptForTheSearch() {
        vm.goToProviderMatchSearch()
        // value!! throws if nothing was posted.
        assertNull(vm.pillBoxSetUpData.value!!.savedLocation)

        val picked = FindCareLocation(40.7, -74.0, "10001", "1 Main St", "New York, NY")
        vm.saveLocation(picked, isCurrentLocation = true)
        // The posted value pairs the setup data with the location itself, so both halves are
        // checked.
        val (data, location) = vm.pillBoxSetUpDataWithLocation.value!!
        assertEquals(picked, location)
        assertEquals("10001", data.savedLocation?.zip)
        // isCurrentLocation = true must be stored as the preference.
        assertTrue(spHelper.getCurrentLocationPreference())

        vm.goToProviderMatchSearch()
        assertEquals(picked.zip, vm.pillBoxSetUpData.value!!.savedLocation?.zip)
    }
}
