/*
 * Publishes the CreateConsentPayload type descriptor as a companion value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CreateConsentPayload {
  companion object {
    /**
     * Created once, when the companion is first loaded.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateConsentPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
