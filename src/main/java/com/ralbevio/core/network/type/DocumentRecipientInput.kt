package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * name and email must be given, while ID and role default to Optional.Absent.
 */
data class DocumentRecipientInput(
  val ID: Optional<String?> = Optional.Absent,
  val name: String,
  val email: String,
  val role: Optional<SignerRole?> = Optional.Absent,
)
