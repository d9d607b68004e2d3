package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * This is an input object, representing the GraphQL type WorkflowParamsInput.
 */
public data class WorkflowParamsInput(
  public val signupWorkflowParams: Optional<SignupWorkflowParams?> =
      Optional.Absent,
  public val enrollmentWorkflowParams: Optional<EnrollmentWorkflowParams?> =
      Optional.Absent,
  public val claimsIntakeWorkflowParams: Optional<ClaimsIntakeWorkflowParams?> =
      Optional.Absent,
  public val ccpIntakeWorkflowParams: Optional<CCPIntakeWorkflowParams?> =
      Optional.Absent,
)
