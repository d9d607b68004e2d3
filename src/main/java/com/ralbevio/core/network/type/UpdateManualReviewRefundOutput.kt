/*
 * Publishes one shared descriptor for this output type, named after it, with empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateManualReviewRefundOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateManualReviewRefundOutput",
        emptyList(), emptyList(), emptyList())
  }
}
