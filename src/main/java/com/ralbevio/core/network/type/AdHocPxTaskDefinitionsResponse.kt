/*
 * Publishes a single type descriptor through the companion object, and instances hold no state.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * An ADHOC PX Task Definition Response
 */
class AdHocPxTaskDefinitionsResponse {
  companion object {
    /**
     * Created once and shared, and all three of its lists are empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AdHocPxTaskDefinitionsResponse",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
