/*
 * Input for sending an account verification message: messageType is required, and clientMutationId
 * defaults to absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendAccountVerificationMessageInput(
    val clientMutationId: Optional<kotlin.String?> = Optional.Absent,
    val messageType: VerificationMessageTypeEnum
)
