package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Omitting period uses Optional.Absent; equality compares period alone.
 */
data class PractitionerAppointmentsInput(
    val period: Optional<WellDefinedPeriod?> = Optional.Absent
)
