package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance can be built with no arguments, passing only the
 * filters needed.
 */
data class ListExpertPractitionersInput(
  val npi: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val institutionName: Optional<String?> = Optional.Absent,
  val panelIDs: Optional<List<String>?> = Optional.Absent,
  val medicalSpecialties: Optional<List<MedicalSpecialtyInput>?> = Optional.Absent,
  val condition: Optional<String?> = Optional.Absent,
  val autoAssign: Optional<Boolean?> = Optional.Absent,
  val accountStatus: Optional<ExpertPractitionerAccountStatus?> = Optional.Absent,
  val emoCaseID: Optional<String?> = Optional.Absent,
  val maxCasesAssigned: Optional<Int?> = Optional.Absent,
  val paginationControl: Optional<PageInput?> = Optional.Absent,
)
