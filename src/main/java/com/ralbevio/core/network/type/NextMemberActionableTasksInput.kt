/*
 * Holds one optional flag; the default, Optional.Absent, leaves it out of the request.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class NextMemberActionableTasksInput(
  val includeRelatedServiceDeliveryTasks: Optional<Boolean?> = Optional.Absent,
)
