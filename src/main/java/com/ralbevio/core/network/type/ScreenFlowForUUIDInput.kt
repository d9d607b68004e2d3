package com.ralbevio.core.network.type

/**
 * Input holding a single non-null uuid string.
 */
data class ScreenFlowForUUIDInput(
  val uuid: String,
)
