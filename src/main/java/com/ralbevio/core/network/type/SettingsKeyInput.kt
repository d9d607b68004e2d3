package com.ralbevio.core.network.type

/**
 * An input-object type for getting a list of settings.
 */
data class SettingsKeyInput (
  val name: String
)
