package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the fields it means to change;
 * because the wrapped types are nullable, a present value may still be null.
 */
@StabilityInferred(parameters = 0)
data class UpdateMemberFields(
  val address: Optional<AddressTypeInput?> = Optional.Absent, val
  cellPhone: Optional<String?> = Optional.Absent, val chosenName: Optional<String?> =
      Optional.Absent, val customIds: Optional<List<CustomIdInput>?> = Optional.Absent, val
  description: Optional<String?> = Optional.Absent, val dob: Optional<String?> =
      Optional.Absent, val email: Optional<String?> = Optional.Absent, val
  firstName: Optional<String?> = Optional.Absent, val gender: Optional<GenderTypesEnum?> =
      Optional.Absent, val lastName: Optional<String?> = Optional.Absent, val
  ssLast4: Optional<String?> = Optional.Absent,
)
