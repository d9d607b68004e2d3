package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * An input-object type that represents a single key-value pair that is part of a list of settings.
 */
data class SettingInput (
  /**
   * The key of the setting in a k-v pair
   */
  val key: s0<String?> = q0_2,
  /**
   * The value of the setting in a k-v pair.
   */
  val value: s0<Any?> = q0_2
)
