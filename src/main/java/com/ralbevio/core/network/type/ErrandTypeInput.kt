/*
 * Carries an errand's fields as an input value; requestorId, resources and statusCode must be
 * given, while every other field defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ErrandTypeInput(
  val allDay: Optional<Boolean?> = Optional.Absent,
  val claimerId: Optional<String?> = Optional.Absent,
  val kind: Optional<String?> = Optional.Absent,
  val requestorId: String,
  val resources: List<ResourceInput>,
  val scheduledFor: Optional<Any?> = Optional.Absent,
  val statusCode: String,
  val summary: Optional<String?> = Optional.Absent,
)
