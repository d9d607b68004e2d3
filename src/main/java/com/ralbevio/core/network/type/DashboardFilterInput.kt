package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers set only the filters they need.
 */
data class DashboardFilterInput(
  val healthcareServiceIds: s0<List<String>> = q0_2.a,
  val statuses: s0<List<PxServiceDeliveryStatus>?> = q0_2.a,
  val priorities: s0<List<PxServiceDeliveryPriority>?> = q0_2.a,
  val milestones: s0<List<PxServiceDeliveryMilestone>?> = q0_2.a,
  val selectedTaskIds: s0<List<String>> = q0_2.a,
  val selectedAssigneeIds: s0<List<String>> = q0_2.a,
  val sortByField: s0<PxTaskSortByField?> = q0_2.a,
  val isAscending: s0<Boolean?> = q0_2.a
)
