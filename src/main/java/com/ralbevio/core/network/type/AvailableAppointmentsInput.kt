package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

public
    /**
     * from and to are typed Any, so the compiler does not check what they hold.
     */
    data class AvailableAppointmentsInput(public val taskID: s0<String?> = q0_2.a,
    public val taskDefinitionID: kotlin.String, public val memberAccountID: kotlin.String,
    public val memberState: USStates, public val from: Any, public val to: Any, public
    val practitionerID: s0<String?> = q0_2.a)
