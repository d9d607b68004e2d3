/*
 * Pairs a required proto string with its required, non-null schemaPath.
 */
package com.ralbevio.core.network.type

data class WizardLaunchProtoParameters(
  val proto: String,
  val schemaPath: String,
)
