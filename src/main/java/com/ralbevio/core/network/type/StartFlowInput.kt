/*
 * FlowType, serviceDelivery and task must be given, while the deprecated episodeOfCareID and
 * taskID default to Optional.Absent, so callers can leave them out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class StartFlowInput(
  val FlowType: FlowType,
  val serviceDelivery: String,
  val task: String,
  @Deprecated(message = "No longer supported")
  val episodeOfCareID: Optional<String?> = Optional.Absent,
  @Deprecated(message = "No longer supported")
  val taskID: Optional<String?> = Optional.Absent,
)
