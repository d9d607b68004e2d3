package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only id and input must be given; clientMutationId defaults to q0_2.a.
 */
data class UpdateErrandInput(
  val clientMutationId: s0<*> = q0_2.a,
  /**
   * The ID of an object
   */
  val id: String,
  /**
   * Parameters for updating an Errand
   */
  val `input`: UpdateInput
)
