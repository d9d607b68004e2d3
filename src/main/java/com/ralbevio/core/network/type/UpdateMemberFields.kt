package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a caller sets only the fields it means to change;
 * because the wrapped types are nullable, a present value may still be null.
 */
@StabilityInferred(parameters = 0)
data class UpdateMemberFields(
  val address: OptionalInput<AddressTypeInput?> = AbsentOptional, val
  cellPhone: OptionalInput<String?> = AbsentOptional, val chosenName: OptionalInput<String?> =
      AbsentOptional, val customIds: OptionalInput<List<CustomIdInput>?> = AbsentOptional, val
  description: OptionalInput<String?> = AbsentOptional, val dob: OptionalInput<String?> =
      AbsentOptional, val email: OptionalInput<String?> = AbsentOptional, val
  firstName: OptionalInput<String?> = AbsentOptional, val gender: OptionalInput<GenderTypesEnum?> =
      AbsentOptional, val lastName: OptionalInput<String?> = AbsentOptional, val
  ssLast4: OptionalInput<String?> = AbsentOptional,
)
