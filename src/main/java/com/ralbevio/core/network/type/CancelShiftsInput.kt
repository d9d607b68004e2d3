package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so callers pass only the fields they actually set.
 */
@StabilityInferred(parameters = 0)
data class CancelShiftsInput(
    val shiftId: s0<String?> = q0_2,
    val fromShiftID: s0<String?> = q0_2,
    val shiftIDs: s0<List<String>?> = q0_2,
    val shouldCancelAppointments: s0<Boolean?> = q0_2,
    val shouldPreview: s0<Boolean?> = q0_2,
    @Deprecated(message = "")
    val shiftSelection: s0<ShiftSelectionInput?> = q0_2,
)
