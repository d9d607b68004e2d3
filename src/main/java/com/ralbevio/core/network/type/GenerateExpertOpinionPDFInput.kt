/*
 * Pairs a required emoCaseID with a required accountID; neither field has a default.
 */
package com.ralbevio.core.network.type

data class GenerateExpertOpinionPDFInput(
  val emoCaseID: String,
  val accountID: String,
)
