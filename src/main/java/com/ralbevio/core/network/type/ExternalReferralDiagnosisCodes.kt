/*
 * Exposes a companion descriptor named ExternalReferralDiagnosisCodes, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalReferralDiagnosisCodes {
  companion object {
    val type = ObjectTypeDescriptor("ExternalReferralDiagnosisCodes", emptyList(), emptyList(), emptyList())
  }
}
