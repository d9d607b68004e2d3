/*
 * Carries workflow, run and sequence IDs with a WorkflowType; all four required.
 */
package com.ralbevio.core.network.type

data class WorkflowInfoInput(
  val workflowID: String,
  val runID: String,
  val sequenceID: String,
  val workflowType: WorkflowType,
)
