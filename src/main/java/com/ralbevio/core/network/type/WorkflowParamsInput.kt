package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * This is an input object, representing the GraphQL type WorkflowParamsInput.
 */
public data class WorkflowParamsInput(
  public val signupWorkflowParams: s0<SignupWorkflowParams?> =
      q0_2,
  public val enrollmentWorkflowParams: s0<EnrollmentWorkflowParams?> =
      q0_2,
  public val claimsIntakeWorkflowParams: s0<ClaimsIntakeWorkflowParams?> =
      q0_2,
  public val ccpIntakeWorkflowParams: s0<CCPIntakeWorkflowParams?> =
      q0_2,
)
