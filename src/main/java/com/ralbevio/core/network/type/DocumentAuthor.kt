/*
 * Pairs an entity kind from DocumentEntityType with a string identifier.
 */
package com.ralbevio.core.network.type

data class DocumentAuthor(
  val type: DocumentEntityType,
  val id: String,
)
