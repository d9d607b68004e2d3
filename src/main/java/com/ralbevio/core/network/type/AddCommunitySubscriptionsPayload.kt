/*
 * Defines no fields, and its companion holds one descriptor naming the subscriptions payload type.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class AddCommunitySubscriptionsPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AddCommunitySubscriptionsPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
