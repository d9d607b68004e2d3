/*
 * Three required fields with no defaults, so every one must be given.
 */
package com.ralbevio.core.network.type

data class UpdateMedicineCabinetItemStatusInput(
  val accountId: String,
  val medicationStatementId: String,
  val isActive: Boolean,
)
