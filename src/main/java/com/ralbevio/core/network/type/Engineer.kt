/*
 * Only a companion descriptor named Engineer, with all three lists empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Engineer() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("Engineer", emptyList(), emptyList(), emptyList())
  }
}
