/*
 * Holds one shared descriptor for the ProductRecommendationConclusionType object type, with all
 * three lists left empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationConclusionType {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationConclusionType", emptyList(), emptyList(), emptyList())
  }
}
