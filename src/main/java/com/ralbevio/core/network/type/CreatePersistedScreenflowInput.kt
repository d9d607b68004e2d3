package com.ralbevio.core.network.type

/**
 * The JSON stays a plain string; nothing here parses or checks it.
 */
data class CreatePersistedScreenflowInput(
  /**
   * The screenflow JSON to persist
   */
  val screenflowJson: String,
)
