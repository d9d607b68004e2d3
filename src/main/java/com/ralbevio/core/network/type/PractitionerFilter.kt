package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so callers set only the criteria they need; `and` nests further
 * filters.
 */
data class PractitionerFilter(
  val and: s0<List<PractitionerFilter>?> = q0_2,
  val practitionerId: s0<String?> = q0_2,
  val name: s0<String?> = q0_2,
  val identifier: s0<IdentifierInput?> = q0_2,
  val language: s0<String?> = q0_2,
  val serviceLine: s0<String?> = q0_2,
  val payer: s0<PayerWithStateInput?> = q0_2,
  val stateLicense: s0<String?> = q0_2,
  val npi: s0<String?> = q0_2,
)
