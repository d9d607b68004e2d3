package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so a caller names only the fields it sets.
 */
data class SignupWorkflowParams (
    val email: s0<String?> =
        q0_2,
    val auth0ID: s0<String?> =
        q0_2,
    val ssoInfo: s0<SSOInfoInput?> =
        q0_2,
    val workflowInfo: s0<WorkflowInfoInput?> =
        q0_2,
    val affiliateInfo: s0<AffiliateInfoInput?> =
        q0_2,
    val accountID: s0<String?> = q0_2,
    val isDIH: s0<Boolean?> = q0_2,
    val locationData: s0<LocationScreenData?> = q0_2,
    val firstName: s0<String?> = q0_2,
    val lastName: s0<String?> = q0_2,
    val dobDay: s0<Int?> = q0_2,
    val dobMonth: s0<Int?> = q0_2,
    val dobYear: s0<Int?> = q0_2,
    val enrollmentWorkflowVersion: s0<String?> =
        q0_2
)
