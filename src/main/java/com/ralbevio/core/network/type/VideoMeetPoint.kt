package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be left unset.
 */
@StabilityInferred(parameters = 0)
public data class VideoMeetPoint(
  public val url: Optional<String?> = Optional.Absent,
  public val token: Optional<String?> = Optional.Absent,
)
