package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * All fields are optional.
 */
data class GetAllCustomerAliasesInput(
  val coordinates: OptionalInput<String> = AbsentOptional,
  val appFlavor: OptionalInput<String> = AbsentOptional,
  val accountID: OptionalInput<String> = AbsentOptional,
)
