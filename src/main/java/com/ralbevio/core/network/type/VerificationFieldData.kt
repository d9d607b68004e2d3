/*
 * Holds one verification field's id, its canonical name and its value; all are non-null with no
 * defaults.
 */
package com.ralbevio.core.network.type

data class VerificationFieldData(
  val id: String,
  val fieldType: VerificationFieldCanonicalName,
  val `value`: String,
)
