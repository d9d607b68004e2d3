/*
 * Immutable input value with five required fields and two Optional ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public
    /**
     * taskID and practitionerID default to Optional.Absent; from and to are typed Any, so the
     * compiler accepts any value there.
     */
    data class AvailableAppointmentsInput(public val taskID: Optional<String?> = Optional.Absent,
    public val taskDefinitionID: kotlin.String, public val memberAccountID: kotlin.String,
    public val memberState: USStates, public val from: Any, public val to: Any, public
    val practitionerID: Optional<String?> = Optional.Absent)
