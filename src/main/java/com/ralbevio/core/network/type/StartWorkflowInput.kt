package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * workflowType is the only required field; the other four default to Optional.Absent.
 */
@StabilityInferred(0)
data class StartWorkflowInput(
  val workflowType: WorkflowType,
  val version: Optional<String?> = Optional.Absent,
  val stub: Optional<Boolean?> = Optional.Absent,
  val workflowParams: Optional<WorkflowParamsInput?> = Optional.Absent,
  val clientType: Optional<ClientType?> = Optional.Absent
)
