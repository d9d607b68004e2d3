package com.ralbevio.core.network.type

import schema.AbsentOptional
import schema.OptionalInput

/**
 * Only messageType is required; clientMutationId stays absent unless set, which is distinct from a
 * present null.
 */
data class SendAccountVerificationMessageInput(
    val clientMutationId: OptionalInput<kotlin.String?> = AbsentOptional,
    val messageType: VerificationMessageTypeEnum
)
