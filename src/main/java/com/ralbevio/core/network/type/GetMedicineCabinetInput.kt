/*
 * Wraps a single required account ID string that has no default value.
 */
package com.ralbevio.core.network.type

data class GetMedicineCabinetInput(
  val accountId: String,
)
