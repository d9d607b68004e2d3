package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

public
    /**
     * Only providerId lacks a default, so callers must supply it.
     */
    data class AvailableAppointmentSlotsForProviderInput(public val patientUserId: s0<String?> = q0_2.a,
    public val providerId: kotlin.String, public val virtualProviderType: s0<VirtualProviderType?> = q0_2.a)
