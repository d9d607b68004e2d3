package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only employeeId and employerId must be given; archivedAt and id default to Optional.Absent.
 */
data class CustomIdInput(
  /**
   * Time the custom ID was archived
   */
  val archivedAt: Optional<Any?> = Optional.Absent,
  val employeeId: String,
  val employerId: String,
  val id: Optional<String?> = Optional.Absent
)
