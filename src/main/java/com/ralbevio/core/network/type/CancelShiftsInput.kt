package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only the fields they actually set.
 */
@StabilityInferred(parameters = 0)
data class CancelShiftsInput(
    val shiftId: Optional<String?> = Optional.Absent,
    val fromShiftID: Optional<String?> = Optional.Absent,
    val shiftIDs: Optional<List<String>?> = Optional.Absent,
    val shouldCancelAppointments: Optional<Boolean?> = Optional.Absent,
    val shouldPreview: Optional<Boolean?> = Optional.Absent,
    @Deprecated(message = "")
    val shiftSelection: Optional<ShiftSelectionInput?> = Optional.Absent,
)
