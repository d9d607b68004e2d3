/*
 * Bundles a document's identifier, links, subject, type and description into one value.
 */
package com.ralbevio.core.network.type

data class AssociateDocumentInput(
  val documentID: String,
  val resourceLink: List<ResourceLink>,
  val subjectID: String,
  val documentType: DocumentType,
  val description: String,
)
