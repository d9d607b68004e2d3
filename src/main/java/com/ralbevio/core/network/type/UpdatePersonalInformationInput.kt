/*
 * Requires id and personalInformation, while clientMutationId defaults to Optional.Absent; because
 * it comes first, it can be skipped only by naming the arguments.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdatePersonalInformationInput(
    val clientMutationId: Optional<kotlin.String?> = Optional.Absent,
    val id: kotlin.String,
    val personalInformation: UpdatePersonalInformation,
)
