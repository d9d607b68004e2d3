package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.AbsentOptional
import l2.OptionalInput

/**
 * Both fields default to AbsentOptional, so either may be left unset.
 */
@StabilityInferred(parameters = 0)
public data class VideoMeetPoint(
  public val url: OptionalInput<String?> = AbsentOptional,
  public val token: OptionalInput<String?> = AbsentOptional,
)
