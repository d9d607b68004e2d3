/*
 * Exposes one shared ObjectTypeDescriptor for the CustomerReportFieldsMappings type; instances of
 * the class hold no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CustomerReportFieldsMappings {
  companion object {
    /**
     * Only the name is set here; the three trailing lists are passed empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    name = "CustomerReportFieldsMappings",
    listOf(),
    listOf(),
    listOf()
    )
  }
}
