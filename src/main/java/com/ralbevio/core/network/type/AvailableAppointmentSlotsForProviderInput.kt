/*
 * Immutable input value in which only providerId must be supplied.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public
    /**
     * patientUserId and virtualProviderType default to Optional.Absent, meaning the field is left
     * out, which differs from Optional.Present(null).
     */
    data class AvailableAppointmentSlotsForProviderInput(public val patientUserId: Optional<String?> = Optional.Absent,
    public val providerId: kotlin.String, public val virtualProviderType: Optional<VirtualProviderType?> = Optional.Absent)
