/*
 * Carries the document and panel ids as two required strings.
 */
package com.ralbevio.core.network.type

data class ProcessBulkExpertPractitionerCreationDocumentInput(
  val documentID: String,
  val panelID: String,
)
