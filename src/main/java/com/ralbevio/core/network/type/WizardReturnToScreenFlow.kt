/*
 * Exposes only a named ObjectTypeDescriptor, which the response-detail union lists as a member.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardReturnToScreenFlow {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardReturnToScreenFlow", listOf(), listOf(), listOf())
  }
}
