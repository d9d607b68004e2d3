/*
 * Contains just a companion descriptor for ShortTermTherapyInfo, built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ShortTermTherapyInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ShortTermTherapyInfo",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
