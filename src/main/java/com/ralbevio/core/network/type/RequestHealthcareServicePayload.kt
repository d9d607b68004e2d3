/*
 * Exposes only a static descriptor for the RequestHealthcareServicePayload object type, built from
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class RequestHealthcareServicePayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "RequestHealthcareServicePayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
