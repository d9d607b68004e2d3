/*
 * Holds the workflow info, action and submission data for one screen submission; stub is optional
 * and left out when unset.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SubmitScreenInput(
  val workflowInfo: WorkflowInfoInput,
  val action: WorkflowAction,
  val submissionInfo: SubmissionInfo,
  val stub: Optional<Boolean?> = Optional.Absent
)
