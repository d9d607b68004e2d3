/*
 * Exposes one descriptor for the EndTemperatureResponse type; the class holds no instance data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class EndTemperatureResponse {
    companion object {
        /**
         * Links IntakeResponse.type, same as EndSymptomsListResponse.
         */
        val type = ObjectTypeDescriptor(
            "EndTemperatureResponse",
            emptyList(),
            listOf(IntakeResponse.type),
            emptyList()
        )
    }
}
