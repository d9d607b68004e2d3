/*
 * Carries a single required action string for a permission check.
 */
package com.ralbevio.core.network.type

data class CheckPermissionV2Input(
  public val action: String,
)
