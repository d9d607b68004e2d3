/*
 * Holds one shared descriptor for the ProductRecommendationConclusionParams object type, with all
 * three lists left empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationConclusionParams {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationConclusionParams", emptyList(), emptyList(), emptyList())
  }
}
