/*
 * Holds one shared descriptor for the ProductRecommendationQuestionType object type, with all
 * three lists left empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProductRecommendationQuestionType {
  companion object {
    val type = ObjectTypeDescriptor("ProductRecommendationQuestionType", emptyList(), emptyList(), emptyList())
  }
}
