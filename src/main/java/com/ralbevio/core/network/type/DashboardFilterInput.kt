package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the filters they need.
 */
data class DashboardFilterInput(
  val healthcareServiceIds: Optional<List<String>> = Optional.Absent,
  val statuses: Optional<List<PxServiceDeliveryStatus>?> = Optional.Absent,
  val priorities: Optional<List<PxServiceDeliveryPriority>?> = Optional.Absent,
  val milestones: Optional<List<PxServiceDeliveryMilestone>?> = Optional.Absent,
  val selectedTaskIds: Optional<List<String>> = Optional.Absent,
  val selectedAssigneeIds: Optional<List<String>> = Optional.Absent,
  val sortByField: Optional<PxTaskSortByField?> = Optional.Absent,
  val isAscending: Optional<Boolean?> = Optional.Absent
)
