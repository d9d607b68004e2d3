package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only id and input must be given; clientMutationId defaults to Optional.Absent.
 */
data class UpdateErrandInput(
  val clientMutationId: Optional<*> = Optional.Absent,
  /**
   * The ID of an object
   */
  val id: String,
  /**
   * Parameters for updating an Errand
   */
  val `input`: UpdateInput
)
