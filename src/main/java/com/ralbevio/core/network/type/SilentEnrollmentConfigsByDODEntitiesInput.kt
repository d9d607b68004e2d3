/*
 * Carries one required, non-null list of DODEntityInput values as input.
 */
package com.ralbevio.core.network.type

data class SilentEnrollmentConfigsByDODEntitiesInput (
    val DODEntities: List<DODEntityInput>
)
