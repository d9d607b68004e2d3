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
  public val institutionName: OptionalInput<String?> = AbsentOptional,
  public val firstName: OptionalInput<String?> = AbsentOptional,
  public val lastName: OptionalInput<String?> = AbsentOptional,
  public val npi: OptionalInput<String?> = AbsentOptional,
  public val medicalSpecialties: OptionalInput<List<MedicalSpecialtyInput>?> = AbsentOptional,
  public val condition: OptionalInput<String?> = AbsentOptional,
  public val autoAssign: OptionalInput<Boolean?> = AbsentOptional,
  public val accountStatus: OptionalInput<ExpertPractitionerAccountStatus?> = AbsentOptional,
)
