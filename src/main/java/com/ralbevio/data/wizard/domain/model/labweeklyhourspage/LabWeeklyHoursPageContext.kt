/*
 * Holds the lab weekly-hours page: a header, the lab's name, one DayHours per listed day and the
 * continue label, all made parcelable by Parcelize.
 */
package com.ralbevio.data.wizard.domain.model.labweeklyhourspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A lab's opening hours, day by day. */
@Parcelize
data class LabWeeklyHoursPageContext(
    val header: String,
    val labName: String,
    val weeklyHours: List<DayHours>,
    val continueButtonLabel: String,
) : Parcelable

@Parcelize
data class DayHours(val day: String, val hours: String) : Parcelable
