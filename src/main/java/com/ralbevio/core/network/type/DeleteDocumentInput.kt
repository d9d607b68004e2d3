/*
 * Pairs a document ID string with a DocumentRequester value; both are required.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DeleteDocumentInput(
  val documentID: String,
  val requester: DocumentRequester
)
