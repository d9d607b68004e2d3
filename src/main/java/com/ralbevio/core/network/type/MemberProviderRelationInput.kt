/*
 * Bundles an account ID, an untyped provider ID and a visit type as one value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MemberProviderRelationInput(
    val accountId: String,
    val providerId: Any,
    val visitType: CareDeliveryProviderType
)
