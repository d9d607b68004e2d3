package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * An input-object type that represents a single key-value pair that is part of a list of settings.
 */
data class SettingInput (
  /**
   * The key of the setting in a k-v pair
   */
  val key: Optional<String?> = Optional.Absent,
  /**
   * The value of the setting in a k-v pair.
   */
  val value: Optional<Any?> = Optional.Absent
)
