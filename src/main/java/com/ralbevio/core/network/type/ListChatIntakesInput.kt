package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * serviceDeliveryID must always be given; intakeType falls back to Optional.Absent.
 */
data class ListChatIntakesInput(
  val serviceDeliveryID: String,
  val intakeType: Optional<IntakeFormInput?> = Optional.Absent
)
