/*
 * taskID and serviceDeliveryID must be given, while detectedState and accountId default to
 * Optional.Absent and may be omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class StartCallFlowInput(
  val taskID: String,
  val serviceDeliveryID: String,
  val detectedState: Optional<USState?> = Optional.Absent,
  val accountId: Optional<String?> = Optional.Absent,
)
