/*
 * Offers a single companion descriptor for the `updateDocumentPageCount` result, and the class
 * defines no members.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

/**
 * Return type for `updateDocumentPageCount` mutations.
 */
@StabilityInferred(parameters = 1)
class UpdateDocumentPageCountOutput {
  companion object {
    /**
     * Passes the class's own name and three empty lists to the constructor.
     */
    val type: n0_2 = n0_2(
      "UpdateDocumentPageCountOutput",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
