/*
 * Holds one shared descriptor for the ProductRecommendationAnswerType object type, with all three
 * lists empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationAnswerType {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationAnswerType", emptyList(), emptyList(), emptyList())
  }
}
