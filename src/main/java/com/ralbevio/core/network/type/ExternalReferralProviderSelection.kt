/*
 * Exposes a companion descriptor for ExternalReferralProviderSelection whose three list arguments
 * are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalReferralProviderSelection {
  companion object {
    val type = ObjectTypeDescriptor("ExternalReferralProviderSelection", emptyList(), emptyList(), emptyList())
  }
}
