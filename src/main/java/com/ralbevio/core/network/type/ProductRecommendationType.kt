/*
 * Holds one shared descriptor for the ProductRecommendationType object type, with all three lists
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationType {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationType", emptyList(), emptyList(), emptyList())
  }
}
