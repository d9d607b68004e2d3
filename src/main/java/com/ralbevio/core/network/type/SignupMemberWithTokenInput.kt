package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * acceptedTos, auth0UserId, email and signupToken have no default and must always be passed; every
 * other field defaults to Optional.Absent.
 */
data class SignupMemberWithTokenInput(
    val acceptedTos: Boolean,
    val auth0UserId: String,
    val cellPhone: Optional<String?> = Optional.Absent,
    val clientMutationId: Optional<String?> = Optional.Absent,
    val email: String,
    val engagementToken: Optional<String?> = Optional.Absent,
    val formIds: Optional<List<String>?> = Optional.Absent,
    val invitationToken: Optional<String?> = Optional.Absent,
    val isSso: Optional<Boolean?> = Optional.Absent,
    val medium: Optional<ConsentMediumEnum?> = Optional.Absent,
    val signupToken: String
)
