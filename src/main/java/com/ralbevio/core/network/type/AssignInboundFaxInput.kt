/*
 * Bundles a fax ID, resource links, subject ID, document type and description; none of them may be
 * null.
 */
package com.ralbevio.core.network.type

data class AssignInboundFaxInput(
  val faxId: String,
  val resourceLink: List<FaxResourceLink>,
  val subjectID: String,
  val documentType: InboundFaxedDocumentType,
  val description: String,
)
