/*
 * Exposes one descriptor for the EndUrgentCareTypeSelectionResponse type; the class holds no
 * instance data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class EndUrgentCareTypeSelectionResponse {
    companion object {
        /**
         * Reads IntakeResponse.type when this companion first initializes.
         */
        val type = ObjectTypeDescriptor(
            "EndUrgentCareTypeSelectionResponse",
            emptyList(),
            listOf(IntakeResponse.type),
            emptyList()
        )
    }
}
