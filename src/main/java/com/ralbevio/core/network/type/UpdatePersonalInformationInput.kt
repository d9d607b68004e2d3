package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * id and personalInformation are required. Only clientMutationId may be left absent.
 */
data class UpdatePersonalInformationInput(
    val clientMutationId: OptionalInput<kotlin.String?> = AbsentOptional,
    val id: kotlin.String,
    val personalInformation: UpdatePersonalInformation,
)
