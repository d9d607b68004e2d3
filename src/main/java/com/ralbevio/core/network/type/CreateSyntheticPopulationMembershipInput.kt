package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The wrapped types are nullable, so explicit nulls and null list entries are allowed.
 */
data class CreateSyntheticPopulationMembershipInput(val accountId: String, val jarvisCustomerId: String, val healthcareServiceIds:
    s0<List<String?>> = q0_2, val patientDescription: s0<PatientDescriptionInput?> = q0_2, val rawEligibility:
    s0<List<RawPIIFieldInput?>?> = q0_2)
