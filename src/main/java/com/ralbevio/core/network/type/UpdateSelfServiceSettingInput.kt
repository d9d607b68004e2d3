/*
 * Holds the input for changing a self-service setting; caseId and key are required, while
 * clientMutationId and value may be left out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateSelfServiceSettingInput(
  val caseId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val key: String,
  val value: Optional<List<String?>?> = Optional.Absent
)
