/*
 * Input object with one required, non-null accountId string and no defaults.
 */
package com.ralbevio.core.network.type

data class EnrollPrescriptionRemindersInput(
  val accountId: String,
)
