package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * workflowType is the only required field; the other four default to q0_2.a.
 */
@StabilityInferred(0)
data class StartWorkflowInput(
  val workflowType: WorkflowType,
  val version: s0<String?> = q0_2.a,
  val stub: s0<Boolean?> = q0_2.a,
  val workflowParams: s0<WorkflowParamsInput?> = q0_2.a,
  val clientType: s0<ClientType?> = q0_2.a
)
