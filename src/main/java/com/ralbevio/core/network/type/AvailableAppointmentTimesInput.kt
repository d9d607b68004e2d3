package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public
    /**
     * Every field defaults to Optional.Absent, so an instance can be built with no arguments.
     */
    data class AvailableAppointmentTimesInput(public val taskDefinitionId: Optional<String?>
    = Optional.Absent, public val datePeriod: Optional<DatePeriodInput?> = Optional.Absent,
    public val practitionerId: Optional<String?> = Optional.Absent, public
    val patientMemberAccountId: Optional<String?> = Optional.Absent)
