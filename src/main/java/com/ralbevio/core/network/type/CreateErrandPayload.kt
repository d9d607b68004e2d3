/*
 * Exposes a companion-level descriptor named CreateErrandPayload, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CreateErrandPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateErrandPayload",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
