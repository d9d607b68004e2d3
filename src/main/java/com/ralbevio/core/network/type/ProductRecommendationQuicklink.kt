/*
 * Holds one shared descriptor for the ProductRecommendationQuicklink object type, with all three
 * lists empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationQuicklink {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationQuicklink", emptyList(), emptyList(), emptyList())
  }
}
