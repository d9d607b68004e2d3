package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an unset filter stays distinct from one set to null.
 * List elements may be null as well.
 */
@StabilityInferred(parameters = 0)
data class ListPanelsFilterInput(
  public val panelIDs: Optional<List<String?>?> = Optional.Absent,
  public val institutionName: Optional<String?> = Optional.Absent,
  public val firstName: Optional<String?> = Optional.Absent,
  public val lastName: Optional<String?> = Optional.Absent,
  public val npi: Optional<String?> = Optional.Absent,
  public val medicalSpecialties: Optional<List<MedicalSpecialtyInput>?> = Optional.Absent,
  public val condition: Optional<String?> = Optional.Absent,
  public val autoAssign: Optional<Boolean?> = Optional.Absent,
  public val accountStatus: Optional<ExpertPractitionerAccountStatus?> = Optional.Absent,
)
