package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

public
    /**
     * Every field defaults to q0_2.a, so an instance can be built with no arguments.
     */
    data class AvailableAppointmentTimesInput(public val taskDefinitionId: s0<String?>
    = q0_2.a, public val datePeriod: s0<DatePeriodInput?> = q0_2.a,
    public val practitionerId: s0<String?> = q0_2.a, public
    val patientMemberAccountId: s0<String?> = q0_2.a)
