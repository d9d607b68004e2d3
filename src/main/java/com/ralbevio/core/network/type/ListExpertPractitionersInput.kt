package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so an instance can be built with no arguments, passing only the
 * filters needed.
 */
data class ListExpertPractitionersInput(
  val npi: s0<String?> = q0_2,
  val firstName: s0<String?> = q0_2,
  val lastName: s0<String?> = q0_2,
  val institutionName: s0<String?> = q0_2,
  val panelIDs: s0<List<String>?> = q0_2,
  val medicalSpecialties: s0<List<MedicalSpecialtyInput>?> = q0_2,
  val condition: s0<String?> = q0_2,
  val autoAssign: s0<Boolean?> = q0_2,
  val accountStatus: s0<ExpertPractitionerAccountStatus?> = q0_2,
  val emoCaseID: s0<String?> = q0_2,
  val maxCasesAssigned: s0<Int?> = q0_2,
  val paginationControl: s0<PageInput?> = q0_2,
)
