/*
 * Input pairing a related record's id with its type, both required strings.
 */
package com.ralbevio.core.network.type

data class QuestionnaireResponseRelatedInput(
  val relatedId: String,
  val relatedType: String,
)
