package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only employeeId and employerId must be given; archivedAt and id default to q0_2.a.
 */
data class CustomIdInput(
  /**
   * Time the custom ID was archived
   */
  val archivedAt: s0<Any?> = q0_2.a,
  val employeeId: String,
  val employerId: String,
  val id: s0<String?> = q0_2.a
)
