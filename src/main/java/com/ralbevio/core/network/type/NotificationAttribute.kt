/*
 * Carries one key/value string pair, and as a data class it compares and copies by those two
 * fields.
 */
package com.ralbevio.core.network.type

data class NotificationAttribute(
  val key: String,
  val `value`: String,
)
