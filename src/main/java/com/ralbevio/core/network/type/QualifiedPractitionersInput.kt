/*
 * Bundles two required ID strings and a required USStates value.
 */
package com.ralbevio.core.network.type

data class QualifiedPractitionersInput(
  val taskDefinitionID: String,
  val memberAccountID: String,
  val state: USStates
)
