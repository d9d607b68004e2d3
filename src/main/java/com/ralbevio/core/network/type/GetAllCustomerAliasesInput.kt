package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * All fields are optional.
 */
data class GetAllCustomerAliasesInput(
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
  val appFlavor: Optional<AppFlavor?> = Optional.Absent,
  val accountID: Optional<String?> = Optional.Absent,
)
