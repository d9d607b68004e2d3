/*
 * Wraps one required recordsCollectionId string, which data-class equality and copy compare.
 */
package com.ralbevio.core.network.type

data class GetRecordsCollectionInput(
  val recordsCollectionId: String
)
