/*
 * Exposes a shared descriptor for the MostRecentCareDeliveryAppointments object type; the class
 * holds no state.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class MostRecentCareDeliveryAppointments {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "MostRecentCareDeliveryAppointments",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
