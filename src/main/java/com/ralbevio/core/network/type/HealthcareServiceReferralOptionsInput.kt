/*
 * Input for referral options where only accountId is required and the other four fields default to
 * absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional as OptionalInput

/**
 * Apollo's Optional tells Absent, meaning the field is left out, apart from Present(null), meaning
 * an explicit null is sent.
 */
data class HealthcareServiceReferralOptionsInput(
  val accountId: String,
  val serviceDeliveryId: OptionalInput<String?> = OptionalInput.Absent,
  val taskId: OptionalInput<String?> = OptionalInput.Absent,
  val schedulingOnly: OptionalInput<Boolean?> = OptionalInput.Absent,
  val populationIds: OptionalInput<List<String>?> = OptionalInput.Absent,
)
