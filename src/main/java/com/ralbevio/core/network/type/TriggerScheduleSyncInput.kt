package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The caller may leave out practitionerID; it then defaults to Optional.Absent.
 */
data class TriggerScheduleSyncInput(
  val practitionerID: Optional<String?> = Optional.Absent,
)
