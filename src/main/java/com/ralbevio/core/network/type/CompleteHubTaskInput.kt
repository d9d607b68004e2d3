/*
 * Workflow and task IDs are required; params, a list of key-value tuples, defaults to
 * Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CompleteHubTaskInput(
  val workflowID: String,
  val taskID: String,
  val params: Optional<List<CompleteHubTaskTuple>> = Optional.Absent,
)
