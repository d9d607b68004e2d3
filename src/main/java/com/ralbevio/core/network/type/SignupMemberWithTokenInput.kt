package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * acceptedTos, auth0UserId, email and signupToken have no default and must always be passed; every
 * other field defaults to q0_2.a.
 */
data class SignupMemberWithTokenInput(
    val acceptedTos: Boolean,
    val auth0UserId: String,
    val cellPhone: s0<String?> = q0_2.a,
    val clientMutationId: s0<String?> = q0_2.a,
    val email: String,
    val engagementToken: s0<String?> = q0_2.a,
    val formIds: s0<List<String>?> = q0_2.a,
    val invitationToken: s0<String?> = q0_2.a,
    val isSso: s0<Boolean?> = q0_2.a,
    val medium: s0<ConsentMediumEnum?> = q0_2.a,
    val signupToken: String
)
