package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both IDs are required; the other three fields default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class CreateAdHocPxTaskInput(
    val serviceDeliveryId: String,
    val taskDefinitionId: String,
    val dueDate: Optional<Any?> = Optional.Absent,
    val formJSON: Optional<String?> = Optional.Absent,
    val assignToCaller: Optional<Boolean?> = Optional.Absent,
)
