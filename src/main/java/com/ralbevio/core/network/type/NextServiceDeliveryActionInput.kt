/*
 * Holds the isPostVideoCall flag, which stays Optional.Absent and out of the request unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class NextServiceDeliveryActionInput(
  val isPostVideoCall: Optional<Boolean?> = Optional.Absent,
)
