package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class CreateProviderSearchRecordInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val patientId: Optional<String?> = Optional.Absent,
  val termUid: Optional<String?> = Optional.Absent,
  val termUids: Optional<List<String?>?> = Optional.Absent,
)
