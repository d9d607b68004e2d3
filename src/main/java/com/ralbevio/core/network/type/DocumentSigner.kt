/*
 * Value holder for a signer's first name, last name and email, all non-null.
 */
package com.ralbevio.core.network.type

data class DocumentSigner(
  val firstName: String,
  val lastName: String,
  val email: String,
)
