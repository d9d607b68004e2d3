/*
 * Holds the workflow and run identifiers, both required, for a history query.
 */
package com.ralbevio.core.network.type

data class WorkflowHistoryQueryInput(
  val workflowId: String,
  val runId: String,
)
