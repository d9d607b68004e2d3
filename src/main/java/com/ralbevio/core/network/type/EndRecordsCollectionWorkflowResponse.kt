/*
 * Exposes a companion n0_2 value named EndRecordsCollectionWorkflowResponse, with all three list
 * arguments left empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndRecordsCollectionWorkflowResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndRecordsCollectionWorkflowResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
