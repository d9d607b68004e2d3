package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so an unset filter stays distinct from one set to null.
 * List elements may be null as well.
 */
@StabilityInferred(parameters = 0)
data class ListPanelsFilterInput(
  public val panelIDs: OptionalInput<List<String?>?> = AbsentOptional,
  public val institutionName: OptionalInput<List<String?>?> = AbsentOptional,
  public val firstName: OptionalInput<List<String?>?> = AbsentOptional,
  public val lastName: OptionalInput<List<String?>?> = AbsentOptional,
  public val npi: OptionalInput<List<String?>?> = AbsentOptional,
  public val medicalSpecialties: OptionalInput<List<String?>?> = AbsentOptional,
  public val condition: OptionalInput<List<String?>?> = AbsentOptional,
  public val autoAssign: OptionalInput<Boolean?> = AbsentOptional,
  public val accountStatus: OptionalInput<AccountStatus?> = AbsentOptional,
)
