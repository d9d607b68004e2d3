/*
 * Has the same shape as GenerateExpertOpinionPDFInput: a required emoCaseID and accountID, with no
 * defaults.
 */
package com.ralbevio.core.network.type

data class GenerateLegacyExpertOpinionPDFInput(
  val emoCaseID: String,
  val accountID: String,
)
