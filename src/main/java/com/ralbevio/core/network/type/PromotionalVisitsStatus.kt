/*
 * Holds one shared descriptor for the PromotionalVisitsStatus object type, with all three lists
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PromotionalVisitsStatus {
  companion object {
    val type = ObjectTypeDescriptor("PromotionalVisitsStatus", emptyList(), emptyList(), emptyList())
  }
}
