package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Omitting period uses q0_2.a; equality compares period alone.
 */
data class PractitionerAppointmentsInput(
    val period: s0<WellDefinedPeriod?> = q0_2.a
)
