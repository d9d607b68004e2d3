/*
 * Exposes one descriptor for the EndSymptomsListStepResponse type; the class holds no instance
 * data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class EndSymptomsListStepResponse {
    companion object {
        /**
         * Links FlowResponse.type rather than IntakeResponse.type.
         */
        val type = ObjectTypeDescriptor(
            "EndSymptomsListStepResponse",
            emptyList(),
            listOf(FlowResponse.type),
            emptyList()
        )
    }
}
