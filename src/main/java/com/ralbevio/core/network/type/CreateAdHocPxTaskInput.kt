package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both IDs are required; the other three fields default to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class CreateAdHocPxTaskInput(
    val serviceDeliveryId: String,
    val taskDefinitionId: String,
    val dueDate: s0<Any?> = q0_2.a,
    val formJSON: s0<String?> = q0_2.a,
    val assignToCaller: s0<Boolean?> = q0_2.a,
)
