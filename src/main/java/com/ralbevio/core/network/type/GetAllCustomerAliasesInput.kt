package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * All fields are optional.
 */
data class GetAllCustomerAliasesInput(
  val coordinates: OptionalInput<CoordinatesInput?> = AbsentOptional,
  val appFlavor: OptionalInput<AppFlavor?> = AbsentOptional,
  val accountID: OptionalInput<String?> = AbsentOptional,
)
