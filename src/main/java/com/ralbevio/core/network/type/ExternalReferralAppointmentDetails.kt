/*
 * Exposes a companion descriptor for ExternalReferralAppointmentDetails whose three list arguments
 * are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalReferralAppointmentDetails {
  companion object {
    val type = ObjectTypeDescriptor("ExternalReferralAppointmentDetails", emptyList(), emptyList(), emptyList())
  }
}
