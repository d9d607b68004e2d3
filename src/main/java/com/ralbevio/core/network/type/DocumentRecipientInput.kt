package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * name and email must be given, while ID and role default to q0_2.a.
 */
data class DocumentRecipientInput(
  val ID: s0<String?> = q0_2.a,
  val name: String,
  val email: String,
  val role: s0<SignerRole?> = q0_2.a,
)
