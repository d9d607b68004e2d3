/*
 * Declares the ReferralRequest type descriptor by name, with empty key, embedded and linked field
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ReferralRequest {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          name = "ReferralRequest",
          keyFields = listOf(),
          embeddedFields = listOf(),
          linkedFields = listOf()
        )
  }
}
