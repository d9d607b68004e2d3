package com.solrador.android.patient.misc

import com.solrador.android.patient.data.store.DataStoreHelper
import javax.inject.Inject

/**
 * Demo mode: a device showing the app (a store review, a sales demonstration) marks what it
 * tracks as a demonstration. Off unless the device was set to it.
 */
class DemoModeHelper @Inject constructor(private val dataStoreHelper: DataStoreHelper) {
    fun isDemoMode(): Boolean = dataStoreHelper.isDemoMode()

    /** The lab orders a demonstration shows beside the member's: the tree keeps none, so none. */
    fun getDemoLabOrders(): List<com.solrador.android.patient.model.lab.LabOrder> = emptyList()
}
