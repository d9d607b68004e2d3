package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Boolean? lets s0 carry an explicit null, distinct from the q0_2 default.
 */
data class MemberActionableTaskFilter(
  val includeMemberTasksOnly: s0<Boolean?> = q0_2
)
