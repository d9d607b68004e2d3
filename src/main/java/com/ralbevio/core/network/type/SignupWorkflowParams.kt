package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller names only the fields it sets.
 */
data class SignupWorkflowParams (
    val email: Optional<String?> =
        Optional.Absent,
    val auth0ID: Optional<String?> =
        Optional.Absent,
    val ssoInfo: Optional<SSOInfoInput?> =
        Optional.Absent,
    val workflowInfo: Optional<WorkflowInfoInput?> =
        Optional.Absent,
    val affiliateInfo: Optional<AffiliateInfoInput?> =
        Optional.Absent,
    val accountID: Optional<String?> = Optional.Absent,
    val isDIH: Optional<Boolean?> = Optional.Absent,
    val locationData: Optional<LocationScreenData?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val dobDay: Optional<Int?> = Optional.Absent,
    val dobMonth: Optional<Int?> = Optional.Absent,
    val dobYear: Optional<Int?> = Optional.Absent,
    val enrollmentWorkflowVersion: Optional<String?> =
        Optional.Absent
)
